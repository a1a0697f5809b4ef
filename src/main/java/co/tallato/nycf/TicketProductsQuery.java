package co.tallato.nycf;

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

public final class TicketProductsQuery implements Query<TicketProductsQuery.Data, TicketProductsQuery.Data, TicketProductsQuery.Variables> {
  public static final String OPERATION_ID = "e55cd90a46289408ab88f86b9bfaeb18e47be402e01d7ae5092fa08fda3e3c83";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TicketProducts($propertyId: String!, $bookingType: String!, $date: String!, $costRateId: Int, $token: String, $correlationId: String!) {\n"
    + "  ticketAvailability(propertyId: $propertyId, bookingType: $bookingType, date: $date, costRateId: $costRateId, token: $token, correlationId: $correlationId) {\n"
    + "    __typename\n"
    + "    StartTime\n"
    + "    pricing\n"
    + "    fromStopId\n"
    + "    toStopId\n"
    + "    vacancy\n"
    + "    BookingTypeId\n"
    + "    TimedTicketTypeId\n"
    + "    ticketsData {\n"
    + "      __typename\n"
    + "      TicketId\n"
    + "      TicketDescription\n"
    + "      TicketPrice\n"
    + "      SortOrder\n"
    + "      AffectsCapacity\n"
    + "      productInfo {\n"
    + "        __typename\n"
    + "        id\n"
    + "        productId\n"
    + "        pairedProducts\n"
    + "        translations {\n"
    + "          __typename\n"
    + "          id\n"
    + "          values {\n"
    + "            __typename\n"
    + "            id\n"
    + "            value\n"
    + "          }\n"
    + "        }\n"
    + "        settings {\n"
    + "          __typename\n"
    + "          id\n"
    + "          value\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TicketProducts";
    }
  };

  private final TicketProductsQuery.Variables variables;

  public TicketProductsQuery(String propertyId, String bookingType, String date, Input<Integer> costRateId, Input<String> token, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(bookingType, "bookingType == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(costRateId, "costRateId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new TicketProductsQuery.Variables(propertyId, bookingType, date, costRateId, token, correlationId);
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
  public TicketProductsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TicketProductsQuery.Data> responseFieldMapper() {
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
  public Response<TicketProductsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TicketProductsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TicketProductsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TicketProductsQuery.Data> parse(final ByteString byteString) throws IOException {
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
    private final String bookingType;
    private final String date;
    private final Input<Integer> costRateId;
    private final Input<String> token;
    private final String correlationId;

    Variables(String propertyId, String bookingType, String date, Input<Integer> costRateId, Input<String> token, String correlationId) {
      this.propertyId = propertyId;
      this.bookingType = bookingType;
      this.date = date;
      this.costRateId = costRateId;
      this.token = token;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("bookingType", bookingType);
      this.valueMap.put("date", date);
      if (costRateId.defined) {
        this.valueMap.put("costRateId", costRateId.value);
      }
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String bookingType() {
      return bookingType;
    }

    public String date() {
      return date;
    }

    public Input<Integer> costRateId() {
      return costRateId;
    }

    public Input<String> token() {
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
          writer.writeString("bookingType", bookingType);
          writer.writeString("date", date);
          if (costRateId.defined) {
            writer.writeInt("costRateId", costRateId.value);
          }
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ticketAvailability", "ticketAvailability", new UnmodifiableMapBuilder<String, Object>(6)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("bookingType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bookingType")
        .build())
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("costRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "costRateId")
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

    final List<TicketAvailability> ticketAvailability;

    public Data(List<TicketAvailability> ticketAvailability) {
      this.ticketAvailability = ticketAvailability;
    }

    public List<TicketAvailability> ticketAvailability() {
      return this.ticketAvailability;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], ticketAvailability, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((TicketAvailability) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TicketAvailability.Mapper ticketAvailabilityFieldMapper = new TicketAvailability.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<TicketAvailability> ticketAvailability = reader.readList($responseFields[0], new ResponseReader.ListReader<TicketAvailability>() {
          @Override
          public TicketAvailability read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TicketAvailability>() {
              @Override
              public TicketAvailability read(ResponseReader reader) {
                return ticketAvailabilityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ticketAvailability);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String bookingType;
    private String date;
    private Input<Integer> costRateId = Input.absent();
    private Input<String> token = Input.absent();
    private String correlationId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder bookingType(String bookingType) {
      this.bookingType = bookingType;
      return this;
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder costRateId(Integer costRateId) {
      this.costRateId = Input.fromNullable(costRateId);
      return this;
    }

    public Builder token(String token) {
      this.token = Input.fromNullable(token);
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public TicketProductsQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(bookingType, "bookingType == null");
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new TicketProductsQuery(propertyId, bookingType, date, costRateId, token, correlationId);
    }
  }

  public static class TicketAvailability {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartTime", "StartTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pricing", "pricing", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fromStopId", "fromStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("toStopId", "toStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("BookingTypeId", "BookingTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("TimedTicketTypeId", "TimedTicketTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ticketsData", "ticketsData", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String StartTime;
    final String pricing;
    final Integer fromStopId;
    final Integer toStopId;
    final Integer vacancy;
    final Integer BookingTypeId;
    final Integer TimedTicketTypeId;
    final List<TicketsDatum> ticketsData;

    public TicketAvailability(String __typename, String StartTime, String pricing, Integer fromStopId, Integer toStopId, Integer vacancy, Integer BookingTypeId, Integer TimedTicketTypeId, List<TicketsDatum> ticketsData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.StartTime = StartTime;
      this.pricing = pricing;
      this.fromStopId = fromStopId;
      this.toStopId = toStopId;
      this.vacancy = vacancy;
      this.BookingTypeId = BookingTypeId;
      this.TimedTicketTypeId = TimedTicketTypeId;
      this.ticketsData = ticketsData;
    }

    public String __typename() {
      return this.__typename;
    }

    public String StartTime() {
      return this.StartTime;
    }

    public String pricing() {
      return this.pricing;
    }

    public Integer fromStopId() {
      return this.fromStopId;
    }

    public Integer toStopId() {
      return this.toStopId;
    }

    public Integer vacancy() {
      return this.vacancy;
    }

    public Integer BookingTypeId() {
      return this.BookingTypeId;
    }

    public Integer TimedTicketTypeId() {
      return this.TimedTicketTypeId;
    }

    public List<TicketsDatum> ticketsData() {
      return this.ticketsData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], StartTime);
          writer.writeString($responseFields[2], pricing);
          writer.writeInt($responseFields[3], fromStopId);
          writer.writeInt($responseFields[4], toStopId);
          writer.writeInt($responseFields[5], vacancy);
          writer.writeInt($responseFields[6], BookingTypeId);
          writer.writeInt($responseFields[7], TimedTicketTypeId);
          writer.writeList($responseFields[8], ticketsData, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((TicketsDatum) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TicketAvailability> {
      final TicketsDatum.Mapper ticketsDatumFieldMapper = new TicketsDatum.Mapper();

      @Override
      public TicketAvailability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String StartTime = reader.readString($responseFields[1]);
        final String pricing = reader.readString($responseFields[2]);
        final Integer fromStopId = reader.readInt($responseFields[3]);
        final Integer toStopId = reader.readInt($responseFields[4]);
        final Integer vacancy = reader.readInt($responseFields[5]);
        final Integer BookingTypeId = reader.readInt($responseFields[6]);
        final Integer TimedTicketTypeId = reader.readInt($responseFields[7]);
        final List<TicketsDatum> ticketsData = reader.readList($responseFields[8], new ResponseReader.ListReader<TicketsDatum>() {
          @Override
          public TicketsDatum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TicketsDatum>() {
              @Override
              public TicketsDatum read(ResponseReader reader) {
                return ticketsDatumFieldMapper.map(reader);
              }
            });
          }
        });
        return new TicketAvailability(__typename, StartTime, pricing, fromStopId, toStopId, vacancy, BookingTypeId, TimedTicketTypeId, ticketsData);
      }
    }
  }

  public static class TicketsDatum {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("TicketId", "TicketId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("TicketDescription", "TicketDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("TicketPrice", "TicketPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("SortOrder", "SortOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("AffectsCapacity", "AffectsCapacity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("productInfo", "productInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Integer TicketId;
    final String TicketDescription;
    final Double TicketPrice;
    final Integer SortOrder;
    final Integer AffectsCapacity;
    final ProductInfo productInfo;

    public TicketsDatum(String __typename, Integer TicketId, String TicketDescription, Double TicketPrice, Integer SortOrder, Integer AffectsCapacity, ProductInfo productInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.TicketId = TicketId;
      this.TicketDescription = TicketDescription;
      this.TicketPrice = TicketPrice;
      this.SortOrder = SortOrder;
      this.AffectsCapacity = AffectsCapacity;
      this.productInfo = productInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer TicketId() {
      return this.TicketId;
    }

    public String TicketDescription() {
      return this.TicketDescription;
    }

    public Double TicketPrice() {
      return this.TicketPrice;
    }

    public Integer SortOrder() {
      return this.SortOrder;
    }

    public Integer AffectsCapacity() {
      return this.AffectsCapacity;
    }

    public ProductInfo productInfo() {
      return this.productInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], TicketId);
          writer.writeString($responseFields[2], TicketDescription);
          writer.writeDouble($responseFields[3], TicketPrice);
          writer.writeInt($responseFields[4], SortOrder);
          writer.writeInt($responseFields[5], AffectsCapacity);
          writer.writeObject($responseFields[6], productInfo != null ? productInfo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<TicketsDatum> {
      final ProductInfo.Mapper productInfoFieldMapper = new ProductInfo.Mapper();

      @Override
      public TicketsDatum map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer TicketId = reader.readInt($responseFields[1]);
        final String TicketDescription = reader.readString($responseFields[2]);
        final Double TicketPrice = reader.readDouble($responseFields[3]);
        final Integer SortOrder = reader.readInt($responseFields[4]);
        final Integer AffectsCapacity = reader.readInt($responseFields[5]);
        final ProductInfo productInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ProductInfo>() {
          @Override
          public ProductInfo read(ResponseReader reader) {
            return productInfoFieldMapper.map(reader);
          }
        });
        return new TicketsDatum(__typename, TicketId, TicketDescription, TicketPrice, SortOrder, AffectsCapacity, productInfo);
      }
    }
  }

  public static class ProductInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pairedProducts", "pairedProducts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("translations", "translations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final Integer productId;
    final List<String> pairedProducts;
    final List<Translation> translations;
    final List<Setting> settings;

    public ProductInfo(String __typename, String id, Integer productId, List<String> pairedProducts, List<Translation> translations, List<Setting> settings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.productId = productId;
      this.pairedProducts = pairedProducts;
      this.translations = translations;
      this.settings = settings;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer productId() {
      return this.productId;
    }

    public List<String> pairedProducts() {
      return this.pairedProducts;
    }

    public List<Translation> translations() {
      return this.translations;
    }

    public List<Setting> settings() {
      return this.settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], productId);
          writer.writeList($responseFields[3], pairedProducts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          writer.writeList($responseFields[4], translations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Translation) $item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], settings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Setting) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ProductInfo> {
      final Translation.Mapper translationFieldMapper = new Translation.Mapper();
      final Setting.Mapper settingFieldMapper = new Setting.Mapper();

      @Override
      public ProductInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Integer productId = reader.readInt($responseFields[2]);
        final List<String> pairedProducts = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<Translation> translations = reader.readList($responseFields[4], new ResponseReader.ListReader<Translation>() {
          @Override
          public Translation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Translation>() {
              @Override
              public Translation read(ResponseReader reader) {
                return translationFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Setting> settings = reader.readList($responseFields[5], new ResponseReader.ListReader<Setting>() {
          @Override
          public Setting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Setting>() {
              @Override
              public Setting read(ResponseReader reader) {
                return settingFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProductInfo(__typename, id, productId, pairedProducts, translations, settings);
      }
    }
  }

  public static class Translation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("values", "values", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final List<Value> values;

    public Translation(String __typename, String id, List<Value> values) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.values = values;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public List<Value> values() {
      return this.values;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeList($responseFields[2], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Value) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Translation> {
      final Value.Mapper valueFieldMapper = new Value.Mapper();

      @Override
      public Translation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final List<Value> values = reader.readList($responseFields[2], new ResponseReader.ListReader<Value>() {
          @Override
          public Value read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Value>() {
              @Override
              public Value read(ResponseReader reader) {
                return valueFieldMapper.map(reader);
              }
            });
          }
        });
        return new Translation(__typename, id, values);
      }
    }
  }

  public static class Value {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final String value;

    public Value(String __typename, String id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      @Override
      public Value map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Value(__typename, id, value);
      }
    }
  }

  public static class Setting {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final String value;

    public Setting(String __typename, String id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Setting> {
      @Override
      public Setting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Setting(__typename, id, value);
      }
    }
  }
}
