/*
 * Builds a GraphQL mutation that sends eight variables to a single stripeIntent field and reads
 * back one string. A Builder or the public constructor checks the required values and creates
 * Variables. Variables holds both a value map and a marshaller, and each writes the two optional
 * inputs only when they are defined. The Apollo runtime composes the request body from
 * queryDocument, operationId and those variables. On a reply, parse hands the JSON to Data.Mapper,
 * which reads the single field into an immutable Data.
 */
package co.tallato.nycf;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class GetStripeIntentMutation implements Mutation<GetStripeIntentMutation.Data, GetStripeIntentMutation.Data, GetStripeIntentMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns; the request composer reads it through that method
   * alongside the document text.
   */
  public static final String OPERATION_ID = "1e3550264e9ce95f0045d8b4f3645a29b61cfb17a2a46d3875e25373acee03ac";

  /**
   * Minified once at class load. Variables are declared in a different order from the stripeIntent
   * arguments, which GraphQL allows because arguments match by name. token and metadata are the
   * only nullable types, matching the two Input fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GetStripeIntent($propertyId:String!, $correlationId:String!, $currencyCode:String!, $total:Float!, $orderId:String!, $token:String, $paymentMethod:String!, $metadata:String) {\n"
        + "  stripeIntent(propertyId: $propertyId, currencyCode: $currencyCode, total: $total, orderId: $orderId, correlationId: $correlationId, token: $token, metadata: $metadata, paymentMethod: $paymentMethod)\n"
        + "}"
  );

  /**
   * Constant name object, so every instance reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStripeIntent";
    }
  };

  private final GetStripeIntentMutation.Variables variables;

  /**
   * Optional arguments arrive as Input wrappers rather than raw nulls. The wrapper must be
   * non-null, but it may be absent, so it is left out of the request, or defined and holding null.
   * total is a primitive double, so it cannot be null and gets no check.
   */
  public GetStripeIntentMutation(String propertyId, String correlationId,
      String currencyCode, double total, String orderId,
      Input<String> token, String paymentMethod, Input<String> metadata) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(currencyCode, "currencyCode == null");
    Utils.checkNotNull(orderId, "orderId == null");
    // Checks only the wrapper, not its value, so Input.absent() passes.
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(paymentMethod, "paymentMethod == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new GetStripeIntentMutation.Variables(propertyId, correlationId, currencyCode, total, orderId, token, paymentMethod, metadata);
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
  public GetStripeIntentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStripeIntentMutation.Data> responseFieldMapper() {
    // The mapper holds no state, so a fresh one per call costs nothing beyond the allocation.
    return new GetStripeIntentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetStripeIntentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetStripeIntentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so both ByteString overloads end up on the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetStripeIntentMutation.Data> parse(final BufferedSource source) throws
      IOException {
    // Falls back to the default scalar adapters; this mutation declares only built-in String and
    // Float types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetStripeIntentMutation.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false then true means no automatic persisted query and the full document text is
    // included. The no-argument overload below does the same with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // The raw and wrapped data types are the same class, so the input is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization leaves it out. LinkedHashMap keeps the constructor's
     * put order rather than the query's declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String correlationId;

    private final String currencyCode;

    private final double total;

    private final String orderId;

    private final Input<String> token;

    private final String paymentMethod;

    private final Input<String> metadata;

    /**
     * Package-private, so outside callers go through the outer constructor or Builder, which do
     * the null checks this constructor relies on.
     */
    Variables(String propertyId, String correlationId, String currencyCode,
        double total, String orderId, Input<String> token,
        String paymentMethod, Input<String> metadata) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.currencyCode = currencyCode;
      this.total = total;
      this.orderId = orderId;
      this.token = token;
      this.paymentMethod = paymentMethod;
      this.metadata = metadata;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("currencyCode", currencyCode);
      // The double is autoboxed, so the map holds a Double, for example 12.5.
      this.valueMap.put("total", total);
      this.valueMap.put("orderId", orderId);
      // An absent token adds no key at all. Input.fromNullable(null) is defined and puts a null
      // value, so the server sees an explicit null instead of a missing argument.
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      this.valueMap.put("paymentMethod", paymentMethod);
      if (metadata.defined) {
        this.valueMap.put("metadata", metadata.value);
      }
    }

    public String propertyId() {
      return propertyId;
    }

    public String correlationId() {
      return correlationId;
    }

    public String currencyCode() {
      return currencyCode;
    }

    public double total() {
      return total;
    }

    public String orderId() {
      return orderId;
    }

    public Input<String> token() {
      return token;
    }

    public String paymentMethod() {
      return paymentMethod;
    }

    public Input<String> metadata() {
      return metadata;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers can read entries but cannot add or remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys with the same skip rules as valueMap. Any new variable must be added
      // to both, or the two request paths will disagree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
          writer.writeString("currencyCode", currencyCode);
          writer.writeDouble("total", total);
          writer.writeString("orderId", orderId);
          // An undefined token is skipped entirely, while a defined null is written as a null
          // string.
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          writer.writeString("paymentMethod", paymentMethod);
          if (metadata.defined) {
            writer.writeString("metadata", metadata.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single nullable string field. Each argument is bound to the same-named operation
     * variable through kind Variable. Builder capacities match the entry counts: 8 arguments with
     * 2 keys each.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("stripeIntent", "stripeIntent", new UnmodifiableMapBuilder<String, Object>(8)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("currencyCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "currencyCode")
        .build())
        .put("total", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "total")
        .build())
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "metadata")
        .build())
        .put("paymentMethod", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentMethod")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field descriptor marks it optional.
     */
    final String stripeIntent;

    /**
     * Cached lazily. Volatile means that if two threads race, both compute the same string and one
     * write wins harmlessly.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept as a separate flag because a computed hash of 0 is valid and cannot double as an
     * "unset" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String stripeIntent) {
      this.stripeIntent = stripeIntent;
    }

    public String stripeIntent() {
      return this.stripeIntent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the value back through the same descriptor the mapper reads, so Data can be
          // turned back into response form.
          writer.writeString($responseFields[0], stripeIntent);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call. For example, "abc" gives "Data{stripeIntent=abc}", and null gives
      // "Data{stripeIntent=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "stripeIntent=" + stripeIntent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof and the class is not final, so a subclass instance with the same value
      // also compares equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.stripeIntent == null) ? (that.stripeIntent == null) : this.stripeIntent.equals(that.stripeIntent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked trace: h starts at 1, becomes 1000003 after the multiply, then is XORed with the
        // string's hash; a null value leaves it at 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (stripeIntent == null) ? 0 : stripeIntent.hashCode();
        $hashCode = h;
        // The flag is set after the hash is stored. A thread that reads the volatile flag as true
        // therefore also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Returns null when the response carries null for the field, which Data accepts.
        final String stripeIntent = reader.readString($responseFields[0]);
        return new Data(stripeIntent);
      }
    }
  }

  public static final class Builder {
    private String propertyId;

    private String correlationId;

    private String currencyCode;

    /**
     * Defaults to 0.0 if total(...) is never called, and build() does not check it.
     */
    private double total;

    private String orderId;

    /**
     * Starts absent, so an optional value that is never set is omitted from the request instead of
     * being sent as null.
     */
    private Input<String> token = Input.absent();

    private String paymentMethod;

    private Input<String> metadata = Input.absent();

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

    public Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }

    public Builder total(double total) {
      this.total = total;
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder token(String token) {
      // fromNullable makes the value defined even when the argument is null, so token(null) sends
      // an explicit null. Only tokenInput(Input.absent()) omits it again.
      this.token = Input.fromNullable(token);
      return this;
    }

    public Builder paymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }

    public Builder metadata(String metadata) {
      // Same rule as token: metadata(null) sends an explicit null rather than omitting the
      // argument.
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    /**
     * Accepts any Input state and rejects only a null wrapper, which keeps the non-null invariant
     * the constructor checks.
     */
    public Builder tokenInput(Input<String> token) {
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    public Builder metadataInput(Input<String> metadata) {
      this.metadata = Utils.checkNotNull(metadata, "metadata == null");
      return this;
    }

    /**
     * Checks the five required strings before construction. The optional wrappers cannot be null
     * here, because defaults and setters keep them non-null; the constructor re-checks them
     * anyway.
     */
    public GetStripeIntentMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(currencyCode, "currencyCode == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(paymentMethod, "paymentMethod == null");
      return new GetStripeIntentMutation(propertyId, correlationId, currencyCode, total, orderId, token, paymentMethod, metadata);
    }
  }
}
