/*
 * Defines one GraphQL query operation for the Apollo runtime: it carries two required string
 * variables, turns them into a request body together with the minified query text, and parses the
 * JSON reply into immutable value objects. Variables exposes the inputs both as an ordered map and
 * as an InputFieldMarshaller. On the way back, Data.Mapper reads the single root object and hands
 * it to FetchBraintreeToken.Mapper, which reads seven fields by their index in $responseFields.
 * The marshallers write the same fields in the same index order, so the query text, the field
 * arrays, the mappers and the marshallers must be changed together.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetBraintreeTokenQuery implements Query<GetBraintreeTokenQuery.Data, GetBraintreeTokenQuery.Data, GetBraintreeTokenQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); when persisted queries are enabled, the request
   * composer can send it in place of the full query text.
   */
  public static final String OPERATION_ID = "672c9e6e0c59e1199f7bbff05c2e116c57da39361aa208018c9e920c75cc85c8";

  /**
   * Minified once, at class load. The selection set names exactly the seven fields that
   * FetchBraintreeToken.$responseFields describes, so adding or removing one here needs a matching
   * entry in that array, the mapper and the marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBraintreeToken($propertyId:String!, $correlationId:String!) {\n"
        + "  fetchBraintreeToken(propertyId: $propertyId, correlationId: $correlationId) {\n"
        + "    __typename\n"
        + "    warning\n"
        + "    error\n"
        + "    message\n"
        + "    id\n"
        + "    opportunityId\n"
        + "    details\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance serves every query object; name() reports it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBraintreeToken";
    }
  };

  private final GetBraintreeTokenQuery.Variables variables;

  /**
   * Both arguments go through Utils.checkNotNull, matching the non-null String! declarations in
   * QUERY_DOCUMENT, before they are frozen into Variables.
   */
  public GetBraintreeTokenQuery(String propertyId, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new GetBraintreeTokenQuery.Variables(propertyId, correlationId);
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
  public GetBraintreeTokenQuery.Variables variables() {
    return variables;
  }

  @SuppressWarnings("CastToConcreteClass")
  @Override
  public ResponseFieldMapper<GetBraintreeTokenQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; that mapper owns the nested FetchBraintreeToken mapper it
    // delegates to.
    return new GetBraintreeTokenQuery.Data.Mapper();
  }

  @Override
  public GetBraintreeTokenQuery.Data wrapData(GetBraintreeTokenQuery.Data data) {
    // Data serves as both the raw and the wrapped type, so it is passed through unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetBraintreeTokenQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser uses responseFieldMapper() to build Data from the response's data object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
      // parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source)
      throws IOException {
    // ScalarTypeAdapters.DEFAULT decides how the AWSJSON details field is turned into a Java
    // object.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument control whether the operation id, the query text,
    // or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Plain request: no persisted-query mode, and the full query document is included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Setters store values without checks; all validation happens in build(). For example,
   * builder().propertyId("p").build() is rejected because correlationId is still null.
   */
  public static final class Builder {
    private String propertyId;

    private String correlationId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Repeats the constructor's checks so the first missing value is reported by its own message.
     */
    public GetBraintreeTokenQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new GetBraintreeTokenQuery(propertyId, correlationId);
    }
  }

  /**
   * Immutable holder for the two inputs.
   */
  public static final class Variables extends Operation.Variables {
    private final String propertyId;

    private final String correlationId;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists propertyId before
     * correlationId. It is transient because it only mirrors the two final fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String propertyId, String correlationId) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values as strings under the same names and in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single root field. Each argument is an object of kind Variable that names the query
     * variable it binds to. The true flag marks the root field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("fetchBraintreeToken", "fetchBraintreeToken", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**
     * May be null, since the root field is declared nullable and the mapper passes through
     * whatever the reader returns.
     */
    final GetBraintreeTokenQuery.FetchBraintreeToken fetchBraintreeToken;

    /**
     * The three memo fields are volatile, so other threads see a computed value. Two threads may
     * both compute it, which gives the same result, because every field it uses is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetBraintreeTokenQuery.FetchBraintreeToken fetchBraintreeToken) {
      this.fetchBraintreeToken = fetchBraintreeToken;
    }

    public GetBraintreeTokenQuery.FetchBraintreeToken fetchBraintreeToken() {
      return this.fetchBraintreeToken;
    }

    @SuppressWarnings("CastToConcreteClass")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is absent, a null marshaller is written, so a null field stays
          // null when serialized.
          writer.writeObject($responseFields[0], fetchBraintreeToken != null ? fetchBraintreeToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "fetchBraintreeToken=" + fetchBraintreeToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBraintreeTokenQuery.Data) {
        GetBraintreeTokenQuery.Data that = (GetBraintreeTokenQuery.Data) o;
        // Null-safe comparison: two Data objects with no root object are equal.
        return ((this.fetchBraintreeToken == null) ? (that.fetchBraintreeToken == null) : this.fetchBraintreeToken.equals(that.fetchBraintreeToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is computed once, then served from $hashCode. Worked value: with a null root object,
      // h = 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (fetchBraintreeToken == null) ? 0 : fetchBraintreeToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBraintreeTokenQuery.Data> {
      /**
       * Created once per Data mapper and reused for every map call.
       */
      final GetBraintreeTokenQuery.FetchBraintreeToken.Mapper fetchBraintreeTokenFieldMapper = new GetBraintreeTokenQuery.FetchBraintreeToken.Mapper();

      @SuppressWarnings("CastToConcreteClass")
      @Override
      public GetBraintreeTokenQuery.Data map(ResponseReader reader) {
        // The nested reader receives the sub-object's reader, so FetchBraintreeToken.Mapper sees
        // only that object's fields.
        final GetBraintreeTokenQuery.FetchBraintreeToken fetchBraintreeToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBraintreeTokenQuery.FetchBraintreeToken>() {
          @Override
          public GetBraintreeTokenQuery.FetchBraintreeToken read(ResponseReader reader) {
            return fetchBraintreeTokenFieldMapper.map(reader);
          }
        });
        return new GetBraintreeTokenQuery.Data(fetchBraintreeToken);
      }
    }
  }

  public static class FetchBraintreeToken {
    /**
     * The index of each entry is its identity: the mapper and the marshaller address fields as [0]
     * to [6]. Only __typename is declared non-null (false). details is read through the
     * CustomType.AWSJSON custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("warning", "warning", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("error", "error", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("opportunityId", "opportunityId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("details", "details", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean warning;

    final Boolean error;

    final String message;

    final String id;

    final String opportunityId;

    /**
     * Typed as Object because its Java form is chosen by the ScalarTypeAdapters passed to parse.
     */
    final Object details;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FetchBraintreeToken(String __typename, Boolean warning,
        Boolean error, String message, String id,
        String opportunityId, Object details) {
      // __typename is the one required field; the rest may be null when the server omits them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.warning = warning;
      this.error = error;
      this.message = message;
      this.id = id;
      this.opportunityId = opportunityId;
      this.details = details;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean warning() {
      return this.warning;
    }

    public Boolean error() {
      return this.error;
    }

    public String message() {
      return this.message;
    }

    public String id() {
      return this.id;
    }

    public String opportunityId() {
      return this.opportunityId;
    }

    public Object details() {
      return this.details;
    }

    @SuppressWarnings("CastToConcreteClass")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The order follows the indices in $responseFields. Index 6 is cast to CustomTypeField
          // because it was built with forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], warning);
          writer.writeBoolean($responseFields[2], error);
          writer.writeString($responseFields[3], message);
          writer.writeString($responseFields[4], id);
          writer.writeString($responseFields[5], opportunityId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], details);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FetchBraintreeToken{"
          + "__typename=" + __typename + ", "
          + "warning=" + warning + ", "
          + "error=" + error + ", "
          + "message=" + message + ", "
          + "id=" + id + ", "
          + "opportunityId=" + opportunityId + ", "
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
      if (o instanceof GetBraintreeTokenQuery.FetchBraintreeToken) {
        GetBraintreeTokenQuery.FetchBraintreeToken that = (GetBraintreeTokenQuery.FetchBraintreeToken) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // non-null. Each other field uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.warning == null) ? (that.warning == null) : this.warning.equals(that.warning))
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.opportunityId == null) ? (that.opportunityId == null) : this.opportunityId.equals(that.opportunityId))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
        // wrapping silently. A null field contributes 0, so only the multiplications change h at
        // that step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (warning == null) ? 0 : warning.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (opportunityId == null) ? 0 : opportunityId.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBraintreeTokenQuery.FetchBraintreeToken> {
      @Override
      public GetBraintreeTokenQuery.FetchBraintreeToken map(ResponseReader reader) {
        // Reads go by index in the same order as the query's selection set. A missing __typename
        // reaches the constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean warning = reader.readBoolean($responseFields[1]);
        final Boolean error = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String id = reader.readString($responseFields[4]);
        final String opportunityId = reader.readString($responseFields[5]);
        // The cast matches the forCustomType entry at index 6; the reader converts the JSON value
        // through the matching scalar adapter.
        final Object details = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new GetBraintreeTokenQuery.FetchBraintreeToken(__typename, warning, error, message, id, opportunityId, details);
      }
    }
  }
}
