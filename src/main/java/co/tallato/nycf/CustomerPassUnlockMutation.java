package co.tallato.nycf;

import co.tallato.nycf.type.PassUnlock;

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

public final class CustomerPassUnlockMutation implements Mutation<CustomerPassUnlockMutation.Data, CustomerPassUnlockMutation.Data, CustomerPassUnlockMutation.Variables> {
  public static final String OPERATION_ID = "e58c27fd31be0edc5531a7565e4533a4c36b7685c9d8d4607e3bb5b95014dac0";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerPassUnlock($propertyId: String!, $correlationId: String!, $token: String!, $unlocks: [PassUnlock]!) {\n"
    + "  unlockPass: passUnlock(propertyId: $propertyId, correlationId: $correlationId, token: $token, unlocks: $unlocks) {\n"
    + "    __typename\n"
    + "    passId\n"
    + "    message\n"
    + "    code\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerPassUnlock";
    }
  };

  private final CustomerPassUnlockMutation.Variables variables;

  public CustomerPassUnlockMutation(String propertyId, String correlationId, String token, List<PassUnlock> unlocks) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(unlocks, "unlocks == null");
    variables = new CustomerPassUnlockMutation.Variables(propertyId, correlationId, token, unlocks);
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
  public CustomerPassUnlockMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerPassUnlockMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CustomerPassUnlockMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassUnlockMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassUnlockMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerPassUnlockMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;
    private final String correlationId;
    private final String token;
    private final List<PassUnlock> unlocks;

    Variables(String propertyId, String correlationId, String token, List<PassUnlock> unlocks) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.token = token;
      this.unlocks = unlocks;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("token", token);
      this.valueMap.put("unlocks", unlocks);
    }

    public String propertyId() {
      return propertyId;
    }

    public String correlationId() {
      return correlationId;
    }

    public String token() {
      return token;
    }

    public List<PassUnlock> unlocks() {
      return unlocks;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
          writer.writeString("token", token);
          writer.writeList("unlocks", unlocks != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PassUnlock $item : unlocks) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("unlockPass", "passUnlock", new UnmodifiableMapBuilder<String, Object>(4)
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
        .put("unlocks", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "unlocks")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<UnlockPass> unlockPass;

    public Data(List<UnlockPass> unlockPass) {
      this.unlockPass = unlockPass;
    }

    public List<UnlockPass> unlockPass() {
      return this.unlockPass;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], unlockPass, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((UnlockPass) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UnlockPass.Mapper unlockPassFieldMapper = new UnlockPass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<UnlockPass> unlockPass = reader.readList($responseFields[0], new ResponseReader.ListReader<UnlockPass>() {
          @Override
          public UnlockPass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnlockPass>() {
              @Override
              public UnlockPass read(ResponseReader reader) {
                return unlockPassFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(unlockPass);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String correlationId;
    private String token;
    private List<PassUnlock> unlocks;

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

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder unlocks(List<PassUnlock> unlocks) {
      this.unlocks = unlocks;
      return this;
    }

    public CustomerPassUnlockMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(unlocks, "unlocks == null");
      return new CustomerPassUnlockMutation(propertyId, correlationId, token, unlocks);
    }
  }

  public static class UnlockPass {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passId", "passId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String passId;
    final String message;
    final Integer code;

    public UnlockPass(String __typename, String passId, String message, Integer code) {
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

    public static final class Mapper implements ResponseFieldMapper<UnlockPass> {
      @Override
      public UnlockPass map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String passId = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Integer code = reader.readInt($responseFields[3]);
        return new UnlockPass(__typename, passId, message, code);
      }
    }
  }
}
