package co.tallato.nycf.network;

import co.tallato.nycf.extras.FerryApp;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Apollo clients of the GraphQL API (v1 on the environment's endpoint, v2 for beacon data).
 * Every request carries the signed-in customer's device token as Authorization when there is one.
 */
public class CompassApi {

    private static final String V2_URL = "https://apiv2.ferry-app.example/graphql";

    private final FerryApp app;
    private final OkHttpClient okHttpClient;
    private ApolloClient apolloClient;
    private Endpoint apolloEndpoint;
    private ApolloClient apolloClientV2;

    public CompassApi(FerryApp app) {
        this.app = app;
        this.okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = app.getSessionManager().getDeviceToken();
                    if (token != null) {
                        request.header("Authorization", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    public Endpoint getEndpoint() {
        return Endpoint.of(app.getSessionManager().getEnvironment());
    }

    public synchronized ApolloClient getApolloClient() {
        Endpoint endpoint = getEndpoint();
        if (apolloClient == null || apolloEndpoint != endpoint) {
            apolloClient = ApolloClient.builder().serverUrl(endpoint.getGraphqlUrl()).okHttpClient(okHttpClient).build();
            apolloEndpoint = endpoint;
        }
        return apolloClient;
    }

    public synchronized ApolloClient getApolloClientV2() {
        if (apolloClientV2 == null) {
            apolloClientV2 = ApolloClient.builder().serverUrl(V2_URL).okHttpClient(okHttpClient).build();
        }
        return apolloClientV2;
    }
}
