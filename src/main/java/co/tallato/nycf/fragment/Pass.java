package co.tallato.nycf.fragment;

import co.tallato.nycf.type.CustomType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class Pass implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment Pass on Pass {\n"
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
    + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("orderId", "orderId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("propertyId", "propertyId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("bookingId", "bookingId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("bookingTypeId", "bookingTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("validUntil", "validUntil", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("cancelled", "cancelled", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isUsable", "isUsable", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("activationTimestamp", "activationTimestamp", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("activationLat", "activationLat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("activationLon", "activationLon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("fromStopId", "fromStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("toStopId", "toStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("locks", "locks", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("activations", "activations", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  final String orderId;
  final String propertyId;
  final Integer productId;
  final Integer bookingId;
  final Integer bookingTypeId;
  final Integer date;
  final Integer validUntil;
  final boolean cancelled;
  final boolean isUsable;
  final boolean isActive;
  final Integer activationTimestamp;
  final Double activationLat;
  final Double activationLon;
  final Integer fromStopId;
  final Integer toStopId;
  final Integer startTime;
  final List<String> locks;
  final List<Activation> activations;
  final Product product;

  public Pass(String __typename, String id, String orderId, String propertyId, Integer productId, Integer bookingId, Integer bookingTypeId, Integer date, Integer validUntil, boolean cancelled, boolean isUsable, boolean isActive, Integer activationTimestamp, Double activationLat, Double activationLon, Integer fromStopId, Integer toStopId, Integer startTime, List<String> locks, List<Activation> activations, Product product) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.orderId = orderId;
    this.propertyId = propertyId;
    this.productId = productId;
    this.bookingId = bookingId;
    this.bookingTypeId = bookingTypeId;
    this.date = date;
    this.validUntil = validUntil;
    this.cancelled = cancelled;
    this.isUsable = isUsable;
    this.isActive = isActive;
    this.activationTimestamp = activationTimestamp;
    this.activationLat = activationLat;
    this.activationLon = activationLon;
    this.fromStopId = fromStopId;
    this.toStopId = toStopId;
    this.startTime = startTime;
    this.locks = locks;
    this.activations = activations;
    this.product = product;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String orderId() {
    return this.orderId;
  }

  public String propertyId() {
    return this.propertyId;
  }

  public Integer productId() {
    return this.productId;
  }

  public Integer bookingId() {
    return this.bookingId;
  }

  public Integer bookingTypeId() {
    return this.bookingTypeId;
  }

  public Integer date() {
    return this.date;
  }

  public Integer validUntil() {
    return this.validUntil;
  }

  public boolean cancelled() {
    return this.cancelled;
  }

  public boolean isUsable() {
    return this.isUsable;
  }

  public boolean isActive() {
    return this.isActive;
  }

  public Integer activationTimestamp() {
    return this.activationTimestamp;
  }

  public Double activationLat() {
    return this.activationLat;
  }

  public Double activationLon() {
    return this.activationLon;
  }

  public Integer fromStopId() {
    return this.fromStopId;
  }

  public Integer toStopId() {
    return this.toStopId;
  }

  public Integer startTime() {
    return this.startTime;
  }

  public List<String> locks() {
    return this.locks;
  }

  public List<Activation> activations() {
    return this.activations;
  }

  public Product product() {
    return this.product;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], orderId);
        writer.writeString($responseFields[3], propertyId);
        writer.writeInt($responseFields[4], productId);
        writer.writeInt($responseFields[5], bookingId);
        writer.writeInt($responseFields[6], bookingTypeId);
        writer.writeInt($responseFields[7], date);
        writer.writeInt($responseFields[8], validUntil);
        writer.writeBoolean($responseFields[9], cancelled);
        writer.writeBoolean($responseFields[10], isUsable);
        writer.writeBoolean($responseFields[11], isActive);
        writer.writeInt($responseFields[12], activationTimestamp);
        writer.writeDouble($responseFields[13], activationLat);
        writer.writeDouble($responseFields[14], activationLon);
        writer.writeInt($responseFields[15], fromStopId);
        writer.writeInt($responseFields[16], toStopId);
        writer.writeInt($responseFields[17], startTime);
        writer.writeList($responseFields[18], locks, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeString((String) $item);
            }
          }
        });
        writer.writeList($responseFields[19], activations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Activation) $item).marshaller());
            }
          }
        });
        writer.writeObject($responseFields[20], product != null ? product.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Pass> {
    final Activation.Mapper activationFieldMapper = new Activation.Mapper();
    final Product.Mapper productFieldMapper = new Product.Mapper();

    @Override
    public Pass map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String orderId = reader.readString($responseFields[2]);
      final String propertyId = reader.readString($responseFields[3]);
      final Integer productId = reader.readInt($responseFields[4]);
      final Integer bookingId = reader.readInt($responseFields[5]);
      final Integer bookingTypeId = reader.readInt($responseFields[6]);
      final Integer date = reader.readInt($responseFields[7]);
      final Integer validUntil = reader.readInt($responseFields[8]);
      final boolean cancelled = reader.readBoolean($responseFields[9]);
      final boolean isUsable = reader.readBoolean($responseFields[10]);
      final boolean isActive = reader.readBoolean($responseFields[11]);
      final Integer activationTimestamp = reader.readInt($responseFields[12]);
      final Double activationLat = reader.readDouble($responseFields[13]);
      final Double activationLon = reader.readDouble($responseFields[14]);
      final Integer fromStopId = reader.readInt($responseFields[15]);
      final Integer toStopId = reader.readInt($responseFields[16]);
      final Integer startTime = reader.readInt($responseFields[17]);
      final List<String> locks = reader.readList($responseFields[18], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final List<Activation> activations = reader.readList($responseFields[19], new ResponseReader.ListReader<Activation>() {
        @Override
        public Activation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Activation>() {
            @Override
            public Activation read(ResponseReader reader) {
              return activationFieldMapper.map(reader);
            }
          });
        }
      });
      final Product product = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Product>() {
        @Override
        public Product read(ResponseReader reader) {
          return productFieldMapper.map(reader);
        }
      });
      return new Pass(__typename, id, orderId, propertyId, productId, bookingId, bookingTypeId, date, validUntil, cancelled, isUsable, isActive, activationTimestamp, activationLat, activationLon, fromStopId, toStopId, startTime, locks, activations, product);
    }
  }

  public static class Activation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("timestamp", "timestamp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Integer timestamp;

    public Activation(String __typename, Integer timestamp) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timestamp = timestamp;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer timestamp() {
      return this.timestamp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], timestamp);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Activation> {
      @Override
      public Activation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer timestamp = reader.readInt($responseFields[1]);
        return new Activation(__typename, timestamp);
      }
    }
  }

  public static class Product {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pairedProducts", "pairedProducts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("translations", "translations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("activationRules", "activationRules", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final Integer productId;
    final List<String> pairedProducts;
    final List<Translation> translations;
    final Object activationRules;

    public Product(String __typename, String id, Integer productId, List<String> pairedProducts, List<Translation> translations, Object activationRules) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.productId = productId;
      this.pairedProducts = pairedProducts;
      this.translations = translations;
      this.activationRules = activationRules;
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

    public Object activationRules() {
      return this.activationRules;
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], activationRules);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Translation.Mapper translationFieldMapper = new Translation.Mapper();

      @Override
      public Product map(ResponseReader reader) {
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
        final Object activationRules = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new Product(__typename, id, productId, pairedProducts, translations, activationRules);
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
}
