/*
 * Sends one GraphQL query that fetches a customer profile's properties and their cost rates, given
 * a property id, a token and a correlation id. It is built by the constructor or the Builder, and
 * both require all three strings. composeRequestBody then serialises the query document and
 * Variables. A response is parsed by the parse overloads, which run Data.Mapper, which in turn
 * calls CustomerProfile.Mapper and then Property.Mapper. Each level reads the fields listed in its
 * $responseFields array. The resulting value objects are immutable and cache their hashCode and
 * toString on first use.
 */
package co.tallato.nycf;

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
 * Uses Data both as the raw response type and the wrapped result, which is why wrapData returns
 * its argument unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerCostRateQuery implements Query<CustomerCostRateQuery.Data, CustomerCostRateQuery.Data, CustomerCostRateQuery.Variables> {
  // Fixed identifier returned by operationId(); the request composer can send it in place of the
  // full document when automatic persisted queries are enabled.
  public static final String OPERATION_ID = "8e8018c55de9b53301922ff849f26915f99e4724c21d902db59a4d3caf80d168";

  // Minified once at class load; its argument and field names must match the keys in Variables and
  // the names in each $responseFields array, or marshalling and parsing drift apart.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CustomerCostRate($propertyId:String!, $token:String!, $correlationId:String!) {\n"
        + "  customerProfile(propertyId:$propertyId, token:$token, correlationId: $correlationId) {\n"
        + "    __typename\n"
        + "    properties {\n"
        + "      __typename\n"
        + "      costRate\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerCostRate";
    }
  };

  private final CustomerCostRateQuery.Variables variables;

  // All three checks throw NullPointerException on null, so a built query always has every
  // variable; empty strings still pass.
  public CustomerCostRateQuery(String propertyId, String token, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerCostRateQuery.Variables(propertyId, token, correlationId);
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
  public CustomerCostRateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerCostRateQuery.Data> responseFieldMapper() {
    return new CustomerCostRateQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CustomerCostRateQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, with a ByteString wrapped in a Buffer first
    // and ScalarTypeAdapters.DEFAULT filled in when none is given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerCostRateQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerCostRateQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerCostRateQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query hash and to including the full query document.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose, for example true and false to send only the operation id for a
    // persisted query.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public CustomerCostRateQuery.Data wrapData(CustomerCostRateQuery.Data data) {
    return data;
  }

  // Carries the three operation variables both as typed fields and as a name-to-value map.
  public static final class Variables extends Operation.Variables {
    private final String propertyId;

    private final String token;

    private final String correlationId;

    /**
     * Transient and filled in constructor order, so valueMap() lists propertyId, token and
     * correlationId in the same order marshal writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String propertyId, String token, String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String token() {
      return token;
    }

    public String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot alter the variables the query was built with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field's arguments are maps of kind Variable and a variable name, so the argument
     * values are resolved by name from the Variables. The field is marked optional, so a null
     * customerProfile is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerProfile", "customerProfile", new UnmodifiableMapBuilder<String, Object>(3)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CustomerProfile customerProfile;

    /**
     * Hash and string caches are volatile and transient, and they are safe to keep because
     * customerProfile is final.
     */
    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    private volatile transient String $toString;

    public Data(CustomerProfile customerProfile) {
      this.customerProfile = customerProfile;
    }

    /**
     * Returns a CustomerProfile object containing a list of properties for a given user
     */
    public CustomerProfile customerProfile() {
      return this.customerProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], customerProfile != null ? customerProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached; concurrent first calls may each build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "customerProfile=" + customerProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerCostRateQuery.Data) {
        CustomerCostRateQuery.Data that = (CustomerCostRateQuery.Data) o;
        // Null-aware comparison, because customerProfile is the one field here that may be null.
        return ((this.customerProfile == null) ? (that.customerProfile == null) : this.customerProfile.equals(that.customerProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null profile the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerProfile == null) ? 0 : customerProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerCostRateQuery.Data> {
      /**
       * One CustomerProfile mapper is created per Data mapper and reused for each map call.
       */
      final CustomerProfile.Mapper customerProfileFieldMapper = new CustomerProfile.Mapper();

      @Override
      public CustomerCostRateQuery.Data map(ResponseReader reader) {
        // Hands the nested object to the CustomerProfile mapper, which reads __typename and the
        // properties list from it.
        final CustomerProfile customerProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerProfile>() {
          @Override
          public CustomerProfile read(ResponseReader reader) {
            return customerProfileFieldMapper.map(reader);
          }
        });
        return new CustomerCostRateQuery.Data(customerProfile);
      }
    }
  }

  public static class CustomerProfile {
    /**
     * __typename is required, as the false optional flag shows, while properties may be missing or
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Property> properties;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    private volatile transient String $toString;

    public CustomerProfile(String __typename, List<Property> properties) {
      // Rejects a null __typename, which lets equals and hashCode call its methods directly;
      // properties may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Represents a list of properties for a specific user, given by a propertyId and a
     *                 user's token
     */
    public List<Property> properties() {
      return this.properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Property and written through its own marshaller, mirroring
          // how Mapper reads the list back.
          writer.writeList($responseFields[1], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Property) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerProfile{"
          + "__typename=" + __typename + ", "
          + "properties=" + properties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerProfile) {
        CustomerProfile that = (CustomerProfile) o;
        // __typename is never null after construction, so it is compared directly; properties
        // needs the null-aware branch.
        return this.__typename.equals(that.__typename)
         && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename and then properties, and a null list contributes 0 after the second
      // multiply by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (properties == null) ? 0 : properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public CustomerProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each list element as an object and maps it with the shared Property mapper,
        // producing a List<Property> in response order.
        final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerProfile(__typename, properties);
      }
    }
  }

  public static class Property {
    /**
     * __typename is required and costRate is an optional integer, so a property with no cost rate
     * maps to a null Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("costRate", "costRate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer costRate;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    private volatile transient String $toString;

    public Property(String __typename, Integer costRate) {
      // costRate stays a boxed Integer so that a missing rate remains null instead of becoming 0.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.costRate = costRate;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns the cost rate for a given propertyId
     */
    public Integer costRate() {
      return this.costRate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null costRate is written as a null int field, not as zero.
          writer.writeInt($responseFields[1], costRate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "costRate=" + costRate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
         && ((this.costRate == null) ? (that.costRate == null) : this.costRate.equals(that.costRate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step mix as CustomerProfile, with a null costRate contributing 0 to the final
      // XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (costRate == null) ? 0 : costRate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Returns a boxed Integer that is null when the response has no costRate.
        final Integer costRate = reader.readInt($responseFields[1]);
        return new Property(__typename, costRate);
      }
    }
  }

  // Fields start as null and can be set in any order, but nothing is checked until build.
  public static final class Builder {
    private String propertyId;

    private String token;

    private String correlationId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Fails fast with NullPointerException naming the first unset variable; the constructor then
     * repeats the same checks.
     */
    public CustomerCostRateQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerCostRateQuery(propertyId, token, correlationId);
    }
  }
}
