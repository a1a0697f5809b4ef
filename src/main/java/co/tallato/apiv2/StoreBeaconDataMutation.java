package co.tallato.apiv2;

import co.tallato.apiv2.type.BeaconDataInput;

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

public final class StoreBeaconDataMutation implements Mutation<StoreBeaconDataMutation.Data, StoreBeaconDataMutation.Data, StoreBeaconDataMutation.Variables> {
  public static final String OPERATION_ID = "662969fef4ca6215bb2a663ac003076d1aa13160f277a60dda661676da27806d";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StoreBeaconData($propertyId: String!, $token: String!, $correlationId: String!, $data: [BeaconDataInput]!) {\n"
    + "  storeBeaconData(propertyId: $propertyId, token: $token, correlationId: $correlationId, data: $data) {\n"
    + "    __typename\n"
    + "    error\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StoreBeaconData";
    }
  };

  private final StoreBeaconDataMutation.Variables variables;

  public StoreBeaconDataMutation(String propertyId, String token, String correlationId, List<BeaconDataInput> data) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(data, "data == null");
    variables = new StoreBeaconDataMutation.Variables(propertyId, token, correlationId, data);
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
  public StoreBeaconDataMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StoreBeaconDataMutation.Data> responseFieldMapper() {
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
  public Response<StoreBeaconDataMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StoreBeaconDataMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StoreBeaconDataMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StoreBeaconDataMutation.Data> parse(final ByteString byteString) throws IOException {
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
    private final String token;
    private final String correlationId;
    private final List<BeaconDataInput> data;

    Variables(String propertyId, String token, String correlationId, List<BeaconDataInput> data) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.data = data;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("data", data);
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

    public List<BeaconDataInput> data() {
      return data;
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
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
          writer.writeList("data", data != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BeaconDataInput $item : data) {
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
      ResponseField.forObject("storeBeaconData", "storeBeaconData", new UnmodifiableMapBuilder<String, Object>(4)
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
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "data")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final StoreBeaconData storeBeaconData;

    public Data(StoreBeaconData storeBeaconData) {
      this.storeBeaconData = storeBeaconData;
    }

    public StoreBeaconData storeBeaconData() {
      return this.storeBeaconData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], storeBeaconData != null ? storeBeaconData.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final StoreBeaconData.Mapper storeBeaconDataFieldMapper = new StoreBeaconData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final StoreBeaconData storeBeaconData = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<StoreBeaconData>() {
          @Override
          public StoreBeaconData read(ResponseReader reader) {
            return storeBeaconDataFieldMapper.map(reader);
          }
        });
        return new Data(storeBeaconData);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String token;
    private String correlationId;
    private List<BeaconDataInput> data;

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

    public Builder data(List<BeaconDataInput> data) {
      this.data = data;
      return this;
    }

    public StoreBeaconDataMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(data, "data == null");
      return new StoreBeaconDataMutation(propertyId, token, correlationId, data);
    }
  }

  public static class StoreBeaconData {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("error", "error", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final boolean error;

    public StoreBeaconData(String __typename, boolean error) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.error = error;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean error() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], error);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoreBeaconData> {
      @Override
      public StoreBeaconData map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean error = reader.readBoolean($responseFields[1]);
        return new StoreBeaconData(__typename, error);
      }
    }
  }
}
