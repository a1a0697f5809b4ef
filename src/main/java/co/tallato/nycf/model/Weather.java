package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weather condition: its group name (such as "Rain") and its icon code.
 */
public class Weather {

    @Expose
    @SerializedName("main")
    private String main;

    @Expose
    @SerializedName("icon")
    private String icon;

    public String getMain() {
        return main;
    }

    public String getIcon() {
        return icon;
    }
}
