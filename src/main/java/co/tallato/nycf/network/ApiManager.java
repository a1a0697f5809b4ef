package co.tallato.nycf.network;

import co.tallato.nycf.extras.FerryApp;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST services, each a Retrofit interface on its own base URL. Methods taking a full URL
 * (@Url) resolve it against that base.
 */
public class ApiManager {

    private final AccountRestApi accountRestApi;
    private final GtfsRestApi gtfsRestApi;
    private final BroadsignApi broadsignApi;
    private final DatadogApi datadogApi;
    private final KioskApi kioskApi;

    public ApiManager(FerryApp app) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        accountRestApi = create(client, AccountRestApi.class, Endpoint.of(app.getSessionManager().getEnvironment()).getUrl());
        gtfsRestApi = create(client, GtfsRestApi.class, "https://transit-data.example/");
        broadsignApi = create(client, BroadsignApi.class, "https://broadsign.ferry-app.example/");
        datadogApi = create(client, DatadogApi.class, "https://http-intake.logs.datadoghq.com/");
        kioskApi = create(client, KioskApi.class, "https://kiosk.ferry-app.example/config/");
    }

    private static <T> T create(OkHttpClient client, Class<T> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    public AccountRestApi getAccountRestApi() {
        return accountRestApi;
    }

    public GtfsRestApi getGtfsRestApi() {
        return gtfsRestApi;
    }

    public BroadsignApi getBroadsignApi() {
        return broadsignApi;
    }

    public DatadogApi getDatadogApi() {
        return datadogApi;
    }

    public KioskApi getKioskApi() {
        return kioskApi;
    }
}
