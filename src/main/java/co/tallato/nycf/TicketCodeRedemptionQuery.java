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

public final class TicketCodeRedemptionQuery implements Query<TicketCodeRedemptionQuery.Data, TicketCodeRedemptionQuery.Data, TicketCodeRedemptionQuery.Variables> {
  public static final String OPERATION_ID = "2e78187805bbb6e58f8564376ab0315574ce0711f1154c0cb551bbfb7b1f209f";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TicketCodeRedemption($code: String!, $propertyId: String!, $token: String!, $correlationId: String!) {\n"
    + "  tixyCodeRedemption(code: $code, propertyId: $propertyId, token: $token, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    error\n"
    + "    message\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TicketCodeRedemption";
    }
  };

  private final TicketCodeRedemptionQuery.Variables variables;

  public TicketCodeRedemptionQuery(String code, String propertyId, String token, String correlationId) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new TicketCodeRedemptionQuery.Variables(code, propertyId, token, correlationId);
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
  public TicketCodeRedemptionQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TicketCodeRedemptionQuery.Data> responseFieldMapper() {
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
  public Response<TicketCodeRedemptionQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TicketCodeRedemptionQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TicketCodeRedemptionQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TicketCodeRedemptionQuery.Data> parse(final ByteString byteString) throws IOException {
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

    private final String code;
    private final String propertyId;
    private final String token;
    private final String correlationId;

    Variables(String code, String propertyId, String token, String correlationId) {
      this.code = code;
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.valueMap.put("code", code);
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
    }

    public String code() {
      return code;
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("code", code);
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("tixyCodeRedemption", "tixyCodeRedemption", new UnmodifiableMapBuilder<String, Object>(4)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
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

    final TixyCodeRedemption tixyCodeRedemption;

    public Data(TixyCodeRedemption tixyCodeRedemption) {
      this.tixyCodeRedemption = tixyCodeRedemption;
    }

    public TixyCodeRedemption tixyCodeRedemption() {
      return this.tixyCodeRedemption;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], tixyCodeRedemption != null ? tixyCodeRedemption.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TixyCodeRedemption.Mapper tixyCodeRedemptionFieldMapper = new TixyCodeRedemption.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final TixyCodeRedemption tixyCodeRedemption = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TixyCodeRedemption>() {
          @Override
          public TixyCodeRedemption read(ResponseReader reader) {
            return tixyCodeRedemptionFieldMapper.map(reader);
          }
        });
        return new Data(tixyCodeRedemption);
      }
    }
  }

  public static final class Builder {
    private String code;
    private String propertyId;
    private String token;
    private String correlationId;

    Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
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

    public TicketCodeRedemptionQuery build() {
      Utils.checkNotNull(code, "code == null");
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new TicketCodeRedemptionQuery(code, propertyId, token, correlationId);
    }
  }

  public static class TixyCodeRedemption {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("error", "error", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Boolean error;
    final String message;

    public TixyCodeRedemption(String __typename, Boolean error, String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.error = error;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean error() {
      return this.error;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], error);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TixyCodeRedemption> {
      @Override
      public TixyCodeRedemption map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean error = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new TixyCodeRedemption(__typename, error, message);
      }
    }
  }
}
