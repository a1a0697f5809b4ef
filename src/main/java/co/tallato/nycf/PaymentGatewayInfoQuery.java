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

public final class PaymentGatewayInfoQuery implements Query<PaymentGatewayInfoQuery.Data, PaymentGatewayInfoQuery.Data, PaymentGatewayInfoQuery.Variables> {
  public static final String OPERATION_ID = "44b16cfaaf55534d8efe84ed54194d808c39494640f034cb2728e0c8fe759872";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PaymentGatewayInfo($propertyId: String!, $correlationId: String!) {\n"
    + "  paymentGatewayInfo(propertyId: $propertyId, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    gateway\n"
    + "    gatewayMerchantId\n"
    + "    googlePayMerchantName\n"
    + "    googlePayMerchantId\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PaymentGatewayInfo";
    }
  };

  private final PaymentGatewayInfoQuery.Variables variables;

  public PaymentGatewayInfoQuery(String propertyId, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new PaymentGatewayInfoQuery.Variables(propertyId, correlationId);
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
  public PaymentGatewayInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PaymentGatewayInfoQuery.Data> responseFieldMapper() {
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
  public Response<PaymentGatewayInfoQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PaymentGatewayInfoQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PaymentGatewayInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PaymentGatewayInfoQuery.Data> parse(final ByteString byteString) throws IOException {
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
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
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("paymentGatewayInfo", "paymentGatewayInfo", new UnmodifiableMapBuilder<String, Object>(2)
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

    final PaymentGatewayInfo paymentGatewayInfo;

    public Data(PaymentGatewayInfo paymentGatewayInfo) {
      this.paymentGatewayInfo = paymentGatewayInfo;
    }

    public PaymentGatewayInfo paymentGatewayInfo() {
      return this.paymentGatewayInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], paymentGatewayInfo != null ? paymentGatewayInfo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PaymentGatewayInfo.Mapper paymentGatewayInfoFieldMapper = new PaymentGatewayInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final PaymentGatewayInfo paymentGatewayInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PaymentGatewayInfo>() {
          @Override
          public PaymentGatewayInfo read(ResponseReader reader) {
            return paymentGatewayInfoFieldMapper.map(reader);
          }
        });
        return new Data(paymentGatewayInfo);
      }
    }
  }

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

    public PaymentGatewayInfoQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new PaymentGatewayInfoQuery(propertyId, correlationId);
    }
  }

  public static class PaymentGatewayInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gateway", "gateway", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gatewayMerchantId", "gatewayMerchantId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("googlePayMerchantName", "googlePayMerchantName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("googlePayMerchantId", "googlePayMerchantId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String gateway;
    final String gatewayMerchantId;
    final String googlePayMerchantName;
    final String googlePayMerchantId;

    public PaymentGatewayInfo(String __typename, String gateway, String gatewayMerchantId, String googlePayMerchantName, String googlePayMerchantId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.gateway = gateway;
      this.gatewayMerchantId = gatewayMerchantId;
      this.googlePayMerchantName = googlePayMerchantName;
      this.googlePayMerchantId = googlePayMerchantId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String gateway() {
      return this.gateway;
    }

    public String gatewayMerchantId() {
      return this.gatewayMerchantId;
    }

    public String googlePayMerchantName() {
      return this.googlePayMerchantName;
    }

    public String googlePayMerchantId() {
      return this.googlePayMerchantId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], gateway);
          writer.writeString($responseFields[2], gatewayMerchantId);
          writer.writeString($responseFields[3], googlePayMerchantName);
          writer.writeString($responseFields[4], googlePayMerchantId);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentGatewayInfo> {
      @Override
      public PaymentGatewayInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String gateway = reader.readString($responseFields[1]);
        final String gatewayMerchantId = reader.readString($responseFields[2]);
        final String googlePayMerchantName = reader.readString($responseFields[3]);
        final String googlePayMerchantId = reader.readString($responseFields[4]);
        return new PaymentGatewayInfo(__typename, gateway, gatewayMerchantId, googlePayMerchantName, googlePayMerchantId);
      }
    }
  }
}
