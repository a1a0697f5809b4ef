/*
 * Defines one GraphQL query that asks for a list of in-app notifications for a property, with
 * optional locale and correlation id arguments, and turns the JSON reply into immutable value
 * objects. A caller builds it through Builder or the constructor, which wraps the three arguments
 * in Variables. The Apollo client then serializes those variables with the document or its id
 * through composeRequestBody. It decodes the reply through parse, which drives Data.Mapper and,
 * for each list element, InAppNotification.Mapper. The $responseFields arrays act as the shared
 * schema, so their names and order must agree with QUERY_DOCUMENT, with the marshallers that write
 * values out and with the mappers that read them.
 */
package co.tallato.nycf;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data appears twice in the type arguments because the raw operation data and the result handed to
 * callers are the same type, which is why wrapData returns its argument unchanged. The only
 * instance state is the Variables object created in the constructor.
 */
public final class GetInAppMessageQuery implements Query<GetInAppMessageQuery.Data, GetInAppMessageQuery.Data, GetInAppMessageQuery.Variables> {
    /**
     * Fixed identifier that operationId() hands to the library; composeRequestBody includes it
     * when asked to auto-persist queries, in place of or alongside the document text.
     */
    public static final String OPERATION_ID = "38e844188bcc88b947276abbcde7ace340304d78afe75dad3aa6bceb1668c32e";

    /**
     * Minified once at class load, which collapses the whitespace of the readable text below. The
     * selection must name the same fields that InAppNotification.$responseFields reads, or the
     * mapper will look for keys the server was never asked for.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetInAppMessage($propertyId:String!, $locale: String, $correlationId: String) {\n"
            + "  inAppNotifications(propertyId: $propertyId, localeToReturn: $locale, correlationId: $correlationId) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    tripAffected\n"
            + "    notificationBody\n"
            + "    notificationTitle\n"
            + "    reasonForNotification\n"
            + "    notificationGroups\n"
            + "    isActive\n"
            + "    redirectUrl\n"
            + "    sailingId\n"
            + "    excursionId\n"
            + "    selectedTour\n"
            + "    selectedItinerary\n"
            + "    expirationDate\n"
            + "    createdBy\n"
            + "    createdDate\n"
            + "  }\n"
            + "}"
    );

    /**
     * Anonymous OperationName whose value matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetInAppMessage";
        }
    };

    /**
     * Built once in the constructor and never reassigned; variables(), the request body composer
     * and the marshaller all read this same object.
     */
    private final GetInAppMessageQuery.Variables variables;

