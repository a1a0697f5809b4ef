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

public final class CustomerPassQuery implements Query<CustomerPassQuery.Data, CustomerPassQuery.Data, CustomerPassQuery.Variables> {
  public static final String OPERATION_ID = "99457b3af135b0373a1993f581235164af7238a43654f81d38ddd9093b3b4df8";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CustomerPass($propertyId: String!, $token: String!, $correlationId: String!, $localeToReturn: String) {\n"
    + "  customerProfile(propertyId: $propertyId, token: $token, correlationId: $correlationId, localeToReturn: $localeToReturn) {\n"
    + "    __typename\n"
    + "    passes {\n"
    + "      __typename\n"
    + "      ...Pass\n"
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
      return "CustomerPass";
    }
  };

  private final CustomerPassQuery.Variables variables;

  public CustomerPassQuery(String propertyId, String token, String correlationId, Input<String> localeToReturn) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(localeToReturn, "localeToReturn == null");
    variables = new CustomerPassQuery.Variables(propertyId, token, correlationId, localeToReturn);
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
  public CustomerPassQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerPassQuery.Data> responseFieldMapper() {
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
  public Response<CustomerPassQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerPassQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerPassQuery.Data> parse(final ByteString byteString) throws IOException {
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
    private final Input<String> localeToReturn;

    Variables(String propertyId, String token, String correlationId, Input<String> localeToReturn) {
      this.propertyId = propertyId;
      this.token = token;
      this.correlationId = correlationId;
      this.localeToReturn = localeToReturn;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
      if (localeToReturn.defined) {
        this.valueMap.put("localeToReturn", localeToReturn.value);
      }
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

    public Input<String> localeToReturn() {
      return localeToReturn;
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
          if (localeToReturn.defined) {
            writer.writeString("localeToReturn", localeToReturn.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerProfile", "customerProfile", new UnmodifiableMapBuilder<String, Object>(4)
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
        .put("localeToReturn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "localeToReturn")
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
    private Input<String> localeToReturn = Input.absent();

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

    public Builder localeToReturn(String localeToReturn) {
      this.localeToReturn = Input.fromNullable(localeToReturn);
      return this;
    }

    public CustomerPassQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerPassQuery(propertyId, token, correlationId, localeToReturn);
    }
  }

  public static class CustomerProfile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("passes", "passes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Pass> passes;

    public CustomerProfile(String __typename, List<Pass> passes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.passes = passes;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Pass> passes() {
      return this.passes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], passes, new ResponseWriter.ListWriter() {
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

    public static final class Mapper implements ResponseFieldMapper<CustomerProfile> {
      final Pass.Mapper passFieldMapper = new Pass.Mapper();

      @Override
      public CustomerProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Pass> passes = reader.readList($responseFields[1], new ResponseReader.ListReader<Pass>() {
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
        return new CustomerProfile(__typename, passes);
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
