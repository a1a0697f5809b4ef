package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Temperature block of a weather response, in the unit the request asked for.
 */
public class WeatherTemperature {

    @Expose
    @SerializedName("temp")
    private Double temp;

    public Double getTemp() {
        return temp;
    }
}
