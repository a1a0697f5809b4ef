package co.tallato.nycf.model.kiosk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Route maps of a kiosk for one locale: a header image and the routes that can be picked.
 */
public class DSRouteMap implements Serializable {
    private static final long serialVersionUID = -3522964712059617127L;

    @Expose
    @SerializedName("locale")
    private String locale;

    @Expose
    @SerializedName("headerImgUrl")
    private String headerImgUrl;

    @Expose
    @SerializedName("routes")
    private List<DSRoute> routes;

    public String getLocale() {
        return locale;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public List<DSRoute> getRoutes() {
        return routes;
    }
}
