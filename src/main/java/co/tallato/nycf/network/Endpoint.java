package co.tallato.nycf.network;

import co.tallato.nycf.extras.SessionManager;

/**
 * Server addresses of one environment: the REST base (the GraphQL endpoint is its "graphql"
 * path) and the hosted payment page.
 */
public enum Endpoint {
    PROD("https://api.ferry-app.example/", "https://pay.ferry-app.example/sdk"),
    UAT("https://api-uat.ferry-app.example/", "https://pay-uat.ferry-app.example/sdk");

    private final String url;
    private final String sdkUrl;

    Endpoint(String url, String sdkUrl) {
        this.url = url;
        this.sdkUrl = sdkUrl;
    }

    public static Endpoint of(SessionManager.Environment environment) {
        return environment == SessionManager.Environment.UAT ? UAT : PROD;
    }

    public String getUrl() {
        return url;
    }

    public String getGraphqlUrl() {
        return url + "graphql";
    }

    public String getSdkUrl() {
        return sdkUrl;
    }
}
