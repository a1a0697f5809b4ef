/*
 * Gson target for a rule made of a map of day keys to Boolean flags and two integer limits.
 */
package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 *
 * This is to represent a <b>Rule</b> object.
 *
 */
public class Rule {

    @Expose
    @SerializedName("daysOfWeek")
    private HashMap<String, Boolean> daysOfWeek;
    @Expose
    @SerializedName("maxActive")
    private Integer maxActive;
    @Expose
    @SerializedName("maxActivation")
    private Integer maxActivation;

    public HashMap<String, Boolean> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(HashMap<String, Boolean> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public Integer getMaxActive() {
        return maxActive;
    }

    public void setMaxActive(Integer maxActive) {
        this.maxActive = maxActive;
    }

    public Integer getMaxActivation() {
        return maxActivation;
    }

    public void setMaxActivation(Integer maxActivation) {
        this.maxActivation = maxActivation;
    }

}
