/*
 * Wraps the ExchangeToken GraphQL mutation, which sends one required string variable, fbToken, as
 * the token argument of exchangeToken and gets one nullable string back. The constructor or
 * Builder rejects a null fbToken and stores it in Variables, whose marshaller writes it into the
 * request body. On the way back, Data.Mapper reads the single response field into an immutable
 * Data. The parse overloads without adapters use ScalarTypeAdapters.DEFAULT, and all of them end
 * in the BufferedSource version.
 */
package co.tallato.nycf;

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

/**
 * Mutation that exchanges the given fbToken for another token.
 */
public final class ExchangeTokenMutation implements Mutation<ExchangeTokenMutation.Data, ExchangeTokenMutation.Data, ExchangeTokenMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the body composer sends it when persisted queries
   * are asked for through composeRequestBody's flags.
   */
  public static final String OPERATION_ID = "f0a4c4404aa921d0d385f9c120ee3c53a2a62b701e10d6bb37aea73f913a6b97";

  /**
   * The variable is declared as $fbToken but passed to the argument named token. Variables uses
   * the key fbToken, while $responseFields maps the argument token to that variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ExchangeToken($fbToken: String!) {\n"
        + "  exchangeToken(token:$fbToken)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ExchangeToken";
    }
  };

  private final ExchangeTokenMutation.Variables variables;

  public ExchangeTokenMutation(@NotNull String fbToken) {
    // Rejecting null here means Variables always holds a non-null fbToken, which its marshaller
    // writes without any further check.
    Utils.checkNotNull(fbToken, "fbToken == null");
    variables = new ExchangeTokenMutation.Variables(fbToken);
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
  public ExchangeTokenMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ExchangeTokenMutation.Data> responseFieldMapper() {
    // Returns a fresh, stateless Mapper on each call.
    return new ExchangeTokenMutation.Data.Mapper();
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
  public Response<ExchangeTokenMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the library parser maps the response data through this
    // operation into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ExchangeTokenMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ExchangeTokenMutation.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ExchangeTokenMutation.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are autoPersistQueries = false and withQueryDocument = true, so the body
    // carries the full document and no persisted-query hash.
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
  public ExchangeTokenMutation.Data wrapData(@NotNull ExchangeTokenMutation.Data data) {
    // Data is both the raw and the wrapped type, so nothing is wrapped.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, the same as in the other mutation's Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String fbToken;

    Variables(String fbToken) {
      this.fbToken = fbToken;
      this.valueMap.put("fbToken", fbToken);
    }

    @NotNull
    public String fbToken() {
      return fbToken;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the single variable cannot be replaced through the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must be fbToken to match the $fbToken declaration in QUERY_DOCUMENT.
          writer.writeString("fbToken", fbToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map has one entry, which binds the field's token argument to the variable
     * fbToken, and true marks the field optional. Mapper and marshaller both read index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("exchangeToken", "exchangeToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fbToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is optional.
     */
    @Nullable
    final String exchangeToken;

    /**
     * Built on the first toString() call and then reused. This is harmless under races, since the
     * shown field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a reader that sees true through the volatile flag
     * also sees the hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String exchangeToken) {
      this.exchangeToken = exchangeToken;
    }

    @Nullable
    public String exchangeToken() {
      return this.exchangeToken;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField that Mapper reads, so writing a Data and then reading it
          // back yields an equal Data.
          writer.writeString($responseFields[0], exchangeToken);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "exchangeToken=" + exchangeToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExchangeTokenMutation.Data) {
        ExchangeTokenMutation.Data that = (ExchangeTokenMutation.Data) o;
        // Compares with null in mind: two Data that both hold null are equal.
        return (this.exchangeToken == null) ? (that.exchangeToken == null) : this.exchangeToken.equals(that.exchangeToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: a null token gives h = 1 * 1000003 = 1000003; any other value gives
        // 1000003 XOR its String hashCode.
        int h = 1;
        h *= 1000003;
        h ^= (exchangeToken == null) ? 0 : exchangeToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExchangeTokenMutation.Data> {
      @NotNull
      @Override
      public ExchangeTokenMutation.Data map(@NotNull ResponseReader reader) {
        // A null in the response becomes a Data holding null.
        final String exchangeToken = reader.readString($responseFields[0]);
        return new ExchangeTokenMutation.Data(exchangeToken);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until fbToken(...) is called; build() rejects it if it is still null.
     */
    @NotNull
    private String fbToken;

    Builder() {
    }

    @NotNull
    public Builder fbToken(@NotNull String fbToken) {
      this.fbToken = fbToken;
      return this;
    }

    @NotNull
    public ExchangeTokenMutation build() {
      // A builder whose fbToken(...) was never called fails here with "fbToken == null".
      Utils.checkNotNull(fbToken, "fbToken == null");
      return new ExchangeTokenMutation(fbToken);
    }
  }
}
