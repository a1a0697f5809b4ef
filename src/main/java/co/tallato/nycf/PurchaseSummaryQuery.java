package co.tallato.nycf;

import co.tallato.nycf.fragment.PurchaseSummary;
import co.tallato.nycf.type.TicketReservationInput;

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

public final class PurchaseSummaryQuery implements Query<PurchaseSummaryQuery.Data, PurchaseSummaryQuery.Data, PurchaseSummaryQuery.Variables> {
  public static final String OPERATION_ID = "8cc0eaacf8431601b51a1aab8d8f737f5779acedb53d09b7d8059e7934e43e29";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PurchaseSummary($propertyId: String!, $pricing: String, $items: [TicketReservationInput]!, $correlationId: String!) {\n"
    + "  summary(propertyId: $propertyId, pricing: $pricing, items: $items, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    ...PurchaseSummary\n"
    + "  }\n"
    + "}\n"
    + "fragment PurchaseSummary on OrderSummary {\n"
    + "  __typename\n"
    + "  orderId\n"
    + "  insurance\n"
    + "  subtotal\n"
    + "  tax\n"
    + "  total\n"
    + "  gcTotal\n"
    + "  couponDiscount\n"
    + "  pointsDiscount\n"
    + "  taxDiscount\n"
    + "  tip\n"
    + "  taxes {\n"
    + "    __typename\n"
    + "    name\n"
    + "    amount\n"
    + "    discount\n"
    + "  }\n"
    + "  balance\n"
    + "  toPay\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PurchaseSummary";
    }
  };

  private final PurchaseSummaryQuery.Variables variables;

  public PurchaseSummaryQuery(String propertyId, Input<String> pricing, List<TicketReservationInput> items, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(pricing, "pricing == null");
    Utils.checkNotNull(items, "items == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new PurchaseSummaryQuery.Variables(propertyId, pricing, items, correlationId);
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
  public PurchaseSummaryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PurchaseSummaryQuery.Data> responseFieldMapper() {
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
  public Response<PurchaseSummaryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseSummaryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseSummaryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PurchaseSummaryQuery.Data> parse(final ByteString byteString) throws IOException {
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
    private final Input<String> pricing;
    private final List<TicketReservationInput> items;
    private final String correlationId;

    Variables(String propertyId, Input<String> pricing, List<TicketReservationInput> items, String correlationId) {
      this.propertyId = propertyId;
      this.pricing = pricing;
      this.items = items;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      if (pricing.defined) {
        this.valueMap.put("pricing", pricing.value);
      }
      this.valueMap.put("items", items);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public Input<String> pricing() {
      return pricing;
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
          if (pricing.defined) {
            writer.writeString("pricing", pricing.value);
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
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("summary", "summary", new UnmodifiableMapBuilder<String, Object>(4)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("pricing", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pricing")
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

    final Summary summary;

    public Data(Summary summary) {
      this.summary = summary;
    }

    public Summary summary() {
      return this.summary;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], summary != null ? summary.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Summary.Mapper summaryFieldMapper = new Summary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Summary summary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Summary>() {
          @Override
          public Summary read(ResponseReader reader) {
            return summaryFieldMapper.map(reader);
          }
        });
        return new Data(summary);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private Input<String> pricing = Input.absent();
    private List<TicketReservationInput> items;
    private String correlationId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder pricing(String pricing) {
      this.pricing = Input.fromNullable(pricing);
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

    public PurchaseSummaryQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(items, "items == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new PurchaseSummaryQuery(propertyId, pricing, items, correlationId);
    }
  }

  public static class Summary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    private final Fragments fragments;

    public Summary(String __typename, Fragments fragments) {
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

    public static final class Mapper implements ResponseFieldMapper<Summary> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Summary(__typename, fragments);
      }
    }

    public static class Fragments {
      final PurchaseSummary purchaseSummary;

      public Fragments(PurchaseSummary purchaseSummary) {
        this.purchaseSummary = Utils.checkNotNull(purchaseSummary, "purchaseSummary == null");
      }

      public PurchaseSummary purchaseSummary() {
        return this.purchaseSummary;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(purchaseSummary.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PurchaseSummary.Mapper purchaseSummaryFieldMapper = new PurchaseSummary.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PurchaseSummary purchaseSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PurchaseSummary>() {
            @Override
            public PurchaseSummary read(ResponseReader reader) {
              return purchaseSummaryFieldMapper.map(reader);
            }
          });
          return new Fragments(purchaseSummary);
        }
      }
    }
  }
}
