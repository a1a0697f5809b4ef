// Stand-in for the operator's GraphQL APIs (api.ferry-app.example, api-uat.ferry-app.example and apiv2.ferry-app.example):
// answers the app's Apollo documents through graphql-java with the schemas in stubs/server/data/graphql.
package stubs.server.graphql;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GraphQlEndpoint {
  private static final Path DATA = Paths.get(System.getProperty("stubs.graphql.data", "stubs/server/data/graphql"));
  private static final GraphQL V1 = build("schema.graphqls", v1Wiring());
  private static final GraphQL V2 = build("apiv2.graphqls", v2Wiring());
  private static Backend backend = load();

  private GraphQlEndpoint() {
  }

  public static synchronized String execute(String host, String requestBody, Map<String, String> headers) {
    Map<String, Object> body = Backend.m(Backend.GSON.fromJson(requestBody, Object.class));
    String auth = null;
    for (Map.Entry<String, String> h : (headers == null ? Map.<String, String>of() : headers).entrySet()) {
      if (h.getKey().equalsIgnoreCase("Authorization")) {
        auth = h.getValue();
      }
    }
    Object variables = body.get("variables");
    ExecutionInput input = ExecutionInput.newExecutionInput()
        .query((String) body.get("query"))
        .operationName((String) body.get("operationName"))
        .variables(variables == null ? Map.of() : Backend.m(variables))
        .graphQLContext(auth == null ? Map.of() : Map.of("auth", auth))
        .build();
    GraphQL api = host.startsWith("apiv2.") ? V2 : V1;
    return Backend.GSON.toJson(api.execute(input).toSpecification());
  }

  public static synchronized void reset() {
    backend = load();
  }

  public static synchronized void markPaid(boolean paid) {
    backend.paid = paid;
  }

  /** The add-card page's route (stubs.server.Server): stores a card for the token's customer; answers the stored payment as JSON. */
  public static synchronized String addStoredPayment(String token, String number, String expiry) {
    return Backend.GSON.toJson(backend.addStoredPayment(token, number, expiry));
  }

  public static synchronized List<Object> storedBeaconData() {
    return new ArrayList<>(backend.beaconData);
  }

  private static Backend load() {
    try {
      return new Backend(DATA);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static GraphQL build(String schemaFile, RuntimeWiring wiring) {
    return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(DATA.resolve(schemaFile).toFile()), wiring)).build();
  }

  private static String token(DataFetchingEnvironment env) {
    String token = env.getArgument("token");
    return token != null ? token : env.getGraphQlContext().get("auth");
  }

  private static String arg(DataFetchingEnvironment env, String name) {
    return env.getArgument(name);
  }

  private static GraphQLScalarType scalar(String name, boolean json) {
    return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
      @Override
      public Object serialize(Object value) {
        return json || !(value instanceof Number) ? value : ((Number) value).longValue();
      }

      @Override
      public Object parseValue(Object input) {
        return json || !(input instanceof Number) ? input : ((Number) input).intValue();
      }

      @Override
      public Object parseLiteral(Object input) {
        return input instanceof StringValue ? ((StringValue) input).getValue() : null;
      }
    }).build();
  }

  private static RuntimeWiring v1Wiring() {
    return RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("AWSJSON", true))
        .scalar(scalar("AWSTimestamp", false))
        .type("Query", t -> t
            .dataFetcher("customerProfile", e -> backend.profile(token(e), arg(e, "propertyId")))
            .dataFetcher("orderHistory", e -> backend.orderHistory(token(e), e.getArgument("propertyIds"), arg(e, "nextPage")))
            .dataFetcher("exchangeSalesforceAccount", e -> backend.customer(token(e)).get("salesforceId"))
            .dataFetcher("propertyConfig", e -> backend.propertyConfig(arg(e, "propertyId")))
            .dataFetcher("stops", e -> backend.stops(arg(e, "propertyId")))
            .dataFetcher("paymentGatewayInfo", e -> {
              Map<String, Object> p = backend.property(arg(e, "propertyId"));
              return p == null ? null : p.get("gateway");
            })
            .dataFetcher("summary", e -> backend.purchaseSummary(arg(e, "propertyId"), e.getArgument("items")))
            .dataFetcher("tixyCodeRedemption", e -> backend.redeem(token(e), arg(e, "code"), arg(e, "propertyId")))
            .dataFetcher("ticketAvailability", e -> backend.ticketAvailability(arg(e, "propertyId"), arg(e, "bookingType"), arg(e, "date"),
                e.getArgument("costRateId")))
            .dataFetcher("ticketAvailabilityV2", e -> backend.ticketAvailabilityV2(arg(e, "propertyId"), arg(e, "bookingType"), arg(e, "date")))
            .dataFetcher("searchTours", e -> backend.tours(arg(e, "propertyId"), arg(e, "bookingType")))
            .dataFetcher("inAppNotifications", e -> backend.notifications(arg(e, "propertyId"), arg(e, "localeToReturn")))
            .dataFetcher("searchBlogs", e -> backend.blogs(arg(e, "propertyId")))
            .dataFetcher("fetchBraintreeToken", e -> backend.braintreeToken(arg(e, "propertyId"))))
        .type("Tour", t -> t.dataFetcher("enabledDates", e -> backend.enabledDates(e.getSource(), arg(e, "startDate"), arg(e, "endDate"))))
        .type("Mutation", t -> t
            .dataFetcher("customerLogin", e -> backend.login(token(e), e.getArgument("device")))
            .dataFetcher("exchangeToken", e -> backend.exchangeToken(token(e)))
            .dataFetcher("customerRequestMagicLink", e -> backend.requestMagicLink(arg(e, "email"), arg(e, "id"), arg(e, "fingerprint")))
            .dataFetcher("checkout", e -> {
              Map<String, Object> a = new java.util.HashMap<>(e.getArguments());
              a.put("token", token(e));
              return backend.checkout(a);
            })
            .dataFetcher("passActivation", e -> backend.passAction(token(e), e.getArgument("activations"), "activate"))
            .dataFetcher("passLock", e -> backend.passAction(token(e), e.getArgument("locks"), "lock"))
            .dataFetcher("passUnlock", e -> backend.passAction(token(e), e.getArgument("unlocks"), "unlock"))
            .dataFetcher("updateCustomerStoredPayment", e -> backend.updateStoredPayment(token(e), arg(e, "storedPaymentId"), arg(e, "action")))
            .dataFetcher("stripeIntent", e -> backend.stripeIntent(token(e), arg(e, "propertyId"), e.getArgument("total"), arg(e, "orderId"),
                arg(e, "paymentMethod"))))
        .build();
  }

  private static RuntimeWiring v2Wiring() {
    return RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("AWSTimestamp", false))
        .type("Query", t -> t.dataFetcher("storedBeaconDataCount", e -> backend.beaconData.stream()
            .filter(x -> Backend.m(x).get("propertyId").equals(arg(e, "propertyId"))).count()))
        .type("Mutation", t -> t.dataFetcher("storeBeaconData", e -> {
          boolean ok;
          try {
            ok = backend.storeBeaconData(token(e), arg(e, "propertyId"), e.getArgument("data"));
          } catch (Backend.Failure f) {
            ok = false;
          }
          return Backend.map("error", !ok);
        }))
        .build();
  }
}
