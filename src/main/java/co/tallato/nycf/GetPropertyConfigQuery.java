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

public final class GetPropertyConfigQuery implements Query<GetPropertyConfigQuery.Data, GetPropertyConfigQuery.Data, GetPropertyConfigQuery.Variables> {
  public static final String OPERATION_ID = "5341d7ab00a9dfd1aa0b5d8073ef3d6a6f68a2f5c9622adb7a57123ee8d081b7";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPropertyConfig($propertyId: String!) {\n"
    + "  propertyConfig(propertyId: $propertyId) {\n"
    + "    __typename\n"
    + "    propertyId\n"
    + "    settings {\n"
    + "      __typename\n"
    + "      id\n"
    + "      value\n"
    + "    }\n"
    + "    currencies {\n"
    + "      __typename\n"
    + "      id\n"
    + "      isDefault\n"
    + "    }\n"
    + "  }\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPropertyConfig";
    }
  };

  private final GetPropertyConfigQuery.Variables variables;

  public GetPropertyConfigQuery(String propertyId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    variables = new GetPropertyConfigQuery.Variables(propertyId);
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
  public GetPropertyConfigQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPropertyConfigQuery.Data> responseFieldMapper() {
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
  public Response<GetPropertyConfigQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPropertyConfigQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPropertyConfigQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPropertyConfigQuery.Data> parse(final ByteString byteString) throws IOException {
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

    Variables(String propertyId) {
      this.propertyId = propertyId;
      this.valueMap.put("propertyId", propertyId);
    }

    public String propertyId() {
      return propertyId;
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
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("propertyConfig", "propertyConfig", new UnmodifiableMapBuilder<String, Object>(1)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final PropertyConfig propertyConfig;

    public Data(PropertyConfig propertyConfig) {
      this.propertyConfig = propertyConfig;
    }

    public PropertyConfig propertyConfig() {
      return this.propertyConfig;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], propertyConfig != null ? propertyConfig.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PropertyConfig.Mapper propertyConfigFieldMapper = new PropertyConfig.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final PropertyConfig propertyConfig = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PropertyConfig>() {
          @Override
          public PropertyConfig read(ResponseReader reader) {
            return propertyConfigFieldMapper.map(reader);
          }
        });
        return new Data(propertyConfig);
      }
    }
  }

  public static final class Builder {
    private String propertyId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public GetPropertyConfigQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      return new GetPropertyConfigQuery(propertyId);
    }
  }

  public static class PropertyConfig {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("settings", "settings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("currencies", "currencies", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String propertyId;
    final List<Setting> settings;
    final List<Currency> currencies;

    public PropertyConfig(String __typename, String propertyId, List<Setting> settings, List<Currency> currencies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.propertyId = propertyId;
      this.settings = settings;
      this.currencies = currencies;
    }

    public String __typename() {
      return this.__typename;
    }

    public String propertyId() {
      return this.propertyId;
    }

    public List<Setting> settings() {
      return this.settings;
    }

    public List<Currency> currencies() {
      return this.currencies;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], propertyId);
          writer.writeList($responseFields[2], settings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Setting) $item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], currencies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Currency) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PropertyConfig> {
      final Setting.Mapper settingFieldMapper = new Setting.Mapper();
      final Currency.Mapper currencyFieldMapper = new Currency.Mapper();

      @Override
      public PropertyConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String propertyId = reader.readString($responseFields[1]);
        final List<Setting> settings = reader.readList($responseFields[2], new ResponseReader.ListReader<Setting>() {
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
        final List<Currency> currencies = reader.readList($responseFields[3], new ResponseReader.ListReader<Currency>() {
          @Override
          public Currency read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Currency>() {
              @Override
              public Currency read(ResponseReader reader) {
                return currencyFieldMapper.map(reader);
              }
            });
          }
        });
        return new PropertyConfig(__typename, propertyId, settings, currencies);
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

  public static class Currency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String id;
    final boolean isDefault;

    public Currency(String __typename, String id, boolean isDefault) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.isDefault = isDefault;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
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
          writer.writeBoolean($responseFields[2], isDefault);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Currency> {
      @Override
      public Currency map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final boolean isDefault = reader.readBoolean($responseFields[2]);
        return new Currency(__typename, id, isDefault);
      }
    }
  }
}
