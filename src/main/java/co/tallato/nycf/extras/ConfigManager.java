/*
 * Wraps Firebase Remote Config. The constructor sets a one-hour minimum fetch interval and bundled
 * defaults, then starts an asynchronous fetch-and-activate. Each getter reads a key from whatever
 * config is active at call time, so until a fetch completes it sees defaults or values activated
 * on an earlier run. Build checks compare the app's build number with configured minimums. The
 * localized text getters parse a JSON object keyed by locale and return an empty string on any
 * failure.
 */
package co.tallato.nycf.extras;

import androidx.annotation.NonNull;

import co.tallato.nycf.R;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Date;

import org.json.JSONObject;

public class ConfigManager {

    private FerryApp app;

    private FirebaseRemoteConfig remoteConfig;

    public ConfigManager(FerryApp app) {
        this.app = app;

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Not awaited: the constructor returns at once and fetched values take effect when the
        // task completes.
        fetch();

    }

    private void fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if( task.isSuccessful()) {
                    task.getResult();
                }
            }
        });
    }

    public long getMinimumBuild() {
        return remoteConfig.getLong("nycf_android_min_build");
    }

    public long getMinimumRecommendedbuild() {
        return remoteConfig.getLong("nycf_android_min_recommended_build");
    }

    public boolean getBetaEnabled() {
        return remoteConfig.getBoolean("nycf_beta_available");
    }

    public boolean getGooglePayEnabled() {
        return remoteConfig.getBoolean("nycf_android_googlepay_enabled");
    }

    /**
     * Hard gate, e.g. installed build 120 with a minimum of 125 gives true.
     */
    public boolean showInterstitialScreen() {
        return (AppUtils.buildVersionLong(app)) < getMinimumBuild();
    }

    /**
     * Same comparison against the recommended build, e.g. build 130 with a recommended 132 gives
     * true.
     */
    public boolean shouldShowSoftUpdate() {
        return (AppUtils.buildVersionLong(app)) < getMinimumRecommendedbuild();
    }

    /**
     * Property nycfsp, in any letter case, reads its own key; every other property, including
     * null, reads the shared one. Example: a value of {"en":"Hi"} with locale en gives Hi; a
     * missing locale or unparsable JSON gives an empty string.
     */
    public String getWalletAnnouncement(String propertyId, String locale) {
        String announcement = "";
        try {
            String announcements = "";
            if(propertyId != null && propertyId.compareToIgnoreCase("nycfsp") == 0 ) {
                announcements = remoteConfig.getString("nycfsp_wallet_announcement_multiple");
            } else {
                announcements = remoteConfig.getString("nycf_wallet_announcement_multiple");
            }
            JSONObject announcementObject = new JSONObject(announcements);
            return announcementObject.getString(locale);
        } catch (Exception ignored) {

        }
        return announcement;
    }

    public boolean getActivationPromptEnabled() {
        return remoteConfig.getBoolean("nycf_enable_activation_prompt");
    }

    public boolean getEnableBeacons() {
        return remoteConfig.getBoolean("nycf_enable_beacons");
    }

    public boolean getEnableAds() {
        return remoteConfig.getBoolean("nycf_enable_ticket_ads");
    }

    /**
     * Same lookup as getWalletAnnouncement, but the two properties read differently shaped key
     * names.
     */
    public String getActivationPromptMessage(String propertyId, String locale) {

        String promptMessage = "";
        try {
            String promptMessages = "";
            if(propertyId != null && propertyId.compareToIgnoreCase("nycfsp") == 0 ) {
                promptMessages = remoteConfig.getString("nycfsp_activation_prompt_message");
            } else {
                promptMessages = remoteConfig.getString("nycf_activation_prompt_message_multiple");
            }
            JSONObject promptMessageObject = new JSONObject(promptMessages);
            return promptMessageObject.getString(locale);
        } catch (Exception ignored) {

        }
        return promptMessage;
    }

    public String getCouponRedemptionNote() {
        return remoteConfig.getString("nycf_coupon_redemption_note");
    }

    public String getMapUrl() {
        return remoteConfig.getString("nycf_map_file");
    }

    /**
     * The stored number is converted by DateUtils; if reading or converting throws, the current
     * time is returned instead.
     */
    public Date getGtfsLastUpdated() {
        try {
            long ticks =  remoteConfig.getLong("nycf_gtfs_last_update");
            return DateUtils.getDateFromTimestamp(ticks);
        } catch (Exception e) {
            return new Date();
        }
    }

    public boolean isMagicLinkUsingFirebase() {
        return remoteConfig.getBoolean("nycf_magic_link_use_google");
    }

    public boolean isViaEnabled() {
        return remoteConfig.getBoolean("nycf_via_enabled");
    }

    public String getRevelGtfsFeed() {
        return remoteConfig.getString("nycf_revel_gtfs_url");
    }

    public String getKioskDSConfigUrlPrefix() {
        return remoteConfig.getString("nycf_kiosk_file_prefix");
    }

    public boolean isRevelEnabled() {
        return remoteConfig.getBoolean("nycf_revel_enabled");
    }

    public boolean isOnetrustEnabled() {
        return remoteConfig.getBoolean("nycf_enable_onetrust");
    }

    public boolean isIntercomEnabled() {
        return remoteConfig.getBoolean("nycf_intercom_enabled");
    }

    /**
     * Only hnycf, in any letter case, reads a config key; for any other property the text stays
     * empty, fails to parse, and an empty string is returned.
     */
    public String getStoreAnnouncementMultiple(String propertyId, String locale) {
        String announcement = "";
        try {
            String announcements = "";
            if(propertyId != null && propertyId.compareToIgnoreCase("hnycf") == 0 ) {
                announcements = remoteConfig.getString("nycf_store_announcement_multiple");
            }
            JSONObject announcementObject = new JSONObject(announcements);


            return announcementObject.getString(locale);
        } catch (Exception ignored) {

        }
        return announcement;
    }
}
