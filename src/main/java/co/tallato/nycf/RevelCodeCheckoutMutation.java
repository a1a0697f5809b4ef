package co.tallato.nycf;

import co.tallato.nycf.type.TicketReservationInput;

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

public final class RevelCodeCheckoutMutation implements Mutation<RevelCodeCheckoutMutation.Data, RevelCodeCheckoutMutation.Data, RevelCodeCheckoutMutation.Variables> {
  public static final String OPERATION_ID = "0cd95140b739b1377e28ba0fa6efa00511bce65bf4257b440770411735c6293b";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RevelCodeCheckout($propertyId: String!, $token: String!, $items: [TicketReservationInput]!, $correlationId: String!) {\n"
    + "  checkout(propertyId: $propertyId, token: $token, items: $items, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    error\n"
    + "    order {\n"
    + "      __typename\n"
    + "      confirmation {\n"
    + "        __typename\n"
    + "        barcodes {\n"
    + "          __typename\n"
    + "          ticketNumber\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RevelCodeCheckout";
    }
  };

  private final RevelCodeCheckoutMutation.Variables variables;

  public RevelCodeCheckoutMutation(String propertyId, String token, List<TicketReservationInput> items, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(items, "items == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new RevelCodeCheckoutMutation.Variables(propertyId, token, items, correlationId);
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
  public RevelCodeCheckoutMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RevelCodeCheckoutMutation.Data> responseFieldMapper() {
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
  public Response<RevelCodeCheckoutMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RevelCodeCheckoutMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RevelCodeCheckoutMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RevelCodeCheckoutMutation.Data> parse(final ByteString byteString) throws IOException {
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
    private final List<TicketReservationInput> items;
    private final String correlationId;

    Variables(String propertyId, String token, List<TicketReservationInput> items, String correlationId) {
      this.propertyId = propertyId;
      this.token = token;
      this.items = items;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("items", items);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String token() {
      return token;
    }

    public List<TicketReservationInput> items() {
      return items;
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
          writer.writeList("items", items != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TicketReservationInput $item : items) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkout", "checkout", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("items", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "items")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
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
    private List<TicketReservationInput> items;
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

    public Builder items(List<TicketReservationInput> items) {
      this.items = items;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public RevelCodeCheckoutMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(items, "items == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new RevelCodeCheckoutMutation(propertyId, token, items, correlationId);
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
      ResponseField.forObject("confirmation", "confirmation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Confirmation confirmation;

    public Order(String __typename, Confirmation confirmation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.confirmation = confirmation;
    }

    public String __typename() {
      return this.__typename;
    }

    public Confirmation confirmation() {
      return this.confirmation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], confirmation != null ? confirmation.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      final Confirmation.Mapper confirmationFieldMapper = new Confirmation.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Confirmation confirmation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Confirmation>() {
          @Override
          public Confirmation read(ResponseReader reader) {
            return confirmationFieldMapper.map(reader);
          }
        });
        return new Order(__typename, confirmation);
      }
    }
  }

  public static class Confirmation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("barcodes", "barcodes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Barcode> barcodes;

    public Confirmation(String __typename, List<Barcode> barcodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.barcodes = barcodes;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Barcode> barcodes() {
      return this.barcodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], barcodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Barcode) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Confirmation> {
      final Barcode.Mapper barcodeFieldMapper = new Barcode.Mapper();

      @Override
      public Confirmation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Barcode> barcodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Barcode>() {
          @Override
          public Barcode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Barcode>() {
              @Override
              public Barcode read(ResponseReader reader) {
                return barcodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Confirmation(__typename, barcodes);
      }
    }
  }

  public static class Barcode {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ticketNumber", "ticketNumber", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String ticketNumber;

    public Barcode(String __typename, String ticketNumber) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ticketNumber = ticketNumber;
    }

    public String __typename() {
      return this.__typename;
    }

    public String ticketNumber() {
      return this.ticketNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ticketNumber);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Barcode> {
      @Override
      public Barcode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ticketNumber = reader.readString($responseFields[1]);
        return new Barcode(__typename, ticketNumber);
      }
    }
  }
}
