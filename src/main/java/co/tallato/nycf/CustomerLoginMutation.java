package co.tallato.nycf;

import co.tallato.nycf.type.DeviceInput;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CustomerLoginMutation implements Mutation<CustomerLoginMutation.Data, CustomerLoginMutation.Data, CustomerLoginMutation.Variables> {
  public static final String OPERATION_ID = "b25090a1de9af20f3897572de001d630b8a19d46bbf8cf3b84a7e65b486c6dab";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerLogin($token: String!, $device: DeviceInput, $correlationId: String!) {\n"
    + "  customerLogin(token: $token, device: $device, correlationId: $correlationId)\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerLogin";
    }
  };

  private final CustomerLoginMutation.Variables variables;

  public CustomerLoginMutation(String token, Input<DeviceInput> device, String correlationId) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(device, "device == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerLoginMutation.Variables(token, device, correlationId);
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
  public CustomerLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerLoginMutation.Data> responseFieldMapper() {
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
  public Response<CustomerLoginMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerLoginMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerLoginMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerLoginMutation.Data> parse(final ByteString byteString) throws IOException {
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

    private final String token;
    private final Input<DeviceInput> device;
    private final String correlationId;

    Variables(String token, Input<DeviceInput> device, String correlationId) {
      this.token = token;
      this.device = device;
      this.correlationId = correlationId;
      this.valueMap.put("token", token);
      if (device.defined) {
        this.valueMap.put("device", device.value);
      }
      this.valueMap.put("correlationId", correlationId);
    }

    public String token() {
      return token;
    }

    public Input<DeviceInput> device() {
      return device;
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
          writer.writeString("token", token);
          if (device.defined) {
            writer.writeObject("device", device.value != null ? device.value.marshaller() : null);
          }
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("customerLogin", "customerLogin", new UnmodifiableMapBuilder<String, Object>(3)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("device", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "device")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String customerLogin;

    public Data(String customerLogin) {
      this.customerLogin = customerLogin;
    }

    public String customerLogin() {
      return this.customerLogin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], customerLogin);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final String customerLogin = reader.readString($responseFields[0]);
        return new Data(customerLogin);
      }
    }
  }

  public static final class Builder {
    private String token;
    private Input<DeviceInput> device = Input.absent();
    private String correlationId;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder device(DeviceInput device) {
      this.device = Input.fromNullable(device);
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public CustomerLoginMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerLoginMutation(token, device, correlationId);
    }
  }
}
