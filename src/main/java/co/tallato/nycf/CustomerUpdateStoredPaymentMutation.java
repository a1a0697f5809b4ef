/*
 * Wraps one GraphQL mutation, updateCustomerStoredPayment, which takes a property id, token,
 * correlation id, stored payment id and an action, and returns a single nullable string. Callers
 * create it through the constructor or through Builder, and both reject null arguments before any
 * request exists. The five values are frozen in Variables, which exposes them as an ordered
 * read-only map and writes them through its marshaller when composeRequestBody builds the request.
 * Responses come back through Data.Mapper, which reads the one string field described by
 * Data.$responseFields into an immutable Data. The parse overloads that take no adapters use
 * ScalarTypeAdapters.DEFAULT, and all four end in the BufferedSource version.
 */
package co.tallato.nycf;

import co.tallato.nycf.type.CustomerStoredPaymentActions;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerUpdateStoredPaymentMutation implements Mutation<CustomerUpdateStoredPaymentMutation.Data, CustomerUpdateStoredPaymentMutation.Data, CustomerUpdateStoredPaymentMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it with or
   * instead of QUERY_DOCUMENT, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "058ca5582bb75a6997db484368172df551088285b62d21a03d0a47ff595c37d5";

  /**
   * Minified once, when the class loads. The $-variable names declared here must match the keys
   * written by Variables.marshaller and the variableName entries in Data.$responseFields, or the
   * arguments will not bind to the values sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerUpdateStoredPayment($propertyId:String!, $token: String!, $correlationId: String!, $storedPaymentId:String!, $action:CustomerStoredPaymentActions!) {\n"
        + "  updateCustomerStoredPayment(action: $action, storedPaymentId: $storedPaymentId, propertyId: $propertyId, token: $token, correlationId: $correlationId)\n"
        + "}");

  /**
   * A single shared instance is returned by name(); its string must stay the same as the operation
   * name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerUpdateStoredPayment";
    }
  };

  private final CustomerUpdateStoredPaymentMutation.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a Variables instance never holds a
   * null. When several arguments are null, this check order decides which message the caller sees
   * first.
   */
  public CustomerUpdateStoredPaymentMutation(@NotNull String propertyId, @NotNull String token,
      @NotNull String correlationId, @NotNull String storedPaymentId,
      @NotNull CustomerStoredPaymentActions action) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
    Utils.checkNotNull(action, "action == null");
    variables = new CustomerUpdateStoredPaymentMutation.Variables(propertyId, token, correlationId, storedPaymentId, action);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public CustomerUpdateStoredPaymentMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<CustomerUpdateStoredPaymentMutation.Data> responseFieldMapper() {
    // Returns a fresh, stateless Mapper on each call; it only turns a ResponseReader into a Data.
    return new CustomerUpdateStoredPaymentMutation.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<CustomerUpdateStoredPaymentMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The library parser reads the JSON response and uses this
    // operation to map the data part into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<CustomerUpdateStoredPaymentMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<CustomerUpdateStoredPaymentMutation.Data> parse(@NotNull final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<CustomerUpdateStoredPaymentMutation.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are autoPersistQueries = false and withQueryDocument = true, so the body
    // carries the full QUERY_DOCUMENT and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public CustomerUpdateStoredPaymentMutation.Data wrapData(
      @NotNull CustomerUpdateStoredPaymentMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so the value is handed back
    // unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the variables in constructor order in valueMap(). The map is
     * transient, so Java serialization skips it while the five separate fields are still written.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String token;

    private final String correlationId;

    private final String storedPaymentId;

    private final CustomerStoredPaymentActions action;

    Variables(String propertyId, String token, String correlationId, String storedPaymentId,
        CustomerStoredPaymentActions action) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.storedPaymentId = storedPaymentId;
      this.action = action;
      // The map mirrors the fields one to one, and its keys must match the $-variable names in
      // QUERY_DOCUMENT.
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("storedPaymentId", storedPaymentId);
      this.valueMap.put("action", action);
    }

    @NotNull
    public String propertyId() {
      return propertyId;
    }

    @NotNull
    public String token() {
      return token;
    }

    @NotNull
    public String correlationId() {
      return correlationId;
    }

    @NotNull
    public String storedPaymentId() {
      return storedPaymentId;
    }

    @NotNull
    public CustomerStoredPaymentActions action() {
      return action;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add, remove or replace
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in constructor order, all five as strings.
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
          writer.writeString("storedPaymentId", storedPaymentId);
          // The enum is sent as its rawValue() string. action cannot be null here, because both
          // construction paths check it first.
          writer.writeString("action", action.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field: its response name and field name, an argument map that
     * binds each argument to the query variable of the same name, and true to mark the field
     * optional. Both Mapper.map and marshaller read index 0, so this entry must stay first.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("updateCustomerStoredPayment", "updateCustomerStoredPayment", new UnmodifiableMapBuilder<String, Object>(5)
        .put("action", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "action")
        .build())
        .put("storedPaymentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storedPaymentId")
        .build())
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

    /**
     * May be null, since $responseFields marks the field as optional.
     */
    @Nullable
    final String updateCustomerStoredPayment;

    /**
     * Caches the string on the first toString() call. Because the shown field is final, threads
     * that race here build equal strings, and volatile makes the finished string visible to other
     * threads.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash. It is valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * The flag is written after $hashCode. Both are volatile, so a thread that sees true also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String updateCustomerStoredPayment) {
      this.updateCustomerStoredPayment = updateCustomerStoredPayment;
    }

    @Nullable
    public String updateCustomerStoredPayment() {
      return this.updateCustomerStoredPayment;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field under the same ResponseField that Mapper reads, so a Data survives a
          // write followed by a read unchanged.
          writer.writeString($responseFields[0], updateCustomerStoredPayment);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCustomerStoredPayment=" + updateCustomerStoredPayment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerUpdateStoredPaymentMutation.Data) {
        CustomerUpdateStoredPaymentMutation.Data that = (CustomerUpdateStoredPaymentMutation.Data) o;
        // Compares the single field with null in mind: two Data that both hold null are equal.
        return (this.updateCustomerStoredPayment == null) ? (that.updateCustomerStoredPayment == null) : this.updateCustomerStoredPayment.equals(that.updateCustomerStoredPayment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: for the value "ok", h = 1 * 1000003 = 1000003, then h = 1000003 ^
        // "ok".hashCode(), which is 1000003 ^ 3548. A null value leaves h at 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateCustomerStoredPayment == null) ? 0 : updateCustomerStoredPayment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerUpdateStoredPaymentMutation.Data> {
      @NotNull
      @Override
      public CustomerUpdateStoredPaymentMutation.Data map(@NotNull ResponseReader reader) {
        // readString gives null when the response holds null for this optional field, and the
        // nullable Data constructor accepts that null.
        final String updateCustomerStoredPayment = reader.readString($responseFields[0]);
        return new CustomerUpdateStoredPaymentMutation.Data(updateCustomerStoredPayment);
      }
    }
  }

  public static final class Builder {
    @NotNull
    private String propertyId;

    @NotNull
    private String token;

    @NotNull
    private String correlationId;

    @NotNull
    private String storedPaymentId;

    @NotNull
    private CustomerStoredPaymentActions action;

    Builder() {
    }

    @NotNull
    public Builder propertyId(@NotNull String propertyId) {
      // The setters store values without checks, so a null passed here only fails later, in
      // build().
      this.propertyId = propertyId;
      return this;
    }

    @NotNull
    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    @NotNull
    public Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    @NotNull
    public Builder storedPaymentId(@NotNull String storedPaymentId) {
      this.storedPaymentId = storedPaymentId;
      return this;
    }

    @NotNull
    public Builder action(@NotNull CustomerStoredPaymentActions action) {
      this.action = action;
      return this;
    }

    @NotNull
    public CustomerUpdateStoredPaymentMutation build() {
      // Runs the same checks as the constructor, so a setter that was never called is reported by
      // its variable name before any construction starts.
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
      Utils.checkNotNull(action, "action == null");
      return new CustomerUpdateStoredPaymentMutation(propertyId, token, correlationId, storedPaymentId, action);
    }
  }
}
