package co.tallato.nycf.extras;

import co.tallato.nycf.R;
import co.tallato.nycf.model.NotificationPayload;

import com.google.gson.Gson;

/**
 * Handles the redirection of the user, from the notification to
 * a different view
 */
public class RedirectionManager {

    FerryApp app;
    NotificationPayload pendingRedirection;

    public RedirectionManager(FerryApp app){
        this.app = app;
    }

    /**
     * Determines what actions should be taken based on the instructions on the {@link NotificationPayload}
     * @param newJsonPayload
     */
    public void parseNotificationPayload(String newJsonPayload){
        NotificationPayload payload = new Gson().fromJson(newJsonPayload, NotificationPayload.class);
        if(payload != null && payload.getRedirectTo() != null && !payload.getRedirectTo().isEmpty()){
            pendingRedirection = payload;
        }
    }

    /**
     * Determines if the user should be redirected to the service alerts inbox
     */
    public boolean redirectToServiceAlerts(){
        // The pending redirection is cleared only when it matches, so this returns true at most
        // once per payload. A non-matching target stays pending.
        if(pendingRedirection != null &&
                pendingRedirection.getRedirectTo().compareToIgnoreCase(
                        app.getResources().getString(R.string.redirect_to_service_alerts)) == 0){
            pendingRedirection = null;
            return true;
        }
        return false;
    }
}
