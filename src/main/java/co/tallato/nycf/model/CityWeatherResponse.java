package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current weather of a city: the condition list under "weather" and the temperatures under "main".
 */
public class CityWeatherResponse {

    @Expose
    @SerializedName("weather")
    private List<Weather> weatherList;

    @Expose
    @SerializedName("main")
    private WeatherTemperature weatherTemperature;

    public List<Weather> getWeatherList() {
        return weatherList;
    }

    public WeatherTemperature getWeatherTemperature() {
        return weatherTemperature;
    }
}
