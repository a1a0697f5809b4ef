/*
 * Builds and describes a GraphQL query that asks for tours matching a property and, for each tour,
 * the enabled dates between a start and an end date, then turns the JSON reply back into typed
 * objects. Callers fill a Builder, whose build() passes the values to the query's constructor,
 * which wraps them in Variables. Variables supplies both a name-to-value map and a marshaller that
 * writes the request variables. On the reply path, Data.Mapper reads the searchTours list,
 * delegating each element to SearchTour.Mapper, which in turn hands each enabledDates element to
 * EnabledDate.Mapper and its fragment mapper. Each response class also has a marshaller that
 * writes itself back in the same field order.
 */
package co.tallato.nycf;

import co.tallato.nycf.fragment.EnabledYear;
import co.tallato.nycf.type.RequestedMediaCountInput;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable query operation whose Data type is also its wrapped result type, so wrapData returns
 * its argument unchanged. The only per-instance state is the Variables object; the document,
 * identifier and name are shared constants.
 */
@SuppressWarnings("ALL")
public final class InitiateCheckoutQuery implements Query<InitiateCheckoutQuery.Data, InitiateCheckoutQuery.Data, InitiateCheckoutQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it alongside or
   * instead of the document text when persisted queries are requested.
   */
  public static final String OPERATION_ID = "21cb5ba6cc2ee6655b8ac0fb54bceaa4a45fd8fce188db6669ecbce014f1aefc";

  /**
   * Minified once at class load. The five variables marked with ! (propertyId, correlationId,
   * startDate, endDate, token) are the ones the constructor and Builder take as plain Strings and
   * always send; the rest are Input-wrapped and may be left out. searchTours takes seven of the
   * variables and enabledDates takes the other six, and the EnabledYear fragment text is appended
   * so the server can resolve the ...EnabledYear spread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query InitiateCheckout($propertyId: String!, $correlationId: String!, $bookingType: String, $wpPostId: "
        + "String, $startDate: String!, $endDate: String!, $showPrivateTours: Boolean, $source: String, "
        + "$token: String!, $firstMonth: String, $requestedTranslations: [String!], $requestedSettings: [String!], $requestedMediaCount: RequestedMediaCountInput) {\n"
        + "  searchTours(propertyId: $propertyId, bookingType: $bookingType, wpPostId: $wpPostId, showPrivateTours: "
        + "$showPrivateTours, requestedTranslations: $requestedTranslations, requestedSettings: $requestedSettings, requestedMediaCount: $requestedMediaCount) {\n"
        + "    __typename\n"
        + "    tourId\n"
        + "    propertyId\n"
        + "    city\n"
        + "    wpPostId\n"
        + "    bookingTypeId\n"
        + "    enabledDates(startDate: $startDate, endDate: $endDate, source: $source, correlationId: $correlationId, "
        + "firstMonth: $firstMonth, token: $token) {\n"
        + "      __typename\n"
        + "      ...EnabledYear\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment EnabledYear on EnabledYear {\n"
        + "  __typename\n"
        + "  year\n"
        + "  months {\n"
        + "    __typename\n"
        + "    month\n"
        + "    days\n"
        + "    availability {\n"
        + "      __typename\n"
        + "      availability\n"
        + "      channelAvailability\n"
        + "      day\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance so every query of this kind reports the same name without allocating
   * one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "InitiateCheckout";
    }
  };

  /**
   * Set once in the constructor and handed out as-is by variables(); it carries both the raw
   * values and the request marshaller.
   */
  private final InitiateCheckoutQuery.Variables variables;

  /**
   * Every argument, including each Input wrapper, must be non-null or checkNotNull throws. An
   * Input that is absent still passes, because only the wrapper itself is checked; its value
   * decides later whether the variable is sent.
   */
  public InitiateCheckoutQuery(@NotNull String propertyId, @NotNull String correlationId, @NotNull Input<String> bookingType,
      @NotNull Input<String> wpPostId, @NotNull String startDate, @NotNull String endDate,
      @NotNull Input<Boolean> showPrivateTours, @NotNull Input<String> source,
      @NotNull String token, @NotNull Input<String> firstMonth, @NotNull Input<List<String>> requestedTranslations,
                              @NotNull Input<List<String>> requestedSettings, @NotNull Input<RequestedMediaCountInput> requestedMediaCount) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(propertyId, "propertyId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(correlationId, "correlationId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(bookingType, "bookingType == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(wpPostId, "wpPostId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(startDate, "startDate == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(endDate, "endDate == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(showPrivateTours, "showPrivateTours == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(source, "source == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(token, "token == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(firstMonth, "firstMonth == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedTranslations, "requestedTranslations == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedSettings, "requestedSettings == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedMediaCount, "requestedMediaCount == null");
    // Argument order here must match the Variables constructor exactly, since several neighbouring
    // parameters share the same type and a swap would still compile.
    variables = new InitiateCheckoutQuery.Variables(propertyId, correlationId, bookingType, wpPostId, startDate, endDate, showPrivateTours, source, token, firstMonth, requestedTranslations, requestedSettings, requestedMediaCount);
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
  public InitiateCheckoutQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper tree it builds (Data to SearchTour to
   * EnabledDate to Fragments) holds only child mappers, no reply data.
   */
  @Override
  public ResponseFieldMapper<InitiateCheckoutQuery.Data> responseFieldMapper() {
    return new InitiateCheckoutQuery.Data.Mapper();
  }

  /**
   * Entry point for the fluent path; the Builder starts every optional Input as absent and only
   * build() checks the required strings.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the JSON reply from the stream and builds Data through responseFieldMapper(); custom
   * scalar adapters are passed through for any scalar conversion.
   */
  @Override
  public Response<InitiateCheckoutQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the stream-based overload can do the parsing.
   */
  @Override
  public Response<InitiateCheckoutQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which suffice because this query declares no custom scalar
   * fields.
   */
  @Override
  public Response<InitiateCheckoutQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InitiateCheckoutQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The fixed flags ask for a body without automatic query persisting but with the full document
   * text included.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose persisting and whether the document text goes in the body, for example
   * autoPersistQueries true and withQueryDocument false to send only the identifier.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public InitiateCheckoutQuery.Data wrapData(InitiateCheckoutQuery.Data data) {
    return data;
  }

  /**
   * Holds the thirteen request variables twice: as typed fields for the accessors and marshaller,
   * and as an insertion-ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the order of the puts below, so valueMap() lists required and defined
     * variables in declaration order. Transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String propertyId;

    private final @NotNull String correlationId;

    private final @NotNull Input<String> bookingType;

    private final @NotNull Input<String> wpPostId;

    private final @NotNull String startDate;

    private final @NotNull String endDate;

    private final @NotNull Input<Boolean> showPrivateTours;

    private final @NotNull Input<String> source;

    private final @NotNull String token;

    private final @NotNull Input<String> firstMonth;

    private final @NotNull Input<List<String>> requestedTranslations;

    private final @NotNull Input<List<String>> requestedSettings;

    private final @NotNull Input<RequestedMediaCountInput> requestedMediaCount;

    /**
     * Package-private; reached only through the query constructor, which has already null-checked
     * every argument.
     */
    Variables(@NotNull String propertyId, @NotNull String correlationId,
        @NotNull Input<String> bookingType, @NotNull Input<String> wpPostId,
        @NotNull String startDate, @NotNull String endDate,
        @NotNull Input<Boolean> showPrivateTours, @NotNull Input<String> source,
        @NotNull String token, @NotNull Input<String> firstMonth, @NotNull Input<List<String>> requestedTranslations,
                                            @NotNull Input<List<String>> requestedSettings,
                                            @NotNull  Input<RequestedMediaCountInput> requestedMediaCount) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.bookingType = bookingType;
      this.wpPostId = wpPostId;
      this.startDate = startDate;
      this.endDate = endDate;
      this.showPrivateTours = showPrivateTours;
      this.source = source;
      this.token = token;
      this.firstMonth = firstMonth;
      this.requestedTranslations = requestedTranslations;
      this.requestedSettings = requestedSettings;
      this.requestedMediaCount = requestedMediaCount;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
      // An absent Input (defined false) leaves its key out entirely, while a defined Input with a
      // null value puts the key with null. For example Input.absent() for bookingType omits the
      // key, whereas Input.fromNullable(null) stores bookingType mapped to null, which the server
      // sees as an explicit null.
      if (bookingType.defined) {
        this.valueMap.put("bookingType", bookingType.value);
      }
      if (wpPostId.defined) {
        this.valueMap.put("wpPostId", wpPostId.value);
      }
      this.valueMap.put("startDate", startDate);
      this.valueMap.put("endDate", endDate);
      if (showPrivateTours.defined) {
        this.valueMap.put("showPrivateTours", showPrivateTours.value);
      }
      if (source.defined) {
        this.valueMap.put("source", source.value);
      }
      this.valueMap.put("token", token);
      if (firstMonth.defined) {
        this.valueMap.put("firstMonth", firstMonth.value);
      }
      if (requestedTranslations.defined) {
        this.valueMap.put("requestedTranslations", requestedTranslations.value);
      }
      if (requestedSettings.defined) {
        this.valueMap.put("requestedSettings", requestedSettings.value);
      }
      if (requestedMediaCount.defined) {
        this.valueMap.put("requestedMediaCount", requestedMediaCount.value);
      }
    }

    public @NotNull String propertyId() {
      return propertyId;
    }

    public @NotNull String correlationId() {
      return correlationId;
    }

    public @NotNull Input<String> bookingType() {
      return bookingType;
    }

    public @NotNull Input<String> wpPostId() {
      return wpPostId;
    }

    public @NotNull String startDate() {
      return startDate;
    }

    public @NotNull String endDate() {
      return endDate;
    }

    public @NotNull Input<Boolean> showPrivateTours() {
      return showPrivateTours;
    }

    public @NotNull Input<String> source() {
      return source;
    }

    public @NotNull String token() {
      return token;
    }

    public @NotNull Input<String> firstMonth() {
      return firstMonth;
    }

    public @NotNull Input<List<String>> requestedTranslations() {
      return requestedTranslations;
    }

    public @NotNull Input<List<String>> requestedSettings() {
      return requestedSettings;
    }

    public @NotNull Input<RequestedMediaCountInput> requestedMediaCount() {
      return requestedMediaCount;
    }


    /**
     * Wraps the map in a read-only view each call, so callers cannot add or remove variables; the
     * values themselves are shared.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys, in the same order and with the same defined checks, as the map built
     * in the constructor, but with typed writer calls so Booleans, lists and input objects are
     * encoded correctly.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
          if (bookingType.defined) {
            writer.writeString("bookingType", bookingType.value);
          }
          if (wpPostId.defined) {
            writer.writeString("wpPostId", wpPostId.value);
          }
          writer.writeString("startDate", startDate);
          writer.writeString("endDate", endDate);
          if (showPrivateTours.defined) {
            writer.writeBoolean("showPrivateTours", showPrivateTours.value);
          }
          if (source.defined) {
            writer.writeString("source", source.value);
          }
          writer.writeString("token", token);
          if (firstMonth.defined) {
            writer.writeString("firstMonth", firstMonth.value);
          }
          if (requestedTranslations.defined) {
            // A defined list whose value is null is written with a null ListWriter, which sends an
            // explicit null; a non-null list writes each string item in iteration order, so an
            // empty list is sent as an empty array.
            writer.writeList("requestedTranslations", requestedTranslations.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : requestedTranslations.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (requestedSettings.defined) {
            writer.writeList("requestedSettings", requestedSettings.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : requestedSettings.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (requestedMediaCount.defined) {
            // The input object encodes itself through its own marshaller; a defined null value
            // sends an explicit null.
            writer.writeObject("requestedMediaCount", requestedMediaCount.value != null ? requestedMediaCount.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply: holds the searchTours list, which may be null because the field is declared
   * optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry read at index 0 by both the mapper and the marshaller. The argument map ties
     * each of the seven searchTours arguments to the variable of the same name, so readers can
     * resolve the argument values from the query's variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("searchTours", "searchTours", new UnmodifiableMapBuilder<String, Object>(7)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
          .build())
        .put("bookingType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookingType")
          .build())
        .put("wpPostId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "wpPostId")
          .build())
        .put("showPrivateTours", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "showPrivateTours")
          .build())
        .put("requestedTranslations", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "requestedTranslations")
                .build())
        .put("requestedSettings", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "requestedSettings")
                .build())
        .put("requestedMediaCount", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "requestedMediaCount")
                .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<SearchTour> searchTours;

    public Data(@Nullable List<SearchTour> searchTours) {
      this.searchTours = searchTours;
    }

    public @Nullable List<SearchTour> searchTours() {
      return this.searchTours;
    }

    /**
     * Writes the reply back out; each list item is cast to SearchTour and writes itself through
     * its own marshaller, so the list must contain only SearchTour objects.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], searchTours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((SearchTour) items_item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on first toString() call and reused; volatile makes the finished string visible to
     * other threads, and two threads racing simply build the same text twice.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchTours=" + searchTours
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both lists are null or the lists are equal element by
     * element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.searchTours == null) ? (that.searchTours == null) : this.searchTours.equals(that.searchTours);
      }
      return false;
    }

    /**
     * The flag is written after the hash, so a thread that sees the volatile flag true also sees
     * the stored hash; reversing the two writes could expose a stale zero.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Multiply-then-xor over the one field. With a null list, h = 1 * 1000003 = 1000003, then xor
     * 0 leaves 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchTours == null) ? 0 : searchTours.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one SearchTour mapper and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchTour.Mapper searchTourFieldMapper = new SearchTour.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and passed to the SearchTour mapper; the
        // resulting list is stored in Data unchanged.
        final List<SearchTour> searchTours = reader.readList($responseFields[0], new ResponseReader.ListReader<SearchTour>() {
          @Override
          public SearchTour read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchTour>() {
              @Override
              public SearchTour read(ResponseReader reader) {
                return searchTourFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(searchTours);
      }
    }
  }

  /**
   * One tour entry. Required string fields are checked in the constructor; city, wpPostId and
   * enabledDates may be null.
   */
  public static class SearchTour {
    /**
     * The mapper and marshaller address these fields purely by index (0 __typename through 6
     * enabledDates), so reordering this array without updating both would read or write the wrong
     * field. The last entry binds enabledDates' six arguments to the variables of the same names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("tourId", "tourId", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("wpPostId", "wpPostId", null, true, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bookingTypeId", "bookingTypeId", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forList("enabledDates", "enabledDates", new UnmodifiableMapBuilder<String, Object>(6)
        .put("startDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDate")
          .build())
        .put("endDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDate")
          .build())
        .put("source", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "source")
          .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
          .build())
        .put("firstMonth", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstMonth")
          .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String tourId;

    final @NotNull String propertyId;

    final @Nullable String city;

    final @Nullable Integer wpPostId;

    /**
     * Primitive int, so a tour always carries a value; the mapper unboxes the Integer read from
     * the reply into it.
     */
    final int bookingTypeId;

    final @Nullable List<EnabledDate> enabledDates;

    /**
     * Throws on a null __typename, tourId or propertyId; the nullable fields are stored as given.
     */
    public SearchTour(@NotNull String __typename, @NotNull String tourId,
        @NotNull String propertyId, @Nullable String city, @Nullable Integer wpPostId,
        int bookingTypeId, @Nullable List<EnabledDate> enabledDates) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.tourId = com.apollographql.apollo.api.internal.Utils.checkNotNull(tourId, "tourId == null");
      this.propertyId = com.apollographql.apollo.api.internal.Utils.checkNotNull(propertyId, "propertyId == null");
      this.city = city;
      this.wpPostId = wpPostId;
      this.bookingTypeId = bookingTypeId;
      this.enabledDates = enabledDates;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String tourId() {
      return this.tourId;
    }

    public @NotNull String propertyId() {
      return this.propertyId;
    }

    public @Nullable String city() {
      return this.city;
    }

    public @Nullable Integer wpPostId() {
      return this.wpPostId;
    }

    public int bookingTypeId() {
      return this.bookingTypeId;
    }

    public @Nullable List<EnabledDate> enabledDates() {
      return this.enabledDates;
    }

    /**
     * Writes fields in array order; wpPostId may be null while bookingTypeId is boxed from the
     * int. Each enabledDates element writes itself through EnabledDate's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], tourId);
          writer.writeString($responseFields[2], propertyId);
          writer.writeString($responseFields[3], city);
          writer.writeInt($responseFields[4], wpPostId);
          writer.writeInt($responseFields[5], bookingTypeId);
          writer.writeList($responseFields[6], enabledDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items_item : items) {
                listItemWriter.writeObject(((EnabledDate) items_item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached text, lazily built under the same race-tolerant scheme as Data.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchTour{"
          + "__typename=" + __typename + ", "
          + "tourId=" + tourId + ", "
          + "propertyId=" + propertyId + ", "
          + "city=" + city + ", "
          + "wpPostId=" + wpPostId + ", "
          + "bookingTypeId=" + bookingTypeId + ", "
          + "enabledDates=" + enabledDates
          + "}";
      }
      return $toString;
    }

    /**
     * The three required strings are compared directly since the constructor guarantees they are
     * non-null; the nullable fields use null-aware checks and the int uses ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchTour) {
        SearchTour that = (SearchTour) o;
        return this.__typename.equals(that.__typename)
         && this.tourId.equals(that.tourId)
         && this.propertyId.equals(that.propertyId)
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.wpPostId == null) ? (that.wpPostId == null) : this.wpPostId.equals(that.wpPostId))
         && this.bookingTypeId == that.bookingTypeId
         && ((this.enabledDates == null) ? (that.enabledDates == null) : this.enabledDates.equals(that.enabledDates));
      }
      return false;
    }

    /**
     * Same memoizing pair as in Data: flag written after the hash.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Folds the seven fields in declaration order, multiplying by 1000003 before each xor; null
     * fields contribute 0, and bookingTypeId is xored in as its raw int value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= tourId.hashCode();
        h *= 1000003;
        h ^= propertyId.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (wpPostId == null) ? 0 : wpPostId.hashCode();
        h *= 1000003;
        h ^= bookingTypeId;
        h *= 1000003;
        h ^= (enabledDates == null) ? 0 : enabledDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in array order, building each enabledDates element through one reused
     * EnabledDate mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchTour> {
      final EnabledDate.Mapper enabledDateFieldMapper = new EnabledDate.Mapper();

      @Override
      public SearchTour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String tourId = reader.readString($responseFields[1]);
        final String propertyId = reader.readString($responseFields[2]);
        final String city = reader.readString($responseFields[3]);
        final Integer wpPostId = reader.readInt($responseFields[4]);
        // readInt returns an Integer; assigning it to int unboxes it here.
        final int bookingTypeId = reader.readInt($responseFields[5]);
        final List<EnabledDate> enabledDates = reader.readList($responseFields[6], new ResponseReader.ListReader<EnabledDate>() {
          @Override
          public EnabledDate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EnabledDate>() {
              @Override
              public EnabledDate read(ResponseReader reader) {
                return enabledDateFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchTour(__typename, tourId, propertyId, city, wpPostId, bookingTypeId, enabledDates);
      }
    }
  }

  /**
   * One enabledDates element: its own __typename plus the EnabledYear fragment, read from the same
   * JSON object rather than a nested one.
   */
  public static class EnabledDate {
    /**
     * Index 0 supplies the __typename field for both the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Never null; the constructor rejects null, so marshaller, equals and hashCode dereference it
     * freely.
     */
    private final Fragments fragments;

    public EnabledDate(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment marshaller writes into the same writer after __typename, so the fragment's
     * fields land in the same object as the type name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EnabledDate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnabledDate) {
        EnabledDate that = (EnabledDate) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then passes the same reader to the fragments mapper so the EnabledYear
     * fields come from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<EnabledDate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public EnabledDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new EnabledDate(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data for one enabledDates element; here that is a single required
     * EnabledYear.
     */
    public static class Fragments {
      final @NotNull EnabledYear enabledYear;

      public Fragments(@NotNull EnabledYear enabledYear) {
        this.enabledYear = com.apollographql.apollo.api.internal.Utils.checkNotNull(enabledYear, "enabledYear == null");
      }

      public @NotNull EnabledYear enabledYear() {
        return this.enabledYear;
      }

      /**
       * writeFragment merges the EnabledYear fields into the enclosing object instead of nesting
       * them under a key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $enabledYearMarshaller = enabledYear.marshaller();
            writer.writeFragment($enabledYearMarshaller);
          }
        };
      }

      /**
       * Same lazy, race-tolerant cached text as the enclosing classes.
       */
      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "enabledYear=" + enabledYear
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.enabledYear.equals(that.enabledYear);
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * One field folded: h = 1000003 xor the EnabledYear hash.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= enabledYear.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename and carries an empty condition list, so no
         * type condition is attached to the EnabledYear spread.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final EnabledYear.Mapper enabledYearFieldMapper = new EnabledYear.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the current object and mapped by the EnabledYear mapper; the
          // result must be non-null or the Fragments constructor throws.
          final EnabledYear enabledYear = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EnabledYear>() {
            @Override
            public EnabledYear read(ResponseReader reader) {
              return enabledYearFieldMapper.map(reader);
            }
          });
          return new Fragments(enabledYear);
        }
      }
    }
  }

  /**
   * Mutable, single-use collector of variables. Required strings start null and are checked only
   * in build(); every Input starts absent, so unset optional variables are left out of the
   * request.
   */
  public static final class Builder {
    private @NotNull String propertyId;

    private @NotNull String correlationId;

    /**
     * Absent rather than null, which keeps the constructor's not-null checks passing when the
     * caller never sets the field.
     */
    private @NotNull Input<String> bookingType = Input.absent();

    private @NotNull Input<String> wpPostId = Input.absent();

    private @NotNull String startDate;

    private @NotNull String endDate;

    private @NotNull Input<Boolean> showPrivateTours = Input.absent();

    private @NotNull Input<String> source = Input.absent();

    private @NotNull String token;

    private @NotNull Input<String> firstMonth = Input.absent();

    private @NotNull Input<List<String>> requestedTranslations = Input.absent();

    private @NotNull Input<List<String>> requestedSettings = Input.absent();

    private @NotNull Input<RequestedMediaCountInput> requestedMediaCount = Input.absent();

    Builder() {
    }

    /**
     * No check here; a null propertyId is caught later by build().
     */
    public Builder propertyId(@NotNull String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Wraps even a null argument as a defined Input, so calling this with null sends an explicit
     * null, unlike never calling it, which leaves the variable absent.
     */
    public Builder bookingType(@Nullable String bookingType) {
      this.bookingType = Input.fromNullable(bookingType);
      return this;
    }

    public Builder wpPostId(@Nullable String wpPostId) {
      this.wpPostId = Input.fromNullable(wpPostId);
      return this;
    }

    public Builder startDate(@NotNull String startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(@NotNull String endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder showPrivateTours(@Nullable Boolean showPrivateTours) {
      this.showPrivateTours = Input.fromNullable(showPrivateTours);
      return this;
    }

    public Builder source(@Nullable String source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder firstMonth(@Nullable String firstMonth) {
      this.firstMonth = Input.fromNullable(firstMonth);
      return this;
    }

    /**
     * Despite the not-null annotation, the value is wrapped with fromNullable, so a null list
     * becomes a defined Input holding null.
     */
    public Builder requestedTranslations(@NotNull List<String> requestedTranslations) {
      this.requestedTranslations = Input.fromNullable(requestedTranslations);
      return this;
    }

    public Builder requestedSettings(@NotNull List<String> requestedSettings) {
      this.requestedSettings = Input.fromNullable(requestedSettings);
      return this;
    }

    public Builder requestedMediaCount(@NotNull RequestedMediaCountInput requestedMediaCount) {
      this.requestedMediaCount = Input.fromNullable(requestedMediaCount);
      return this;
    }

    /**
     * Takes a ready-made Input, letting callers set the variable back to absent; the wrapper
     * itself must not be null.
     */
    public Builder bookingTypeInput(@NotNull Input<String> bookingType) {
      this.bookingType = com.apollographql.apollo.api.internal.Utils.checkNotNull(bookingType, "bookingType == null");
      return this;
    }

    public Builder wpPostIdInput(@NotNull Input<String> wpPostId) {
      this.wpPostId = com.apollographql.apollo.api.internal.Utils.checkNotNull(wpPostId, "wpPostId == null");
      return this;
    }

    public Builder showPrivateToursInput(@NotNull Input<Boolean> showPrivateTours) {
      this.showPrivateTours = com.apollographql.apollo.api.internal.Utils.checkNotNull(showPrivateTours, "showPrivateTours == null");
      return this;
    }

    public Builder sourceInput(@NotNull Input<String> source) {
      this.source = com.apollographql.apollo.api.internal.Utils.checkNotNull(source, "source == null");
      return this;
    }

    public Builder firstMonthInput(@NotNull Input<String> firstMonth) {
      this.firstMonth = com.apollographql.apollo.api.internal.Utils.checkNotNull(firstMonth, "firstMonth == null");
      return this;
    }

    public Builder requestedTranslationsInput(@NotNull Input<List<String>> requestedTranslations) {
      this.requestedTranslations = com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedTranslations, "requestedTranslations == null");
      return this;
    }

    public Builder requestedSettingsInput(@NotNull Input<List<String>> requestedSettings) {
      this.requestedSettings = com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedSettings, "requestedSettings == null");
      return this;
    }

    public Builder requestedMediaCountInput(@NotNull Input<RequestedMediaCountInput> requestedMediaCount) {
      this.requestedMediaCount = com.apollographql.apollo.api.internal.Utils.checkNotNull(requestedMediaCount, "requestedMediaCount == null");
      return this;
    }

    /**
     * Checks the five required strings, the only fields that can still be null here, then passes
     * everything to the query constructor, which checks all thirteen again.
     */
    public InitiateCheckoutQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(propertyId, "propertyId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(correlationId, "correlationId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(startDate, "startDate == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(endDate, "endDate == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(token, "token == null");
      return new InitiateCheckoutQuery(propertyId, correlationId, bookingType, wpPostId, startDate, endDate, showPrivateTours, source, token, firstMonth, requestedTranslations, requestedSettings, requestedMediaCount);
    }
  }
}