    /**
     * The null checks cover the Input wrappers, not their contents. An absent Input leaves the
     * variable out, while a defined Input may carry a null value, so a caller who wants to skip
     * locale or correlationId passes Input.absent() rather than null. propertyId is the one plain
     * String that is required.
     */
    public GetInAppMessageQuery(String propertyId, Input<String> locale,
        Input<String> correlationId) {
        Utils.checkNotNull(propertyId, "propertyId == null");
        Utils.checkNotNull(locale, "locale == null");
        Utils.checkNotNull(correlationId, "correlationId == null");
        variables = new GetInAppMessageQuery.Variables(propertyId, locale, correlationId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetInAppMessageQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call; its only field is a nested mapper with no state, so
     * nothing carries over from one parse to the next.
     */
    @Override
    public ResponseFieldMapper<GetInAppMessageQuery.Data> responseFieldMapper() {
        return new GetInAppMessageQuery.Data.Mapper();
    }

    /**
     * The Builder starts with propertyId unset and both optional inputs absent, and build() then
     * rejects a missing propertyId.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Reads the JSON reply from the stream and passes this operation to the parser, which calls
     * responseFieldMapper() to turn the data object into Data. The adapters would convert custom
     * scalars, but every field here is a String, a Boolean or a list of Strings.
     */
    @Override
    public Response<GetInAppMessageQuery.Data> parse(final BufferedSource source,
        final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that the stream-based overload can read them.
     */
    @Override
    public Response<GetInAppMessageQuery.Data> parse(final ByteString byteString,
        final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the library's default scalar adapters, which is enough because no field declares a
     * custom scalar.
     */
    @Override
    public Response<GetInAppMessageQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same default-adapter shortcut as the stream overload, going through the ByteString path.
     */
    @Override
    public Response<GetInAppMessageQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
     * document and the variables.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same defaults as the overload above, but with the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller pick the persisted-query mode. For example, passing true and false sends
     * OPERATION_ID without the document text.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
        final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Identity, because the query's data type and its result type are both Data.
     */
    @Override
    public GetInAppMessageQuery.Data wrapData(GetInAppMessageQuery.Data data) {
        return data;
    }

    /**
     * Mutable holder for the three arguments. Each setter returns this, so calls can be chained
     * before build().
     */
    public static final class Builder {
        private String propertyId;

        /**
         * Absent by default, so a query built without calling locale() leaves the variable out of
         * the request entirely.
         */
        private Input<String> locale = Input.absent();

        private Input<String> correlationId = Input.absent();

        Builder() {
        }

        public Builder propertyId(String propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so locale(null)
         * sends an explicit null. To omit the variable, leave it unset or call
         * localeInput(Input.absent()).
         */
        public Builder locale(String locale) {
            this.locale = Input.fromNullable(locale);
            return this;
        }

        /**
         * Behaves like locale(String): a null argument still yields a defined input and is sent as
         * an explicit null.
         */
        public Builder correlationId(String correlationId) {
            this.correlationId = Input.fromNullable(correlationId);
            return this;
        }

        /**
         * Takes a prepared Input so the caller can choose absent or defined directly. The wrapper
         * itself must not be null, or this throws NullPointerException with the message "locale ==
         * null".
         */
        public Builder localeInput(Input<String> locale) {
            this.locale = Utils.checkNotNull(locale, "locale == null");
            return this;
        }

        public Builder correlationIdInput(Input<String> correlationId) {
            this.correlationId = Utils.checkNotNull(correlationId, "correlationId == null");
            return this;
        }

        /**
         * Throws NullPointerException with the message "propertyId == null" when propertyId() was
         * never called or was given null.
         */
        public GetInAppMessageQuery build() {
            Utils.checkNotNull(propertyId, "propertyId == null");
            return new GetInAppMessageQuery(propertyId, locale, correlationId);
        }
    }

    /**
     * Holds the arguments in two forms: the typed fields, read by the accessors and by the
     * marshaller, and valueMap, which keeps only the variables that will actually be sent.
     */
    public static final class Variables extends Operation.Variables {
        private final String propertyId;

        private final Input<String> locale;

        private final Input<String> correlationId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists propertyId first and then
         * locale and correlationId when they are defined. Because the field is transient, Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String propertyId, Input<String> locale,
            Input<String> correlationId) {
            this.propertyId = propertyId;
            this.locale = locale;
            this.correlationId = correlationId;
            this.valueMap.put("propertyId", propertyId);
            // Only defined inputs are added. For propertyId "p1", locale Input.absent() and
            // correlationId Input.fromNullable("c1"), the map ends up as {propertyId=p1,
            // correlationId=c1}.
            if (locale.defined) {
                this.valueMap.put("locale", locale.value);
            }
            if (correlationId.defined) {
                this.valueMap.put("correlationId", correlationId.value);
            }
        }

        public String propertyId() {
            return propertyId;
        }

        public Input<String> locale() {
            return locale;
        }

        public Input<String> correlationId() {
            return correlationId;
        }

        /**
         * Returns a read-only view of the internal map, so callers can read the variables but
         * cannot add or remove any.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same variables, under the same names and with the same defined checks, as
         * valueMap. When an argument is added, both places must be updated together.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    // The required variable, written unconditionally.
                    writer.writeString("propertyId", propertyId);

                    // A defined Input whose value is null still reaches the writer, whereas an
                    // absent one skips the call. This is what makes a defined null different from
                    // an omitted variable.
                    if (locale.defined) {
                        writer.writeString("locale", locale.value);
                    }

                    if (correlationId.defined) {
                        writer.writeString("correlationId", correlationId.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the reply, holding the single top-level selection. The constructor stores the list
     * reference as given, without copying it.
     */
    public static class Data implements Operation.Data {
        /**
         * Declares inAppNotifications as a nullable list (the true argument) and records how its
         * three server arguments bind to query variables. The server argument localeToReturn is
         * fed from the variable named locale, matching QUERY_DOCUMENT, so renaming either side
         * breaks the binding.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forList("inAppNotifications", "inAppNotifications", new UnmodifiableMapBuilder<String, Object>(3)
                    .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "propertyId")
                            .build())
                    .put("localeToReturn", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "locale")
                            .build())
                    .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "correlationId")
                            .build())
                    .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null, since the field is declared optional in $responseFields.
         */
        final List<InAppNotification> inAppNotifications;

        /**
         * Cache for toString. The volatile fields make a value written by one thread visible to
         * others; at worst, two threads compute the same value twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legitimate hash, so the cached int alone cannot
         * show whether a value has been computed yet.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<InAppNotification> inAppNotifications) {
            this.inAppNotifications = inAppNotifications;
        }

        public List<InAppNotification> inAppNotifications() {
            return this.inAppNotifications;
        }

        /**
         * Writes the data back in the response shape. Each list item delegates to its own
         * InAppNotification marshaller, so the nested field order is defined there.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeList($responseFields[0], inAppNotifications, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is cast to InAppNotification, so the list may only contain
                            // those objects.
                            for (Object items$value : items) {
                                listItemWriter.writeObject(((InAppNotification) items$value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and then reused. The string embeds the list's own toString,
            // which in turn uses each InAppNotification.toString.
            if ($toString == null) {
                $toString = "Data{"
                        + "inAppNotifications=" + inAppNotifications
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both lists are null, or when the lists are equal
                // element by element through InAppNotification.equals.
                return ((this.inAppNotifications == null) ? (that.inAppNotifications == null) : this.inAppNotifications.equals(that.inAppNotifications));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: for a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
            // 1000003 as the cached hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (inAppNotifications == null) ? 0 : inAppNotifications.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetInAppMessageQuery.Data> {
            /**
             * A single nested mapper reused for every element this mapper reads. It has no fields,
             * so reuse carries no state between items.
             */
            final InAppNotification.Mapper inAppNotificationFieldMapper = new InAppNotification.Mapper();

            @Override
            public GetInAppMessageQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element. Each element is a JSON
                // object, so it is opened with readObject and handed to InAppNotification.Mapper.
                final List<InAppNotification> inAppNotifications = reader.readList($responseFields[0], new ResponseReader.ListReader<InAppNotification>() {
                    @Override
                    public InAppNotification read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<InAppNotification>() {
                            @Override
                            public InAppNotification read(ResponseReader reader) {
                                return inAppNotificationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetInAppMessageQuery.Data(inAppNotifications);
            }
        }
    }

    /**
     * One element of the list: sixteen fields, all nullable except __typename. Values are kept as
     * the server sent them, with ids and dates held as plain strings.
     */
    public static class InAppNotification {
        /**
         * Index positions matter, because marshaller and Mapper address entries by number. Entry 6
         * must stay notificationGroups and entry 7 isActive, and __typename is the only entry with
         * optional false.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("tripAffected", "tripAffected", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("notificationBody", "notificationBody", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("notificationTitle", "notificationTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("reasonForNotification", "reasonForNotification", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("notificationGroups", "notificationGroups", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("isActive", "isActive", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("sailingId", "sailingId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("excursionId", "excursionId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("selectedTour", "selectedTour", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("selectedItinerary", "selectedItinerary", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("expirationDate", "expirationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("createdBy", "createdBy", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("createdDate", "createdDate", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String tripAffected;

        final String notificationBody;

        final String notificationTitle;

        final String reasonForNotification;

        /**
         * Null when the server sends no value, since entry 6 of $responseFields is optional.
         */
        final List<String> notificationGroups;

        /**
         * A boxed Boolean, so a missing value stays null instead of defaulting to false.
         */
        final Boolean isActive;

        final String redirectUrl;

        final String sailingId;

        final String excursionId;

        final String selectedTour;

        final String selectedItinerary;

        final String expirationDate;

        final String createdBy;

        final String createdDate;

        /**
         * Same caching scheme as in Data: volatile fields filled on first use, plus a flag because
         * 0 is a valid hash.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. A reply without it makes the Mapper's call here throw
         * NullPointerException with the message "__typename == null", while every other argument
         * may be null.
         */
        public InAppNotification(String __typename, String id, String tripAffected, String notificationBody, String notificationTitle, String reasonForNotification, List<String> notificationGroups, Boolean isActive, String redirectUrl, String sailingId, String excursionId, String selectedTour, String selectedItinerary, String expirationDate, String createdBy, String createdDate) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.tripAffected = tripAffected;
            this.notificationBody = notificationBody;
            this.notificationTitle = notificationTitle;
            this.reasonForNotification = reasonForNotification;
            this.notificationGroups = notificationGroups;
            this.isActive = isActive;
            this.redirectUrl = redirectUrl;
            this.sailingId = sailingId;
            this.excursionId = excursionId;
            this.selectedTour = selectedTour;
            this.selectedItinerary = selectedItinerary;
            this.expirationDate = expirationDate;
            this.createdBy = createdBy;
            this.createdDate = createdDate;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String tripAffected() {
            return this.tripAffected;
        }

        public String notificationBody() {
            return this.notificationBody;
        }

        public String notificationTitle() {
            return this.notificationTitle;
        }

        public String reasonForNotification() {
            return this.reasonForNotification;
        }

        public List<String> notificationGroups() {
            return this.notificationGroups;
        }

        public Boolean isActive() {
            return this.isActive;
        }

        public String redirectUrl() {
            return this.redirectUrl;
        }

        public String sailingId() {
            return this.sailingId;
        }

        public String excursionId() {
            return this.excursionId;
        }

        public String selectedTour() {
            return this.selectedTour;
        }

        public String selectedItinerary() {
            return this.selectedItinerary;
        }

        public String expirationDate() {
            return this.expirationDate;
        }

        public String createdBy() {
            return this.createdBy;
        }

        public String createdDate() {
            return this.createdDate;
        }

        /**
         * Writes each field using the $responseFields entry with the same index and in array
         * order. notificationGroups is written item by item as strings.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], tripAffected);
                    writer.writeString($responseFields[3], notificationBody);
                    writer.writeString($responseFields[4], notificationTitle);
                    writer.writeString($responseFields[5], reasonForNotification);
                    writer.writeList($responseFields[6], notificationGroups, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                // Each element is cast to String, so the list must hold only
                                // Strings.
                                listItemWriter.writeString((String) $item);
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[7], isActive);
                    writer.writeString($responseFields[8], redirectUrl);
                    writer.writeString($responseFields[9], sailingId);
                    writer.writeString($responseFields[10], excursionId);
                    writer.writeString($responseFields[11], selectedTour);
                    writer.writeString($responseFields[12], selectedItinerary);
                    writer.writeString($responseFields[13], expirationDate);
                    writer.writeString($responseFields[14], createdBy);
                    writer.writeString($responseFields[15], createdDate);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Computed once; null fields appear as "null" through string concatenation.
                $toString = "InAppNotification{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "tripAffected=" + tripAffected + ", "
                        + "notificationBody=" + notificationBody + ", "
                        + "notificationTitle=" + notificationTitle + ", "
                        + "reasonForNotification=" + reasonForNotification + ", "
                        + "notificationGroups=" + notificationGroups + ", "
                        + "isActive=" + isActive + ", "
                        + "redirectUrl=" + redirectUrl + ", "
                        + "sailingId=" + sailingId + ", "
                        + "excursionId=" + excursionId + ", "
                        + "selectedTour=" + selectedTour + ", "
                        + "selectedItinerary=" + selectedItinerary + ", "
                        + "expirationDate=" + expirationDate + ", "
                        + "createdBy=" + createdBy + ", "
                        + "createdDate=" + createdDate
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof InAppNotification) {
                InAppNotification that = (InAppNotification) o;
                // __typename is compared without a null guard because the constructor guarantees
                // it is non-null. Every other field counts two nulls as equal.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.tripAffected == null) ? (that.tripAffected == null) : this.tripAffected.equals(that.tripAffected))
                 && ((this.notificationBody == null) ? (that.notificationBody == null) : this.notificationBody.equals(that.notificationBody))
                 && ((this.notificationTitle == null) ? (that.notificationTitle == null) : this.notificationTitle.equals(that.notificationTitle))
                 && ((this.reasonForNotification == null) ? (that.reasonForNotification == null) : this.reasonForNotification.equals(that.reasonForNotification))
                 && ((this.notificationGroups == null) ? (that.notificationGroups == null) : this.notificationGroups.equals(that.notificationGroups))
                 && ((this.isActive == null) ? (that.isActive == null) : this.isActive.equals(that.isActive))
                 && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
                 && ((this.sailingId == null) ? (that.sailingId == null) : this.sailingId.equals(that.sailingId))
                 && ((this.excursionId == null) ? (that.excursionId == null) : this.excursionId.equals(that.excursionId))
                 && ((this.selectedTour == null) ? (that.selectedTour == null) : this.selectedTour.equals(that.selectedTour))
                 && ((this.selectedItinerary == null) ? (that.selectedItinerary == null) : this.selectedItinerary.equals(that.selectedItinerary))
                 && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate))
                 && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
                 && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For each field, the running value is multiplied by 1000003 and then XORed with
                // the field's hash, or with 0 for null. Field order therefore changes the result,
                // and two notifications that are equal under equals produce the same value.
                int h = 1;
                h *= 1000003;
                // No null check is needed here, for the same reason as in equals.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (tripAffected == null) ? 0 : tripAffected.hashCode();
                h *= 1000003;
                h ^= (notificationBody == null) ? 0 : notificationBody.hashCode();
                h *= 1000003;
                h ^= (notificationTitle == null) ? 0 : notificationTitle.hashCode();
                h *= 1000003;
                h ^= (reasonForNotification == null) ? 0 : reasonForNotification.hashCode();
                h *= 1000003;
                h ^= (notificationGroups == null) ? 0 : notificationGroups.hashCode();
                h *= 1000003;
                h ^= (isActive == null) ? 0 : isActive.hashCode();
                h *= 1000003;
                h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
                h *= 1000003;
                h ^= (sailingId == null) ? 0 : sailingId.hashCode();
                h *= 1000003;
                h ^= (excursionId == null) ? 0 : excursionId.hashCode();
                h *= 1000003;
                h ^= (selectedTour == null) ? 0 : selectedTour.hashCode();
                h *= 1000003;
                h ^= (selectedItinerary == null) ? 0 : selectedItinerary.hashCode();
                h *= 1000003;
                h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
                h *= 1000003;
                h ^= (createdBy == null) ? 0 : createdBy.hashCode();
                h *= 1000003;
                h ^= (createdDate == null) ? 0 : createdDate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<InAppNotification> {
            @Override
            public InAppNotification map(ResponseReader reader) {
                // Fields are read by index in array order. A missing __typename comes back as null
                // and only fails later, in the constructor's check.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String tripAffected = reader.readString($responseFields[2]);
                final String notificationBody = reader.readString($responseFields[3]);
                final String notificationTitle = reader.readString($responseFields[4]);
                final String reasonForNotification = reader.readString($responseFields[5]);
                // readList calls this reader once per element of the JSON array, and each element
                // is read as a plain string.
                final List<String> notificationGroups = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Boolean isActive = reader.readBoolean($responseFields[7]);
                final String redirectUrl = reader.readString($responseFields[8]);
                final String sailingId = reader.readString($responseFields[9]);
                final String excursionId = reader.readString($responseFields[10]);
                final String selectedTour = reader.readString($responseFields[11]);
                final String selectedItinerary = reader.readString($responseFields[12]);
                final String expirationDate = reader.readString($responseFields[13]);
                final String createdBy = reader.readString($responseFields[14]);
                final String createdDate = reader.readString($responseFields[15]);
                // The argument order must match the constructor's parameter order. All but
                // notificationGroups and isActive are Strings, so two swapped string arguments
                // would still compile and silently put values in the wrong fields.
                return new InAppNotification(__typename, id, tripAffected, notificationBody, notificationTitle, reasonForNotification, notificationGroups, isActive, redirectUrl, sailingId, excursionId, selectedTour, selectedItinerary, expirationDate, createdBy, createdDate);
            }
        }
    }
}
