package co.tallato.nycf;

import co.tallato.nycf.type.FirebaseActionCodeSettingsInput;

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

public final class CustomerRequestMagicLinkMutation implements Mutation<CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Data, CustomerRequestMagicLinkMutation.Variables> {
  public static final String OPERATION_ID = "b3f13b8a34993628a56ff62ff72ce13e314a7ae7127e412b4fa2e84cada1b225";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CustomerRequestMagicLink($propertyId: String!, $email: String!, $id: String!, $fingerprint: String!, $actionCodeSettings: FirebaseActionCodeSettingsInput!, $correlationId: String!) {\n"
    + "  customerRequestMagicLink(propertyId: $propertyId, email: $email, id: $id, fingerprint: $fingerprint, actionCodeSettings: $actionCodeSettings, correlationId: $correlationId)\n"
    + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerRequestMagicLink";
    }
  };

  private final CustomerRequestMagicLinkMutation.Variables variables;

  public CustomerRequestMagicLinkMutation(String propertyId, String email, String id, String fingerprint, FirebaseActionCodeSettingsInput actionCodeSettings, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(fingerprint, "fingerprint == null");
    Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new CustomerRequestMagicLinkMutation.Variables(propertyId, email, id, fingerprint, actionCodeSettings, correlationId);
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
  public CustomerRequestMagicLinkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CustomerRequestMagicLinkMutation.Data> responseFieldMapper() {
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
  public Response<CustomerRequestMagicLinkMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerRequestMagicLinkMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerRequestMagicLinkMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerRequestMagicLinkMutation.Data> parse(final ByteString byteString) throws IOException {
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
    private final String email;
    private final String id;
    private final String fingerprint;
    private final FirebaseActionCodeSettingsInput actionCodeSettings;
    private final String correlationId;

    Variables(String propertyId, String email, String id, String fingerprint, FirebaseActionCodeSettingsInput actionCodeSettings, String correlationId) {
      this.propertyId = propertyId;
      this.email = email;
      this.id = id;
      this.fingerprint = fingerprint;
      this.actionCodeSettings = actionCodeSettings;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("email", email);
      this.valueMap.put("id", id);
      this.valueMap.put("fingerprint", fingerprint);
      this.valueMap.put("actionCodeSettings", actionCodeSettings);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String email() {
      return email;
    }

    public String id() {
      return id;
    }

    public String fingerprint() {
      return fingerprint;
    }

    public FirebaseActionCodeSettingsInput actionCodeSettings() {
      return actionCodeSettings;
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
          writer.writeString("email", email);
          writer.writeString("id", id);
          writer.writeString("fingerprint", fingerprint);
          writer.writeObject("actionCodeSettings", actionCodeSettings != null ? actionCodeSettings.marshaller() : null);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("customerRequestMagicLink", "customerRequestMagicLink", new UnmodifiableMapBuilder<String, Object>(6)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("fingerprint", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fingerprint")
        .build())
        .put("actionCodeSettings", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "actionCodeSettings")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean customerRequestMagicLink;

    public Data(Boolean customerRequestMagicLink) {
      this.customerRequestMagicLink = customerRequestMagicLink;
    }

    public Boolean customerRequestMagicLink() {
      return this.customerRequestMagicLink;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], customerRequestMagicLink);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Boolean customerRequestMagicLink = reader.readBoolean($responseFields[0]);
        return new Data(customerRequestMagicLink);
      }
    }
  }

  public static final class Builder {
    private String propertyId;
    private String email;
    private String id;
    private String fingerprint;
    private FirebaseActionCodeSettingsInput actionCodeSettings;
    private String correlationId;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder actionCodeSettings(FirebaseActionCodeSettingsInput actionCodeSettings) {
      this.actionCodeSettings = actionCodeSettings;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public CustomerRequestMagicLinkMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(fingerprint, "fingerprint == null");
      Utils.checkNotNull(actionCodeSettings, "actionCodeSettings == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new CustomerRequestMagicLinkMutation(propertyId, email, id, fingerprint, actionCodeSettings, correlationId);
    }
  }
}
