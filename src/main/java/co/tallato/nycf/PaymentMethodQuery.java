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

public final class PaymentMethodQuery implements Query<PaymentMethodQuery.Data, PaymentMethodQuery.Data, PaymentMethodQuery.Variables> {
  public static final String OPERATION_ID = "9645fbfdc869a0bf90f44449a2a9571ed6ff20f362c995d19aca2f8025ed8aad";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PaymentMethod($propertyId: String!, $token: String!, $correlationId: String!) {\n"
    + "  customerProfile(propertyId: $propertyId, token: $token, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    properties {\n"
    + "      __typename\n"
    + "      storedPayments {\n"
    + "        __typename\n"
    + "        id\n"
    + "        cardNumber\n"
    + "        cardType\n"
    + "        expMonth\n"
    + "        expYear\n"
    + "        isDefault\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PaymentMethod";
    }
  };

  private final PaymentMethodQuery.Variables variables;

  public PaymentMethodQuery(String propertyId, String token, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new PaymentMethodQuery.Variables(propertyId, token, correlationId);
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
  public PaymentMethodQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PaymentMethodQuery.Data> responseFieldMapper() {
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
  public Response<PaymentMethodQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PaymentMethodQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PaymentMethodQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PaymentMethodQuery.Data> parse(final ByteString byteString) throws IOException {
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

    Variables(String propertyId, String token, String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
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
          writer.writeString("propertyId", propertyId);
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerProfile", "customerProfile", new UnmodifiableMapBuilder<String, Object>(3)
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

    final CustomerProfile customerProfile;

    public Data(CustomerProfile customerProfile) {
      this.customerProfile = customerProfile;
    }

    public CustomerProfile customerProfile() {
      return this.customerProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], customerProfile != null ? customerProfile.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerProfile.Mapper customerProfileFieldMapper = new CustomerProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CustomerProfile customerProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerProfile>() {
          @Override
          public CustomerProfile read(ResponseReader reader) {
            return customerProfileFieldMapper.map(reader);
          }
        });
        return new Data(customerProfile);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String token;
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

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public PaymentMethodQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new PaymentMethodQuery(propertyId, token, correlationId);
    }
  }

  public static class CustomerProfile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Property> properties;

    public CustomerProfile(String __typename, List<Property> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Property> properties() {
      return this.properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Property) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public CustomerProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerProfile(__typename, properties);
      }
    }
  }

  public static class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("storedPayments", "storedPayments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<StoredPayment> storedPayments;

    public Property(String __typename, List<StoredPayment> storedPayments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.storedPayments = storedPayments;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<StoredPayment> storedPayments() {
      return this.storedPayments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], storedPayments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((StoredPayment) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      final StoredPayment.Mapper storedPaymentFieldMapper = new StoredPayment.Mapper();

      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<StoredPayment> storedPayments = reader.readList($responseFields[1], new ResponseReader.ListReader<StoredPayment>() {
          @Override
          public StoredPayment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoredPayment>() {
              @Override
              public StoredPayment read(ResponseReader reader) {
                return storedPaymentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Property(__typename, storedPayments);
      }
    }
  }

  public static class StoredPayment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardNumber", "cardNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cardType", "cardType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expMonth", "expMonth", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expYear", "expYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final String cardNumber;
    final String cardType;
    final Integer expMonth;
    final Integer expYear;
    final boolean isDefault;

    public StoredPayment(String __typename, String id, String cardNumber, String cardType, Integer expMonth, Integer expYear, boolean isDefault) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.cardNumber = cardNumber;
      this.cardType = cardType;
      this.expMonth = expMonth;
      this.expYear = expYear;
      this.isDefault = isDefault;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String cardNumber() {
      return this.cardNumber;
    }

    public String cardType() {
      return this.cardType;
    }

    public Integer expMonth() {
      return this.expMonth;
    }

    public Integer expYear() {
      return this.expYear;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], cardNumber);
          writer.writeString($responseFields[3], cardType);
          writer.writeInt($responseFields[4], expMonth);
          writer.writeInt($responseFields[5], expYear);
          writer.writeBoolean($responseFields[6], isDefault);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StoredPayment> {
      @Override
      public StoredPayment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String cardNumber = reader.readString($responseFields[2]);
        final String cardType = reader.readString($responseFields[3]);
        final Integer expMonth = reader.readInt($responseFields[4]);
        final Integer expYear = reader.readInt($responseFields[5]);
        final boolean isDefault = reader.readBoolean($responseFields[6]);
        return new StoredPayment(__typename, id, cardNumber, cardType, expMonth, expYear, isDefault);
      }
    }
  }
}
