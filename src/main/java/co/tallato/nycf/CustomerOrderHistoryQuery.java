package co.tallato.nycf;

import co.tallato.nycf.fragment.OrderMerch;

import com.apollographql.apollo.api.Input;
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

public final class CustomerOrderHistoryQuery implements Query<CustomerOrderHistoryQuery.Data, CustomerOrderHistoryQuery.Data, CustomerOrderHistoryQuery.Variables> {
  public static final String OPERATION_ID = "029cf5479bb42a56620f779702020679e94e0c9d13b7b71f38faba17df4f45a1";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CustomerOrderHistory($token: String!, $propertyIds: [String]!, $correlationId: String!, $omniSearch: String, $nextPage: String) {\n"
    + "  orderHistory(token: $token, propertyIds: $propertyIds, correlationId: $correlationId, omniSearch: $omniSearch, nextPage: $nextPage) {\n"
    + "    __typename\n"
    + "    nextPage\n"
    + "    orders {\n"
    + "      __typename\n"
    + "      ...OrderMerch\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment OrderMerch on OrderHistory {\n"
    + "  __typename\n"
    + "  bookingId\n"
    + "  propertyId\n"
    + "  bookingTypeId\n"
    + "  purchaseDate\n"
    + "  barcodes(correlationId:$correlationId) {\n"
    + "    __typename\n"
    + "    productName\n"
    + "    qr\n"
    + "    active\n"
    + "    fullyScanned\n"
    + "    productId\n"
    + "    ticketNumber\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerOrderHistory";
    }
  };

  private final CustomerOrderHistoryQuery.Variables variables;

  public CustomerOrderHistoryQuery(String token, List<String> propertyIds, String correlationId, Input<String> omniSearch, Input<String> nextPage) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(propertyIds, "propertyIds == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(omniSearch, "omniSearch == null");
    Utils.checkNotNull(nextPage, "nextPage == null");
    variables = new CustomerOrderHistoryQuery.Variables(token, propertyIds, correlationId, omniSearch, nextPage);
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
  public CustomerOrderHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerOrderHistoryQuery.Data> responseFieldMapper() {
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
  public Response<CustomerOrderHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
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
    private final List<String> propertyIds;
    private final String correlationId;
    private final Input<String> omniSearch;
    private final Input<String> nextPage;

    Variables(String token, List<String> propertyIds, String correlationId, Input<String> omniSearch, Input<String> nextPage) {
      this.token = token;
      this.propertyIds = propertyIds;
      this.correlationId = correlationId;
      this.omniSearch = omniSearch;
      this.nextPage = nextPage;
      this.valueMap.put("token", token);
      this.valueMap.put("propertyIds", propertyIds);
      this.valueMap.put("correlationId", correlationId);
      if (omniSearch.defined) {
        this.valueMap.put("omniSearch", omniSearch.value);
      }
      if (nextPage.defined) {
        this.valueMap.put("nextPage", nextPage.value);
      }
    }

    public String token() {
      return token;
    }

    public List<String> propertyIds() {
      return propertyIds;
    }

    public String correlationId() {
      return correlationId;
    }

    public Input<String> omniSearch() {
      return omniSearch;
    }

    public Input<String> nextPage() {
      return nextPage;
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
          writer.writeList("propertyIds", propertyIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : propertyIds) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          writer.writeString("correlationId", correlationId);
          if (omniSearch.defined) {
            writer.writeString("omniSearch", omniSearch.value);
          }
          if (nextPage.defined) {
            writer.writeString("nextPage", nextPage.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("orderHistory", "orderHistory", new UnmodifiableMapBuilder<String, Object>(5)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("propertyIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyIds")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("omniSearch", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "omniSearch")
        .build())
        .put("nextPage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextPage")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final OrderHistory orderHistory;

    public Data(OrderHistory orderHistory) {
      this.orderHistory = orderHistory;
    }

    public OrderHistory orderHistory() {
      return this.orderHistory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], orderHistory != null ? orderHistory.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final OrderHistory.Mapper orderHistoryFieldMapper = new OrderHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final OrderHistory orderHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderHistory>() {
          @Override
          public OrderHistory read(ResponseReader reader) {
            return orderHistoryFieldMapper.map(reader);
          }
        });
        return new Data(orderHistory);
      }
    }
  }

  public static final class Builder {
    private String token;
    private List<String> propertyIds;
    private String correlationId;
    private Input<String> omniSearch = Input.absent();
    private Input<String> nextPage = Input.absent();

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder propertyIds(List<String> propertyIds) {
      this.propertyIds = propertyIds;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public Builder omniSearch(String omniSearch) {
      this.omniSearch = Input.fromNullable(omniSearch);
      return this;
    }

    public Builder nextPage(String nextPage) {
      this.nextPage = Input.fromNullable(nextPage);
      return this;
    }

    public CustomerOrderHistoryQuery build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(propertyIds, "propertyIds == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerOrderHistoryQuery(token, propertyIds, correlationId, omniSearch, nextPage);
    }
  }

  public static class OrderHistory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextPage", "nextPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orders", "orders", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String nextPage;
    final List<Order> orders;

    public OrderHistory(String __typename, String nextPage, List<Order> orders) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nextPage = nextPage;
      this.orders = orders;
    }

    public String __typename() {
      return this.__typename;
    }

    public String nextPage() {
      return this.nextPage;
    }

    public List<Order> orders() {
      return this.orders;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], nextPage);
          writer.writeList($responseFields[2], orders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Order) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OrderHistory> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      @Override
      public OrderHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String nextPage = reader.readString($responseFields[1]);
        final List<Order> orders = reader.readList($responseFields[2], new ResponseReader.ListReader<Order>() {
          @Override
          public Order read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Order>() {
              @Override
              public Order read(ResponseReader reader) {
                return orderFieldMapper.map(reader);
              }
            });
          }
        });
        return new OrderHistory(__typename, nextPage, orders);
      }
    }
  }

  public static class Order {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    private final Fragments fragments;

    public Order(String __typename, Fragments fragments) {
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

    public static final class Mapper implements ResponseFieldMapper<Order> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Order(__typename, fragments);
      }
    }

    public static class Fragments {
      final OrderMerch orderMerch;

      public Fragments(OrderMerch orderMerch) {
        this.orderMerch = Utils.checkNotNull(orderMerch, "orderMerch == null");
      }

      public OrderMerch orderMerch() {
        return this.orderMerch;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(orderMerch.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OrderMerch.Mapper orderMerchFieldMapper = new OrderMerch.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final OrderMerch orderMerch = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OrderMerch>() {
            @Override
            public OrderMerch read(ResponseReader reader) {
              return orderMerchFieldMapper.map(reader);
            }
          });
          return new Fragments(orderMerch);
        }
      }
    }
  }
}
