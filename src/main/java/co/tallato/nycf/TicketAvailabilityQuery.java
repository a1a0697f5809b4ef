/*
 * Describes one GraphQL query for ticket availability: its text, its five input variables and an
 * immutable tree of response objects. A caller creates the query through the constructor or the
 * Builder, and the Apollo runtime reads variables(), queryDocument() and operationId() to compose
 * the request body. The runtime then passes the reply to parse(), which hands it to Data.Mapper,
 * and each Mapper calls the Mapper of the type nested under it down to Detail. Each response class
 * keeps a static $responseFields array whose indexes are shared by its Mapper and its marshaller,
 * so reading and writing a field use the same definition. Response objects cache toString and
 * hashCode in transient volatile fields.
 */
package co.tallato.nycf;

import co.tallato.nycf.type.CustomType;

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
 * The data type and the wrapped type are both Data, so no step converts one into the other. An
 * instance holds only its Variables; everything else is static or built on demand.
 */
public final class TicketAvailabilityQuery implements Query<TicketAvailabilityQuery.Data, TicketAvailabilityQuery.Data, TicketAvailabilityQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is passed to OperationRequestBodyComposer with
   * the rest of the operation and is kept unchanged as an opaque string.
   */
  public static final String OPERATION_ID = "1bbca8722b691233d3f229043f237f2a60a1b7433340120cd264e05355ed28a2";

  /**
   * Minified once when the class loads. Each $variable named here must match a key that Variables
   * puts in its map. Each selected field name must match the responseName in one of the
   * $responseFields arrays below, because the Mappers look up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TicketAvailability($propertyId: String!, $bookingTypeId:String!, $date:String!, $correlationId:String!, $costRateId: Int!) {\n"
        + "  ticketAvailabilityV2(propertyId:$propertyId, bookingType:$bookingTypeId, date:$date, correlationId:$correlationId) {\n"
        + "    __typename\n"
        + "    vacancies(correlationId:$correlationId, propertyId:$propertyId, costRateId:$costRateId) {\n"
        + "      __typename\n"
        + "      vacancies {\n"
        + "        __typename\n"
        + "        id\n"
        + "        value\n"
        + "      }\n"
        + "      tourEventId\n"
        + "    }\n"
        + "    stops(correlationId:$correlationId, propertyId:$propertyId) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    ticketAvailability {\n"
        + "      __typename\n"
        + "      StartDate\n"
        + "      StartTime\n"
        + "      EndTime\n"
        + "      pricing\n"
        + "      fromStopId\n"
        + "      BookingTypeId\n"
        + "      toStopId\n"
        + "      StartTime\n"
        + "      vacancy\n"
        + "      TimedTicketTypeDescription\n"
        + "      TimedTicketTypeId\n"
        + "      eventCapacities {\n"
        + "        __typename\n"
        + "        id\n"
        + "        value\n"
        + "      }\n"
        + "      vacancies\n"
        + "      tourResources(propertyId:$propertyId, correlationId:$correlationId) {\n"
        + "        __typename\n"
        + "        vessel(propertyId:$propertyId) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          details {\n"
        + "            __typename\n"
        + "            id\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName returned by name(). Its value matches the operation name at the start
   * of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TicketAvailability";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(). The Builder path ends in the
   * same constructor, so this field is always filled.
   */
  private final TicketAvailabilityQuery.Variables variables;

  /**
   * The four String variables are null-checked before Variables is built, so a failed check leaves
   * no half-made query. costRateId is a primitive int and cannot be null.
   */
  public TicketAvailabilityQuery(String propertyId, String bookingTypeId,
      String date, String correlationId, int costRateId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(bookingTypeId, "bookingTypeId == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new TicketAvailabilityQuery.Variables(propertyId, bookingTypeId, date, correlationId, costRateId);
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
  public TicketAvailabilityQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates one child mapper per nested type,
   * and each child mapper is reused for every element it reads during that parse.
   */
  @Override
  public ResponseFieldMapper<TicketAvailabilityQuery.Data> responseFieldMapper() {
    return new TicketAvailabilityQuery.Data.Mapper();
  }

  /**
   * Data is both the operation's data type and its wrapped type, so the parsed result passes
   * through unchanged.
   */
  @Override
  public TicketAvailabilityQuery.Data wrapData(TicketAvailabilityQuery.Data data) {
    return data;
  }

  /**
   * The Builder starts with every field unset. Its build() ends in the same null checks as the
   * public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from source
   * and gives the data part to this query's responseFieldMapper(), converting scalars with
   * scalarTypeAdapters.
   */
  @Override
  public Response<TicketAvailabilityQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can read them as a
   * stream.
   */
  @Override
  public Response<TicketAvailabilityQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Custom-typed fields such as TicketAvailability.vacancies are
   * then converted with whatever those default adapters provide.
   */
  @Override
  public Response<TicketAvailabilityQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the BufferedSource overload with default adapters. It goes through the ByteString
   * overload, which wraps the bytes in a Buffer first.
   */
  @Override
  public Response<TicketAvailabilityQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Calls compose with autoPersistQueries false and withQueryDocument true, as the parameter names
   * of the three-argument overload show. The full query text is therefore sent along with the
   * variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight through. This is the only overload that lets a caller choose
   * whether to ask for persisted queries or leave out the document.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean
      withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the five operation variables in two forms: typed fields, which marshaller() writes, and
   * an ordered map, which valueMap() exposes. Both are set only in the constructor, so they cannot
   * drift apart.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization of Variables skips it. LinkedHashMap keeps the keys
     * in constructor order, which is the order callers see when iterating valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String bookingTypeId;

    private final String date;

    private final String correlationId;

    private final int costRateId;

    /**
     * Package-private, so callers go through the query's constructor or Builder, which reject null
     * strings first. This constructor itself checks nothing.
     */
    Variables(String propertyId, String bookingTypeId, String date,
        String correlationId, int costRateId) {
      this.propertyId = propertyId;
      this.bookingTypeId = bookingTypeId;
      this.date = date;
      this.correlationId = correlationId;
      this.costRateId = costRateId;
      // Each key must equal both the $name used in QUERY_DOCUMENT and the variableName in the
      // $responseFields argument maps; renaming one without the others breaks the binding.
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("bookingTypeId", bookingTypeId);
      this.valueMap.put("date", date);
      this.valueMap.put("correlationId", correlationId);
      // costRateId is autoboxed to an Integer as it goes into the map. For example, 7 is stored as
      // Integer 7.
      this.valueMap.put("costRateId", costRateId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String bookingTypeId() {
      return bookingTypeId;
    }

    public String date() {
      return date;
    }

    public String correlationId() {
      return correlationId;
    }

    public int costRateId() {
      return costRateId;
    }

    /**
     * Returns a read-only view. Callers cannot change the variables through it, but it is a view
     * of the live map, not a snapshot.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable with its GraphQL type: four strings through writeString and costRateId
     * through writeInt. The order matches the map's keys. The anonymous marshaller reads the final
     * fields directly, so calling marshal more than once writes the same values.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("bookingTypeId", bookingTypeId);
          writer.writeString("date", date);
          writer.writeString("correlationId", correlationId);
          writer.writeInt("costRateId", costRateId);
        }
      };
    }
  }

  /**
   * Mutable and meant to be filled then built. Each setter replaces the earlier value and returns
   * this, so calls can be chained in any order.
   */
  public static final class Builder {
    private String propertyId;

    private String bookingTypeId;

    private String date;

    private String correlationId;

    /**
     * Stays 0 when costRateId(...) is never called. build() does not check it, so such a query
     * goes out with costRateId 0.
     */
    private int costRateId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder bookingTypeId(String bookingTypeId) {
      this.bookingTypeId = bookingTypeId;
      return this;
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public Builder costRateId(int costRateId) {
      this.costRateId = costRateId;
      return this;
    }

    /**
     * Only the four strings are checked; the query constructor then repeats the same checks. The
     * Builder is left unchanged, so calling build() again gives another query with the same
     * values.
     */
    public TicketAvailabilityQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(bookingTypeId, "bookingTypeId == null");
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new TicketAvailabilityQuery(propertyId, bookingTypeId, date, correlationId, costRateId);
    }
  }

  /**
   * Root of the response tree. It has a single field, which its ResponseField marks as optional,
   * so a reply without it still parses and leaves the field null.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry, read at index 0 by both marshaller() and Mapper.map(). Each argument entry
     * maps a GraphQL argument to a variable by name. For example, the argument bookingType points
     * to the variable bookingTypeId, matching the call in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ticketAvailabilityV2", "ticketAvailabilityV2", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("bookingType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookingTypeId")
        .build())
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final TicketAvailabilityV2 ticketAvailabilityV2;

    /**
     * Cached toString result, built on first use. Since every field it prints is final, the cached
     * string stays correct. Transient keeps it out of serialized form, and volatile makes a stored
     * value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. If two threads both see false, each computes the
     * same value from the final fields, so the race only repeats work.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(TicketAvailabilityV2 ticketAvailabilityV2) {
      this.ticketAvailabilityV2 = ticketAvailabilityV2;
    }

    public TicketAvailabilityV2 ticketAvailabilityV2() {
      return this.ticketAvailabilityV2;
    }

    /**
     * Writes the object back out under the same ResponseField used for reading. A null
     * ticketAvailabilityV2 is written as a null object instead of calling a marshaller on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], ticketAvailabilityV2 != null ? ticketAvailabilityV2.marshaller() : null);
        }
      };
    }

    /**
     * Built once and then reused. The nested object's own cached toString supplies the inner text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ticketAvailabilityV2=" + ticketAvailabilityV2
          + "}";
      }
      return $toString;
    }

    /**
     * Identity check first, then a null-aware comparison of the single field. A non-null field
     * recurses into TicketAvailabilityV2.equals and on down the tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.ticketAvailabilityV2 == null) ? (that.ticketAvailabilityV2 == null) : this.ticketAvailabilityV2.equals(that.ticketAvailabilityV2);
      }
      return false;
    }

    /**
     * Uses the multiply-then-xor scheme that every response class here shares. Start at 1; for
     * each field in order, multiply by 1000003 and xor in the field's hash, or 0 for null. With
     * ticketAvailabilityV2 null: 1 * 1000003 = 1000003, xor 0 gives 1000003. Int overflow wraps
     * silently for larger values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (ticketAvailabilityV2 == null) ? 0 : ticketAvailabilityV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the object it reads.
       */
      final TicketAvailabilityV2.Mapper ticketAvailabilityV2FieldMapper = new TicketAvailabilityV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader to the child mapper, which builds the
        // TicketAvailabilityV2 from the fields inside that object. Whatever readObject returns,
        // including null, is passed to Data unchanged.
        final TicketAvailabilityV2 ticketAvailabilityV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TicketAvailabilityV2>() {
          @Override
          public TicketAvailabilityV2 read(ResponseReader reader) {
            return ticketAvailabilityV2FieldMapper.map(reader);
          }
        });
        return new Data(ticketAvailabilityV2);
      }
    }
  }

  /**
   * Holds the three lists selected under ticketAvailabilityV2. Only __typename is required; each
   * list may be null when the reply omits it or sends null.
   */
  public static class TicketAvailabilityV2 {
    /**
     * Indexes 0 to 3 are fixed and shared with marshaller() and Mapper.map(), so adding or
     * reordering entries means changing all three together. vacancies is bound to three variables
     * including costRateId, stops to two, and ticketAvailability to none.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vacancies", "vacancies", new UnmodifiableMapBuilder<String, Object>(3)
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("costRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "costRateId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("stops", "stops", new UnmodifiableMapBuilder<String, Object>(2)
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ticketAvailability", "ticketAvailability", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Vacancy> vacancies;

    final List<Stop> stops;

    final List<TicketAvailability> ticketAvailability;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the one non-optional field in $responseFields, and this constructor enforces
     * that. The lists are stored as given, so a list passed in must not change later, because
     * toString and hashCode are cached.
     */
    public TicketAvailabilityV2(String __typename, List<Vacancy> vacancies, List<Stop> stops,
        List<TicketAvailability> ticketAvailability) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancies = vacancies;
      this.stops = stops;
      this.ticketAvailability = ticketAvailability;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Vacancy> vacancies() {
      return this.vacancies;
    }

    public List<Stop> stops() {
      return this.stops;
    }

    public List<TicketAvailability> ticketAvailability() {
      return this.ticketAvailability;
    }

    /**
     * Writes the fields in $responseFields order. Each ListWriter casts the raw items back to the
     * element type and writes every element through that element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The entries here are Vacancy objects. This differs from TicketAvailability.vacancies,
          // which is a single custom-typed value.
          writer.writeList($responseFields[1], vacancies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Vacancy vacancy : (List<Vacancy>) items) {
                listItemWriter.writeObject(vacancy.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], stops, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Stop stop : (List<Stop>) items) {
                listItemWriter.writeObject(stop.marshaller());
              }
            }
          });
          // The loop variable shadows the field of the same name; inside the loop it refers to one
          // element, not the list.
          writer.writeList($responseFields[3], ticketAvailability, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TicketAvailability ticketAvailability : (List<TicketAvailability>) items) {
                listItemWriter.writeObject(ticketAvailability.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TicketAvailabilityV2{"
          + "__typename=" + __typename + ", "
          + "vacancies=" + vacancies + ", "
          + "stops=" + stops + ", "
          + "ticketAvailability=" + ticketAvailability
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared without a null check because the constructor guarantees it is not
     * null. Each list is compared with List.equals, which compares elements in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TicketAvailabilityV2) {
        TicketAvailabilityV2 that = (TicketAvailabilityV2) o;
        return this.__typename.equals(that.__typename)
         && (this.vacancies == null ? that.vacancies == null : this.vacancies.equals(that.vacancies))
         && (this.stops == null ? that.stops == null : this.stops.equals(that.stops))
         && (this.ticketAvailability == null ? that.ticketAvailability == null : this.ticketAvailability.equals(that.ticketAvailability));
      }
      return false;
    }

    /**
     * Same scheme as Data.hashCode, with four rounds in field order. If every list is null, the
     * result is ((1000003 ^ t) * 1000003) * 1000003 * 1000003, where t is the hash of __typename,
     * with int wrap-around at each step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (vacancies == null) ? 0 : vacancies.hashCode();
        h *= 1000003;
        h ^= (stops == null) ? 0 : stops.hashCode();
        h *= 1000003;
        h ^= (ticketAvailability == null) ? 0 : ticketAvailability.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested element type, created with this mapper and reused for every
     * element of that list during a parse.
     */
    public static final class Mapper implements ResponseFieldMapper<TicketAvailabilityV2> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      final Stop.Mapper stopFieldMapper = new Stop.Mapper();

      final TicketAvailability.Mapper ticketAvailabilityFieldMapper = new TicketAvailability.Mapper();

      /**
       * Reads the fields in $responseFields order. For each list, the ListReader wraps every
       * element in an ObjectReader that hands off to the matching child mapper, so the nested
       * types are built depth-first.
       */
      @Override
      public TicketAvailabilityV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Vacancy> vacancies = reader.readList($responseFields[1], new ResponseReader.ListReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Vacancy>() {
              @Override
              public Vacancy read(ResponseReader reader) {
                return vacancyFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Stop> stops = reader.readList($responseFields[2], new ResponseReader.ListReader<Stop>() {
          @Override
          public Stop read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Stop>() {
              @Override
              public Stop read(ResponseReader reader) {
                return stopFieldMapper.map(reader);
              }
            });
          }
        });
        final List<TicketAvailability> ticketAvailability = reader.readList($responseFields[3], new ResponseReader.ListReader<TicketAvailability>() {
          @Override
          public TicketAvailability read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TicketAvailability>() {
              @Override
              public TicketAvailability read(ResponseReader reader) {
                return ticketAvailabilityFieldMapper.map(reader);
              }
            });
          }
        });
        return new TicketAvailabilityV2(__typename, vacancies, stops, ticketAvailability);
      }
    }
  }

  /**
   * One entry of the vacancies list: a nested list of Vacancy1 id/value pairs plus a nullable
   * integer tourEventId.
   */
  public static class Vacancy {
    /**
     * Index 1 is a list of objects and index 2 an Int, read with readInt. marshaller() and
     * Mapper.map() use these same positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("vacancies", "vacancies", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("tourEventId", "tourEventId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Vacancy1> vacancies;

    final Integer tourEventId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A null vacancies list or tourEventId is allowed, matching their
     * optional flags.
     */
    public Vacancy(String __typename, List<Vacancy1> vacancies, Integer tourEventId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancies = vacancies;
      this.tourEventId = tourEventId;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Vacancy1> vacancies() {
      return this.vacancies;
    }

    public Integer tourEventId() {
      return this.tourEventId;
    }

    /**
     * Writes __typename, then the Vacancy1 list element by element, then tourEventId. writeInt
     * takes the boxed Integer, so a null value is passed on as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], vacancies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop variable is a Vacancy1, even though it is named vacancy.
              for (Vacancy1 vacancy : (List<Vacancy1>) items) {
                listItemWriter.writeObject(vacancy.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], tourEventId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vacancy{"
          + "__typename=" + __typename + ", "
          + "vacancies=" + vacancies + ", "
          + "tourEventId=" + tourEventId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vacancy) {
        Vacancy that = (Vacancy) o;
        return this.__typename.equals(that.__typename)
         && (this.vacancies == null ? that.vacancies == null : this.vacancies.equals(that.vacancies))
         && (this.tourEventId == null ? that.tourEventId == null : this.tourEventId.equals(that.tourEventId));
      }
      return false;
    }

    /**
     * Three rounds of multiply-then-xor. A null vacancies or tourEventId adds 0 in its round, but
     * that round's multiplication still runs, so the position of a null still changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (vacancies == null) ? 0 : vacancies.hashCode();
        h *= 1000003;
        h ^= (tourEventId == null) ? 0 : tourEventId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      /**
       * Created once and reused for every Vacancy1 in the nested list.
       */
      final Vacancy1.Mapper vacancy1FieldMapper = new Vacancy1.Mapper();

      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Vacancy1> vacancies = reader.readList($responseFields[1], new ResponseReader.ListReader<Vacancy1>() {
          @Override
          public Vacancy1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Vacancy1>() {
              @Override
              public Vacancy1 read(ResponseReader reader) {
                return vacancy1FieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns a boxed Integer, which is null when the optional field is missing or
        // null.
        final Integer tourEventId = reader.readInt($responseFields[2]);
        return new Vacancy(__typename, vacancies, tourEventId);
      }
    }
  }

  /**
   * Innermost id/value pair under Vacancy. Unlike EventCapacity, both __typename and id are
   * non-optional here.
   */
  public static class Vacancy1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * id is checked along with __typename because its ResponseField is marked non-optional; value
     * may be null.
     */
    public Vacancy1(String __typename, String id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vacancy1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vacancy1) {
        Vacancy1 that = (Vacancy1) o;
        // id is compared directly because the constructor rules out null; only value needs the
        // null-aware form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Three rounds; id.hashCode() is called without a guard for the same reason equals compares it
     * directly.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No nested objects, so there is no child mapper. The three strings are read in array order
     * and passed to the constructor, which rejects a null id.
     */
    public static final class Mapper implements ResponseFieldMapper<Vacancy1> {
      @Override
      public Vacancy1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Vacancy1(__typename, id, value);
      }
    }
  }

  /**
   * One stop entry. Its id is an Int, read with readInt, while the ids in Vacancy1, EventCapacity,
   * Vessel and Detail are strings.
   */
  public static class Stop {
    /**
     * Index 1 is built with forInt and index 2 with forString. marshaller() and Mapper.map() call
     * the reader and writer methods that match these kinds at the same positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; both id and name may be null, as their optional flags allow.
     */
    public Stop(String __typename, Integer id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stop{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stop) {
        Stop that = (Stop) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Stop> {
      @Override
      public Stop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A boxed Integer, null when the optional id is absent.
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Stop(__typename, id, name);
      }
    }
  }

  /**
   * Largest node in the tree: fourteen fields, mostly flat scalars. eventCapacities and
   * tourResources are lists of objects with their own Mappers, and vacancies is a custom scalar of
   * type CustomType.AWSJSON held as a plain Object.
   */
  public static class TicketAvailability {
    /**
     * Indexes 0 to 13 are used by position in marshaller() and Mapper.map(). Index 12 is built
     * with forCustomType, which is why both places cast it to ResponseField.CustomTypeField. Index
     * 13 is bound to the propertyId and correlationId variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartTime", "StartTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("EndTime", "EndTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pricing", "pricing", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fromStopId", "fromStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("BookingTypeId", "BookingTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("toStopId", "toStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("TimedTicketTypeDescription", "TimedTicketTypeDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("TimedTicketTypeId", "TimedTicketTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("eventCapacities", "eventCapacities", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("vacancies", "vacancies", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tourResources", "tourResources", new UnmodifiableMapBuilder<String, Object>(2)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String StartDate;

    final String StartTime;

    final String EndTime;

    final String pricing;

    final Integer fromStopId;

    final Integer BookingTypeId;

    final Integer toStopId;

    final Integer vacancy;

    final String TimedTicketTypeDescription;

    final Integer TimedTicketTypeId;

    final List<EventCapacity> eventCapacities;

    /**
     * Holds whatever the adapter for CustomType.AWSJSON produced, so its runtime class is not
     * fixed. equals and hashCode rely on that object's own methods.
     */
    final Object vacancies;

    final List<TourResource> tourResources;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. All thirteen other fields may be null, and the two lists are
     * stored without copying.
     */
    public TicketAvailability(String __typename, String StartDate, String StartTime,
        String EndTime, String pricing, Integer fromStopId, Integer BookingTypeId,
        Integer toStopId, Integer vacancy, String TimedTicketTypeDescription,
        Integer TimedTicketTypeId, List<EventCapacity> eventCapacities, Object vacancies,
        List<TourResource> tourResources) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.StartDate = StartDate;
      this.StartTime = StartTime;
      this.EndTime = EndTime;
      this.pricing = pricing;
      this.fromStopId = fromStopId;
      this.BookingTypeId = BookingTypeId;
      this.toStopId = toStopId;
      this.vacancy = vacancy;
      this.TimedTicketTypeDescription = TimedTicketTypeDescription;
      this.TimedTicketTypeId = TimedTicketTypeId;
      this.eventCapacities = eventCapacities;
      this.vacancies = vacancies;
      this.tourResources = tourResources;
    }

    public String __typename() {
      return this.__typename;
    }

    public String StartDate() {
      return this.StartDate;
    }

    public String StartTime() {
      return this.StartTime;
    }

    public String EndTime() {
      return this.EndTime;
    }

    public String pricing() {
      return this.pricing;
    }

    public Integer fromStopId() {
      return this.fromStopId;
    }

    public Integer BookingTypeId() {
      return this.BookingTypeId;
    }

    public Integer toStopId() {
      return this.toStopId;
    }

    public Integer vacancy() {
      return this.vacancy;
    }

    public String TimedTicketTypeDescription() {
      return this.TimedTicketTypeDescription;
    }

    public Integer TimedTicketTypeId() {
      return this.TimedTicketTypeId;
    }

    public List<EventCapacity> eventCapacities() {
      return this.eventCapacities;
    }

    /**
     * Returned as Object. The caller has to know what the configured adapter produces before
     * casting it.
     */
    public Object vacancies() {
      return this.vacancies;
    }

    public List<TourResource> tourResources() {
      return this.tourResources;
    }

    /**
     * Writes all fourteen fields in $responseFields order: scalars first, then the two object
     * lists through their element marshallers, with the custom value written between them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], StartDate);
          writer.writeString($responseFields[2], StartTime);
          writer.writeString($responseFields[3], EndTime);
          writer.writeString($responseFields[4], pricing);
          writer.writeInt($responseFields[5], fromStopId);
          writer.writeInt($responseFields[6], BookingTypeId);
          writer.writeInt($responseFields[7], toStopId);
          writer.writeInt($responseFields[8], vacancy);
          writer.writeString($responseFields[9], TimedTicketTypeDescription);
          writer.writeInt($responseFields[10], TimedTicketTypeId);
          writer.writeList($responseFields[11], eventCapacities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EventCapacity eventCapacity : (List<EventCapacity>) items) {
                listItemWriter.writeObject(eventCapacity.marshaller());
              }
            }
          });
          // The cast matches how index 12 is built. writeCustom converts the Object back through
          // the same scalar adapters.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], vacancies);
          writer.writeList($responseFields[13], tourResources, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TourResource tourResource : (List<TourResource>) items) {
                listItemWriter.writeObject(tourResource.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Builds the string once. The custom vacancies value prints through its own toString, and the
     * nested lists print through their elements' cached strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TicketAvailability{"
          + "__typename=" + __typename + ", "
          + "StartDate=" + StartDate + ", "
          + "StartTime=" + StartTime + ", "
          + "EndTime=" + EndTime + ", "
          + "pricing=" + pricing + ", "
          + "fromStopId=" + fromStopId + ", "
          + "BookingTypeId=" + BookingTypeId + ", "
          + "toStopId=" + toStopId + ", "
          + "vacancy=" + vacancy + ", "
          + "TimedTicketTypeDescription=" + TimedTicketTypeDescription + ", "
          + "TimedTicketTypeId=" + TimedTicketTypeId + ", "
          + "eventCapacities=" + eventCapacities + ", "
          + "vacancies=" + vacancies + ", "
          + "tourResources=" + tourResources
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TicketAvailability) {
        TicketAvailability that = (TicketAvailability) o;
        // Compares all fourteen fields in declaration order. Every field except __typename uses
        // the null-aware form, because only __typename is guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && (this.StartDate == null ? that.StartDate == null : this.StartDate.equals(that.StartDate))
         && (this.StartTime == null ? that.StartTime == null : this.StartTime.equals(that.StartTime))
         && (this.EndTime == null ? that.EndTime == null : this.EndTime.equals(that.EndTime))
         && (this.pricing == null ? that.pricing == null : this.pricing.equals(that.pricing))
         && (this.fromStopId == null ? that.fromStopId == null : this.fromStopId.equals(that.fromStopId))
         && (this.BookingTypeId == null ? that.BookingTypeId == null : this.BookingTypeId.equals(that.BookingTypeId))
         && (this.toStopId == null ? that.toStopId == null : this.toStopId.equals(that.toStopId))
         && (this.vacancy == null ? that.vacancy == null : this.vacancy.equals(that.vacancy))
         && (this.TimedTicketTypeDescription == null ? that.TimedTicketTypeDescription == null : this.TimedTicketTypeDescription.equals(that.TimedTicketTypeDescription))
         && (this.TimedTicketTypeId == null ? that.TimedTicketTypeId == null : this.TimedTicketTypeId.equals(that.TimedTicketTypeId))
         && (this.eventCapacities == null ? that.eventCapacities == null : this.eventCapacities.equals(that.eventCapacities))
         && (this.vacancies == null ? that.vacancies == null : this.vacancies.equals(that.vacancies))
         && (this.tourResources == null ? that.tourResources == null : this.tourResources.equals(that.tourResources));
      }
      return false;
    }

    /**
     * Fourteen multiply-then-xor rounds in field order. Swapping the values of two fields, such as
     * fromStopId and toStopId, usually changes the result because each round multiplies before it
     * xors.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        h ^= (StartTime == null) ? 0 : StartTime.hashCode();
        h *= 1000003;
        h ^= (EndTime == null) ? 0 : EndTime.hashCode();
        h *= 1000003;
        h ^= (pricing == null) ? 0 : pricing.hashCode();
        h *= 1000003;
        h ^= (fromStopId == null) ? 0 : fromStopId.hashCode();
        h *= 1000003;
        h ^= (BookingTypeId == null) ? 0 : BookingTypeId.hashCode();
        h *= 1000003;
        h ^= (toStopId == null) ? 0 : toStopId.hashCode();
        h *= 1000003;
        h ^= (vacancy == null) ? 0 : vacancy.hashCode();
        h *= 1000003;
        h ^= (TimedTicketTypeDescription == null) ? 0 : TimedTicketTypeDescription.hashCode();
        h *= 1000003;
        h ^= (TimedTicketTypeId == null) ? 0 : TimedTicketTypeId.hashCode();
        h *= 1000003;
        h ^= (eventCapacities == null) ? 0 : eventCapacities.hashCode();
        h *= 1000003;
        h ^= (vacancies == null) ? 0 : vacancies.hashCode();
        h *= 1000003;
        h ^= (tourResources == null) ? 0 : tourResources.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TicketAvailability> {
      /**
       * Both child mappers are created once per TicketAvailability.Mapper and reused for every
       * list element during a parse.
       */
      final EventCapacity.Mapper eventCapacityFieldMapper = new EventCapacity.Mapper();

      final TourResource.Mapper tourResourceFieldMapper = new TourResource.Mapper();

      /**
       * Reads the fields strictly by index. Each readString or readInt value is null when the
       * optional field is absent, and only __typename is checked later, in the constructor.
       */
      @Override
      public TicketAvailability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String StartDate = reader.readString($responseFields[1]);
        final String StartTime = reader.readString($responseFields[2]);
        final String EndTime = reader.readString($responseFields[3]);
        final String pricing = reader.readString($responseFields[4]);
        final Integer fromStopId = reader.readInt($responseFields[5]);
        final Integer BookingTypeId = reader.readInt($responseFields[6]);
        final Integer toStopId = reader.readInt($responseFields[7]);
        final Integer vacancy = reader.readInt($responseFields[8]);
        final String TimedTicketTypeDescription = reader.readString($responseFields[9]);
        final Integer TimedTicketTypeId = reader.readInt($responseFields[10]);
        final List<EventCapacity> eventCapacities = reader.readList($responseFields[11], new ResponseReader.ListReader<EventCapacity>() {
          @Override
          public EventCapacity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EventCapacity>() {
              @Override
              public EventCapacity read(ResponseReader reader) {
                return eventCapacityFieldMapper.map(reader);
              }
            });
          }
        });
        // The raw JSON value is converted by the adapter registered for CustomType.AWSJSON in the
        // ScalarTypeAdapters given to parse. With the no-argument parse overloads, those are
        // ScalarTypeAdapters.DEFAULT.
        final Object vacancies = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final List<TourResource> tourResources = reader.readList($responseFields[13], new ResponseReader.ListReader<TourResource>() {
          @Override
          public TourResource read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TourResource>() {
              @Override
              public TourResource read(ResponseReader reader) {
                return tourResourceFieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order must match the constructor's parameter order. Several neighbouring
        // parameters share a type, such as the four Integer ids, so a swap would still compile.
        return new TicketAvailability(__typename, StartDate, StartTime, EndTime, pricing, fromStopId, BookingTypeId, toStopId, vacancy, TimedTicketTypeDescription, TimedTicketTypeId, eventCapacities, vacancies, tourResources);
      }
    }
  }

  /**
   * Same shape as Vacancy1 and Detail, except that id is optional here and is not null-checked.
   */
  public static class EventCapacity {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; id and value may both be null.
     */
    public EventCapacity(String __typename, String id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventCapacity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventCapacity) {
        EventCapacity that = (EventCapacity) o;
        // Both id and value use the null-aware comparison because either may be null here, unlike
        // in Vacancy1 and Detail.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three strings in array order. There are no nested objects, so no child mapper is
     * needed.
     */
    public static final class Mapper implements ResponseFieldMapper<EventCapacity> {
      @Override
      public EventCapacity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new EventCapacity(__typename, id, value);
      }
    }
  }

  /**
   * Wraps one nullable Vessel. The vessel field carries a propertyId argument bound to the
   * propertyId variable, as in QUERY_DOCUMENT.
   */
  public static class TourResource {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vessel", "vessel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Vessel vessel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TourResource(String __typename, Vessel vessel) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vessel = vessel;
    }

    public String __typename() {
      return this.__typename;
    }

    public Vessel vessel() {
      return this.vessel;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null vessel is written as a null object, so vessel.marshaller() is never called on
          // null.
          writer.writeObject($responseFields[1], vessel != null ? vessel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TourResource{"
          + "__typename=" + __typename + ", "
          + "vessel=" + vessel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TourResource) {
        TourResource that = (TourResource) o;
        return this.__typename.equals(that.__typename)
         && (this.vessel == null ? that.vessel == null : this.vessel.equals(that.vessel));
      }
      return false;
    }

    /**
     * Two rounds. A null vessel adds 0, so the result depends only on __typename and the trailing
     * multiplication.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (vessel == null) ? 0 : vessel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TourResource> {
      /**
       * Created once and reused for each TourResource this mapper reads.
       */
      final Vessel.Mapper vesselFieldMapper = new Vessel.Mapper();

      @Override
      public TourResource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader hands the nested reader to vesselFieldMapper. The result, including
        // null, goes straight into the constructor, which accepts a null vessel.
        final Vessel vessel = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Vessel>() {
          @Override
          public Vessel read(ResponseReader reader) {
            return vesselFieldMapper.map(reader);
          }
        });
        return new TourResource(__typename, vessel);
      }
    }
  }

  /**
   * Vessel with an optional string id and an optional list of Detail id/value pairs.
   */
  public static class Vessel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("details", "details", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Detail> details;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; id and details may be null, and details is stored as given.
     */
    public Vessel(String __typename, String id, List<Detail> details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.details = details;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Detail> details() {
      return this.details;
    }

    /**
     * Writes __typename and id, then each Detail through its own marshaller, in $responseFields
     * order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeList($responseFields[2], details, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Detail detail : (List<Detail>) items) {
                listItemWriter.writeObject(detail.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vessel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "details=" + details
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vessel) {
        Vessel that = (Vessel) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.details == null ? that.details == null : this.details.equals(that.details));
      }
      return false;
    }

    /**
     * Three rounds. With id and details both null, the result is ((1000003 ^ t) * 1000003) *
     * 1000003, where t is the hash of __typename, with int wrap-around.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vessel> {
      /**
       * One Detail mapper, reused for every element of the details list.
       */
      final Detail.Mapper detailFieldMapper = new Detail.Mapper();

      @Override
      public Vessel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        // Each list element is read as an object and built by detailFieldMapper. Its constructor
        // rejects an element whose id is null.
        final List<Detail> details = reader.readList($responseFields[2], new ResponseReader.ListReader<Detail>() {
          @Override
          public Detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Detail>() {
              @Override
              public Detail read(ResponseReader reader) {
                return detailFieldMapper.map(reader);
              }
            });
          }
        });
        return new Vessel(__typename, id, details);
      }
    }
  }

  /**
   * Id/value pair at the bottom of the tree. As in Vacancy1, id is non-optional and checked in the
   * constructor.
   */
  public static class Detail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and id are both checked, matching their non-optional flags; value may be null.
     */
    public Detail(String __typename, String id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Detail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Detail) {
        Detail that = (Detail) o;
        // id is compared directly because the constructor rules out null; only value uses the
        // null-aware form.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Three rounds, with no guard on id, since it cannot be null once the object exists.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in array order. A response with a null id fails here, in the Detail
     * constructor, rather than producing a partial Detail.
     */
    public static final class Mapper implements ResponseFieldMapper<Detail> {
      @Override
      public Detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Detail(__typename, id, value);
      }
    }
  }
}
