package co.tallato.nycf.utils;

import co.tallato.nycf.R;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CityWeatherResponse;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Current weather at the kiosk, from the OpenWeatherMap current weather API in Fahrenheit.
 */
public class WeatherUtils {
    private static final String WEATHER_API_URL = "https://api.openweathermap.org/data/2.5/";

    interface WeatherApi {
        @GET("weather")
        Single<CityWeatherResponse> getWeather(@Query("lat") double lat, @Query("lon") double lon,
                                               @Query("units") String units, @Query("appid") String apiKey);
    }

    /**
     * Asks for the weather at the kiosk's map centre (Pier 11 when the kiosk sets none). The
     * callback runs on the main thread with the response, or with null on failure.
     */
    public static void downloadWeatherByLocation(FerryApp app, CompositeDisposable compositeDisposable, RLCallback<CityWeatherResponse> callback) {
        LatLng location = app.getDsConfig().getZoomLatLng() == null ? new LatLng(40.695709, -74.004059) : app.getDsConfig().getZoomLatLng();
        WeatherApi api = new Retrofit.Builder()
                .baseUrl(WEATHER_API_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApi.class);
        compositeDisposable.add(api.getWeather(location.latitude, location.longitude, "imperial", app.getString(R.string.openweathermap_api_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::callbackCall, e -> callback.callbackCall(null)));
    }
}
