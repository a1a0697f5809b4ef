package co.tallato.nycf;

import co.tallato.nycf.type.TicketReservationInput;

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

public final class CustomerCheckoutMutation implements Mutation<CustomerCheckoutMutation.Data, CustomerCheckoutMutation.Data, CustomerCheckoutMutation.Variables> {
  public static final String OPERATION_ID = "c4141d6c7a76008f06205e20ed35734adede47c5f14b6f7674364c70ac9b6a16";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerCheckout($propertyId: String!, $token: String!, $storedPaymentId: String, $items: [TicketReservationInput]!, $correlationId: String!, $lastname: String, $firstname: String, $email: String, $costRateId: Int, $commonWalletPaymentData: String, $paymentType: String!, $externalGatewayTransaction: String) {\n"
    + "  checkout(propertyId: $propertyId, token: $token, storedPaymentId: $storedPaymentId, items: $items, correlationId: $correlationId, lastname: $lastname, firstname: $firstname, email: $email, costRateId: $costRateId, commonWalletPaymentData: $commonWalletPaymentData, paymentType: $paymentType, externalGatewayTransaction: $externalGatewayTransaction) {\n"
    + "    __typename\n"
    + "    error\n"
    + "    order {\n"
    + "      __typename\n"
    + "      orderId\n"
    + "      customerId\n"
    + "      summary {\n"
    + "        __typename\n"
    + "        total\n"
    + "        subtotal\n"
    + "        tax\n"
    + "      }\n"
    + "      passes {\n"
    + "        __typename\n"
    + "        ...Pass\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment Pass on Pass {\n"
    + "  __typename\n"
    + "  id\n"
    + "  orderId\n"
    + "  propertyId\n"
    + "  productId\n"
    + "  bookingId\n"
    + "  bookingTypeId\n"
    + "  date\n"
    + "  validUntil\n"
    + "  cancelled\n"
    + "  isUsable\n"
    + "  isActive\n"
    + "  activationTimestamp\n"
    + "  activationLat\n"
    + "  activationLon\n"
    + "  fromStopId\n"
    + "  toStopId\n"
    + "  startTime\n"
    + "  locks\n"
    + "  activations {\n"
    + "    __typename\n"
    + "    timestamp\n"
    + "  }\n"
    + "  product {\n"
    + "    __typename\n"
    + "    id\n"
    + "    productId\n"
    + "    pairedProducts\n"
    + "    translations {\n"
    + "      __typename\n"
    + "      id\n"
    + "      values {\n"
    + "        __typename\n"
    + "        id\n"
    + "        value\n"
    + "      }\n"
    + "    }\n"
    + "    activationRules\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerCheckout";
    }
  };

  private final CustomerCheckoutMutation.Variables variables;

  public CustomerCheckoutMutation(String propertyId, String token, Input<String> storedPaymentId, List<TicketReservationInput> items, String correlationId, Input<String> lastname, Input<String> firstname, Input<String> email, Input<Integer> costRateId, Input<String> commonWalletPaymentData, String paymentType, Input<String> externalGatewayTransaction) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(storedPaymentId, "storedPaymentId == null");
    Utils.checkNotNull(items, "items == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(lastname, "lastname == null");
    Utils.checkNotNull(firstname, "firstname == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(costRateId, "costRateId == null");
    Utils.checkNotNull(commonWalletPaymentData, "commonWalletPaymentData == null");
    Utils.checkNotNull(paymentType, "paymentType == null");
    Utils.checkNotNull(externalGatewayTransaction, "externalGatewayTransaction == null");
    variables = new CustomerCheckoutMutation.Variables(propertyId, token, storedPaymentId, items, correlationId, lastname, firstname, email, costRateId, commonWalletPaymentData, paymentType, externalGatewayTransaction);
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
  public CustomerCheckoutMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerCheckoutMutation.Data> responseFieldMapper() {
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
  public Response<CustomerCheckoutMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerCheckoutMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerCheckoutMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerCheckoutMutation.Data> parse(final ByteString byteString) throws IOException {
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
    private final Input<String> storedPaymentId;
    private final List<TicketReservationInput> items;
    private final String correlationId;
    private final Input<String> lastname;
    private final Input<String> firstname;
    private final Input<String> email;
    private final Input<Integer> costRateId;
    private final Input<String> commonWalletPaymentData;
    private final String paymentType;
    private final Input<String> externalGatewayTransaction;

    Variables(String propertyId, String token, Input<String> storedPaymentId, List<TicketReservationInput> items, String correlationId, Input<String> lastname, Input<String> firstname, Input<String> email, Input<Integer> costRateId, Input<String> commonWalletPaymentData, String paymentType, Input<String> externalGatewayTransaction) {
      this.propertyId = propertyId;
      this.token = token;
      this.storedPaymentId = storedPaymentId;
      this.items = items;
      this.correlationId = correlationId;
      this.lastname = lastname;
      this.firstname = firstname;
      this.email = email;
      this.costRateId = costRateId;
      this.commonWalletPaymentData = commonWalletPaymentData;
      this.paymentType = paymentType;
      this.externalGatewayTransaction = externalGatewayTransaction;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      if (storedPaymentId.defined) {
        this.valueMap.put("storedPaymentId", storedPaymentId.value);
      }
      this.valueMap.put("items", items);
      this.valueMap.put("correlationId", correlationId);
      if (lastname.defined) {
        this.valueMap.put("lastname", lastname.value);
      }
      if (firstname.defined) {
        this.valueMap.put("firstname", firstname.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (costRateId.defined) {
        this.valueMap.put("costRateId", costRateId.value);
      }
      if (commonWalletPaymentData.defined) {
        this.valueMap.put("commonWalletPaymentData", commonWalletPaymentData.value);
      }
      this.valueMap.put("paymentType", paymentType);
      if (externalGatewayTransaction.defined) {
        this.valueMap.put("externalGatewayTransaction", externalGatewayTransaction.value);
      }
    }

    public String propertyId() {
      return propertyId;
    }

    public String token() {
      return token;
    }

    public Input<String> storedPaymentId() {
      return storedPaymentId;
    }

    public List<TicketReservationInput> items() {
      return items;
    }

    public String correlationId() {
      return correlationId;
    }

    public Input<String> lastname() {
      return lastname;
    }

    public Input<String> firstname() {
      return firstname;
    }

    public Input<String> email() {
      return email;
    }

    public Input<Integer> costRateId() {
      return costRateId;
    }

    public Input<String> commonWalletPaymentData() {
      return commonWalletPaymentData;
    }

    public String paymentType() {
      return paymentType;
    }

    public Input<String> externalGatewayTransaction() {
      return externalGatewayTransaction;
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
          if (storedPaymentId.defined) {
            writer.writeString("storedPaymentId", storedPaymentId.value);
          }
          writer.writeList("items", items != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TicketReservationInput $item : items) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
          writer.writeString("correlationId", correlationId);
          if (lastname.defined) {
            writer.writeString("lastname", lastname.value);
          }
          if (firstname.defined) {
            writer.writeString("firstname", firstname.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (costRateId.defined) {
            writer.writeInt("costRateId", costRateId.value);
          }
          if (commonWalletPaymentData.defined) {
            writer.writeString("commonWalletPaymentData", commonWalletPaymentData.value);
          }
          writer.writeString("paymentType", paymentType);
          if (externalGatewayTransaction.defined) {
            writer.writeString("externalGatewayTransaction", externalGatewayTransaction.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkout", "checkout", new UnmodifiableMapBuilder<String, Object>(12)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("storedPaymentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storedPaymentId")
        .build())
        .put("items", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "items")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("lastname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastname")
        .build())
        .put("firstname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstname")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("costRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "costRateId")
        .build())
        .put("commonWalletPaymentData", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "commonWalletPaymentData")
        .build())
        .put("paymentType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentType")
        .build())
        .put("externalGatewayTransaction", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "externalGatewayTransaction")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Checkout checkout;

    public Data(Checkout checkout) {
      this.checkout = checkout;
    }

    public Checkout checkout() {
      return this.checkout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], checkout != null ? checkout.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Checkout.Mapper checkoutFieldMapper = new Checkout.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Checkout checkout = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Checkout>() {
          @Override
          public Checkout read(ResponseReader reader) {
            return checkoutFieldMapper.map(reader);
          }
        });
        return new Data(checkout);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String token;
    private Input<String> storedPaymentId = Input.absent();
    private List<TicketReservationInput> items;
    private String correlationId;
    private Input<String> lastname = Input.absent();
    private Input<String> firstname = Input.absent();
    private Input<String> email = Input.absent();
    private Input<Integer> costRateId = Input.absent();
    private Input<String> commonWalletPaymentData = Input.absent();
    private String paymentType;
    private Input<String> externalGatewayTransaction = Input.absent();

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

    public Builder storedPaymentId(String storedPaymentId) {
      this.storedPaymentId = Input.fromNullable(storedPaymentId);
      return this;
    }

    public Builder items(List<TicketReservationInput> items) {
      this.items = items;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    public Builder firstname(String firstname) {
      this.firstname = Input.fromNullable(firstname);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder costRateId(Integer costRateId) {
      this.costRateId = Input.fromNullable(costRateId);
      return this;
    }

    public Builder commonWalletPaymentData(String commonWalletPaymentData) {
      this.commonWalletPaymentData = Input.fromNullable(commonWalletPaymentData);
      return this;
    }

    public Builder paymentType(String paymentType) {
      this.paymentType = paymentType;
      return this;
    }

    public Builder externalGatewayTransaction(String externalGatewayTransaction) {
      this.externalGatewayTransaction = Input.fromNullable(externalGatewayTransaction);
      return this;
    }

    public CustomerCheckoutMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(items, "items == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(paymentType, "paymentType == null");
      return new CustomerCheckoutMutation(propertyId, token, storedPaymentId, items, correlationId, lastname, firstname, email, costRateId, commonWalletPaymentData, paymentType, externalGatewayTransaction);
    }
  }

  public static class Checkout {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("error", "error", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Boolean error;
    final Order order;

    public Checkout(String __typename, Boolean error, Order order) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.error = error;
      this.order = order;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean error() {
      return this.error;
    }

    public Order order() {
      return this.order;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], error);
          writer.writeObject($responseFields[2], order != null ? order.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Checkout> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      @Override
      public Checkout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean error = reader.readBoolean($responseFields[1]);
        final Order order = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Order>() {
          @Override
          public Order read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        return new Checkout(__typename, error, order);
      }
    }
  }

  public static class Order {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("customerId", "customerId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("passes", "passes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String orderId;
    final String customerId;
    final List<Summary> summary;
    final List<Pass> passes;

    public Order(String __typename, String orderId, String customerId, List<Summary> summary, List<Pass> passes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orderId = orderId;
      this.customerId = customerId;
      this.summary = summary;
      this.passes = passes;
    }

    public String __typename() {
      return this.__typename;
    }

    public String orderId() {
      return this.orderId;
    }

    public String customerId() {
      return this.customerId;
    }

    public List<Summary> summary() {
      return this.summary;
    }

    public List<Pass> passes() {
      return this.passes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], orderId);
          writer.writeString($responseFields[2], customerId);
          writer.writeList($responseFields[3], summary, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Summary) $item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], passes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Pass) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      final Summary.Mapper summaryFieldMapper = new Summary.Mapper();
      final Pass.Mapper passFieldMapper = new Pass.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String orderId = reader.readString($responseFields[1]);
        final String customerId = reader.readString($responseFields[2]);
        final List<Summary> summary = reader.readList($responseFields[3], new ResponseReader.ListReader<Summary>() {
          @Override
          public Summary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Summary>() {
              @Override
              public Summary read(ResponseReader reader) {
                return summaryFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Pass> passes = reader.readList($responseFields[4], new ResponseReader.ListReader<Pass>() {
          @Override
          public Pass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Pass>() {
              @Override
              public Pass read(ResponseReader reader) {
                return passFieldMapper.map(reader);
              }
            });
          }
        });
        return new Order(__typename, orderId, customerId, summary, passes);
      }
    }
  }

  public static class Summary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("subtotal", "subtotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("tax", "tax", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Double total;
    final Double subtotal;
    final Double tax;

    public Summary(String __typename, Double total, Double subtotal, Double tax) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.subtotal = subtotal;
      this.tax = tax;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double total() {
      return this.total;
    }

    public Double subtotal() {
      return this.subtotal;
    }

    public Double tax() {
      return this.tax;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], total);
          writer.writeDouble($responseFields[2], subtotal);
          writer.writeDouble($responseFields[3], tax);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Summary> {
      @Override
      public Summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double total = reader.readDouble($responseFields[1]);
        final Double subtotal = reader.readDouble($responseFields[2]);
        final Double tax = reader.readDouble($responseFields[3]);
        return new Summary(__typename, total, subtotal, tax);
      }
    }
  }

  public static class Pass {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    private final Fragments fragments;

    public Pass(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Pass> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Pass map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pass(__typename, fragments);
      }
    }

    public static class Fragments {
      final co.tallato.nycf.fragment.Pass pass;

      public Fragments(co.tallato.nycf.fragment.Pass pass) {
        this.pass = Utils.checkNotNull(pass, "pass == null");
      }

      public co.tallato.nycf.fragment.Pass pass() {
        return this.pass;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(pass.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final co.tallato.nycf.fragment.Pass.Mapper passFieldMapper = new co.tallato.nycf.fragment.Pass.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final co.tallato.nycf.fragment.Pass pass = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<co.tallato.nycf.fragment.Pass>() {
            @Override
            public co.tallato.nycf.fragment.Pass read(ResponseReader reader) {
              return passFieldMapper.map(reader);
            }
          });
          return new Fragments(pass);
        }
      }
    }
  }
}
