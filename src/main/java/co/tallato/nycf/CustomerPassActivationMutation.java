/*
 * Builds the request for one GraphQL mutation that activates passes, and reads the server's reply
 * to it. The caller supplies a property id, a token, a list of pass activations and a correlation
 * id, either through the constructor or through Builder, and these are held in Variables. When the
 * request body is composed, Variables' marshaller writes those four values next to the minified
 * query document. The reply is parsed by SimpleOperationResponseParser, which uses Data.Mapper
 * and, for each list item, ActivatePass.Mapper to build ActivatePass objects carrying a pass id,
 * message and code. Data and ActivatePass are value objects that cache their toString and
 * hashCode.
 */
package co.tallato.nycf;

import co.tallato.nycf.type.PassActivation;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CustomerPassActivationMutation implements Mutation<CustomerPassActivationMutation.Data, CustomerPassActivationMutation.Data, CustomerPassActivationMutation.Variables> {
  /**
   * Returned as-is by operationId(). The library can send it instead of the query text when
   * composeRequestBody is called with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "bd1e386ac36278a7ae86c56149156df3c17e1fe0f9893358821e12a5ebdcde07";

  /**
   * Minified once, when the class loads. The server field passActivation is aliased to
   * activatePass, which is the response name that Data.$responseFields reads. In [PassActivation]!
   * the list itself is required, but its items may be null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerPassActivation($propertyId: String!, $token:String!, $activations:[PassActivation]!, $correlationId:String!) {\n"
        + "  activatePass: passActivation(propertyId:$propertyId, correlationId:$correlationId, token:$token, activations:$activations) {\n"
        + "    __typename\n"
        + "    passId\n"
        + "    message\n"
        + "    code\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerPassActivation";
    }
  };

  private final CustomerPassActivationMutation.Variables variables;

  /**
   * Only the four references are checked; Utils.checkNotNull throws with the given message on
   * null. Items inside activations are not checked. The list is stored by reference, so later
   * changes by the caller show up in the request.
   */
  public CustomerPassActivationMutation(String propertyId, String token, List<PassActivation> activations, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(activations, "activations == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerPassActivationMutation.Variables(propertyId, token, activations, correlationId);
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
  public CustomerPassActivationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerPassActivationMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this operation to the parser, so responseFieldMapper(), which is Data.Mapper, builds
   * the data part of the Response.
   */
  @Override
  public Response<CustomerPassActivationMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassActivationMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassActivationMutation.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT. This operation only uses String, Int and input objects,
    // with no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerPassActivationMutation.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means the full query text is always sent and no persisted id is
    // requested. The three-argument overload lets the caller choose.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean
      withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data is used as both the raw and the wrapped data type, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds the mutation's inputs. valueMap() and marshaller() expose the same four values: one as a
   * map, the other as typed writes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps the order propertyId, token, activations, correlationId. It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String token;

    private final List<PassActivation> activations;

    private final String correlationId;

    Variables(String propertyId, String token, List<PassActivation>
        activations, String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.activations = activations;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("activations", activations);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String token() {
      return token;
    }

    public List<PassActivation> activations() {
      return activations;
    }

    public String correlationId() {
      return correlationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeList("activations", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Null items are written as null objects. For example, a list [a, null] sends two
              // entries, and the second one is null.
              for (PassActivation $item : activations) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // Written last, which matches the order used in valueMap.
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  /**
   * Holds the mutation result as a single list taken from the activatePass response field.
   */
  public static class Data implements Operation.Data {
    /**
     * A single nullable list field, with response name activatePass and server field name
     * passActivation. Each argument is recorded as a reference (kind Variable) to the variable of
     * the same name rather than as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("activatePass", "passActivation", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("activations", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "activations")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field, because the field is marked optional.
     */
    final List<ActivatePass> activatePass;

    /**
     * Built on the first toString call and then reused. Being volatile, a race between threads
     * only rebuilds the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ActivatePass> activatePass) {
      this.activatePass = activatePass;
    }

    public List<ActivatePass> activatePass() {
      return this.activatePass;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each list element through that element's own marshaller, which reverses what
          // Mapper does on the read side.
          writer.writeList($responseFields[0], activatePass, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((ActivatePass) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activatePass=" + activatePass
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
        // Two Data objects are equal when their lists are equal, or when both lists are null.
        return (this.activatePass == null) ? (that.activatePass == null) : this.activatePass.equals(that.activatePass);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The check is repeated after reading $hashCode; a race only computes the same value twice.
      // For example, with a null list, h = 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (!$hashCodeMemoized) {
          h = 1;
          h *= 1000003;
          h ^= (activatePass == null) ? 0 : activatePass.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single ActivatePass.Mapper is shared by every item in the list.
       */
      final ActivatePass.Mapper activatePassFieldMapper = new ActivatePass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list, then reads each item as an object and hands it to ActivatePass.Mapper.
        // The result is null when the field is absent or null.
        final List<ActivatePass> activatePass = reader.readList($responseFields[0], new ResponseReader.ListReader<ActivatePass>() {
          @Override
          public ActivatePass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivatePass>() {
              @Override
              public ActivatePass read(ResponseReader reader) {
                return activatePassFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(activatePass);
      }
    }
  }

  /**
   * Setters overwrite the previous value and return this for chaining. Fields left unset stay null
   * until build() rejects them.
   */
  public static final class Builder {
    private String propertyId;

    private String token;

    private List<PassActivation> activations;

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

    public Builder activations(List<PassActivation> activations) {
      this.activations = activations;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Fails on the first unset field, in the order propertyId, token, activations, correlationId.
     * The constructor repeats the same checks.
     */
    public CustomerPassActivationMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(activations, "activations == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerPassActivationMutation(propertyId, token, activations, correlationId);
    }
  }

  /**
   * One result entry for a pass activation. The index of each entry in $responseFields must match
   * both the marshaller and Mapper, in the order 0 __typename, 1 passId, 2 message, 3 code.
   */
  public static class ActivatePass {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passId", "passId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String passId;

    final String message;

    /**
     * Uses Integer so that a missing code stays null instead of becoming 0.
     */
    final Integer code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivatePass(String __typename, String passId, String
        message, Integer code) {
      // __typename is the only required field, so a reply without it fails here. The other three
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.passId = passId;
      this.message = message;
      this.code = code;
    }

    public String __typename() {
      return this.__typename;
    }

    public String passId() {
      return this.passId;
    }

    public String message() {
      return this.message;
    }

    public Integer code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], passId);
          writer.writeString($responseFields[2], message);
          writer.writeInt($responseFields[3], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivatePass{"
          + "__typename=" + __typename + ", "
          + "passId=" + passId + ", "
          + "message=" + message + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivatePass) {
        ActivatePass that = (ActivatePass) o;
        // __typename is guaranteed non-null by the constructor, so it is compared directly. The
        // remaining fields are compared in a null-safe way.
        return this.__typename.equals(that.__typename)
         && (this.passId == null ? that.passId == null : this.passId.equals(that.passId))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.code == null ? that.code == null : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in the same way: multiply by 1000003, then XOR with the field's hash,
      // using 0 for null. For example, the first step gives 1 × 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (!$hashCodeMemoized) {
          h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= (passId == null) ? 0 : passId.hashCode();
          h *= 1000003;
          h ^= (message == null) ? 0 : message.hashCode();
          h *= 1000003;
          h ^= (code == null) ? 0 : code.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivatePass> {
      @Override
      public ActivatePass map(ResponseReader reader) {
        // Reads the fields in $responseFields order. passId, message and code come back null when
        // the reply omits them or sends null.
        final String __typename = reader.readString($responseFields[0]);
        final String passId = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Integer code = reader.readInt($responseFields[3]);
        return new ActivatePass(__typename, passId, message, code);
      }
    }
  }
}
