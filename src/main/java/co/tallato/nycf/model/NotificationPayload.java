package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extras of a tapped push notification; redirectTo names the screen to open.
 */
public class NotificationPayload {

    @Expose
    @SerializedName("redirectTo")
    private String redirectTo;

    public String getRedirectTo() {
        return redirectTo;
    }
}
