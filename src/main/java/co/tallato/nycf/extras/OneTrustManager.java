/*
 * Starts a headless consent SDK when constructed and turns the user's consent choices into a
 * single analytics flag. The constructor starts the SDK with a domain, a key from string resources
 * and the session locale. It then registers a listener whose callbacks log each consent UI event,
 * and a few of them update the flag through setAnalyticsDisabled. That method keeps the flag both
 * in memory and in local storage under disable_sale_personal_data. disableAnalytics reads the flag
 * lazily, and whether the banner was shown is stored separately.
 */
package co.tallato.nycf.extras;

import android.util.Log;

import androidx.annotation.NonNull;

import co.tallato.nycf.R;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public class OneTrustManager {

    /**
     * Null means not loaded yet; disableAnalytics fills it from storage on first read. Because it
     * is public, writes that bypass setAnalyticsDisabled are not stored.
     */
    public Boolean analyticsDisabled;
    /**
     * Application instance giving access to the session and storage managers.
     */
    private FerryApp app;

    /**
     * Object for handling communications with the OneTrust.
     */
    private OTPublishersHeadlessSDK otPublishersHeadlessSDK;

    public OneTrustManager(FerryApp app) {
        this.app = app;

        // The SDK is built on the application's base context, not on an activity.
        otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(app.getBaseContext());


        // startSDK completes asynchronously. Its success and failure callbacks take no further
        // action, so nothing else waits on them.
        otPublishersHeadlessSDK.startSDK("cdn.cookielaw.org",
                app.getString(R.string.onetrust_key_live),
                app.getSessionManager().getLocaleString(),
                null,
                new OTCallback() {
                    @Override
                    public void onSuccess(@NonNull OTResponse otSuccessResponse) {
                    }

                    @Override
                    public void onFailure(@NonNull OTResponse otErrorResponse) {
                        // The code and message are only read into locals.
                        int code = otErrorResponse.getResponseCode();
                        String message = otErrorResponse.getResponseMessage();
                    }
                });

        // Add event listener
        otPublishersHeadlessSDK.addEventListener(new OTEventListener() {
            // Only the purpose-consent and accept/reject-all callbacks below change the analytics
            // flag. The others only log.
            @Override
            public void allSDKViewsDismissed(@NonNull String interactionType) {
                Log.i("nycfDebug", "All SDK views dismissed called. Interaction type" + " : " + interactionType);
                // The match ignores case, and this branch only writes a log line.
                if ("Banner - Back".equalsIgnoreCase(interactionType)) {
                    Log.i("nycfDebug", "Banner back button clicked, inform the user app will close if consent not given.");
                }

            }

            @Override
            public void onBannerClickedAcceptAll() {
                Log.i("nycfDebug", "onBannerClickedAcceptAll called.");

            }

            @Override
            public void onBannerClickedRejectAll() {
                Log.i("nycfDebug", "onBannerClickedRejectAll called.");
                // Rejecting all from the banner disables analytics and stores that choice.
                setAnalyticsDisabled(true);

            }

            @Override
            public void onHideBanner() {
                Log.i("nycfDebug", "onHideBanner called.");
            }

            @Override
            public void onHidePreferenceCenter() {
                Log.i("nycfDebug", "onHidePreferenceCenter called.");
            }

            @Override
            public void onHideVendorList() {
                Log.i("nycfDebug", "onHideVendorList called.");
            }

            @Override
            public void onPreferenceCenterAcceptAll() {
                Log.i("nycfDebug", "onPreferenceCenterAcceptAll called.");


                // Accept-all here turns analytics back on. The reject-all callbacks turn it off.
                setAnalyticsDisabled(false);

            }

            @Override
            public void onPreferenceCenterConfirmChoices() {
                Log.i("nycfDebug", "onPreferenceCenterConfirmChoices called.");

            }

            @Override
            public void onPreferenceCenterPurposeConsentChanged(@NonNull String purposeId, int consentStatus) {
                Log.i("nycfDebug", "onPreferenceCenterPurposeConsentChanged called.  PurposeID = " + purposeId + " consentStatus = " + consentStatus);
                // Any status other than 0, for example 1, enables analytics. The purposeId is not
                // checked, so a change to whichever purpose sets the flag.
                setAnalyticsDisabled(consentStatus == 0);
            }

            @Override
            public void onPreferenceCenterPurposeLegitimateInterestChanged(@NonNull String purposeId, int legitInterest) {
                Log.i("nycfDebug", "onPreferenceCenterPurposeLegitimateInterestChanged called. PurposeID = " + purposeId + " legitInterest = " + legitInterest);

            }

            @Override
            public void onPreferenceCenterRejectAll() {
                Log.i("nycfDebug", "onPreferenceCenterRejectAll called.");
                // Same outcome as the banner reject-all.
                setAnalyticsDisabled(true);

            }

            @Override
            public void onSDKNoAction(@NonNull String interactionType) {
                Log.i("nycfDebug", "On SDK NoAction called. Interaction type" + " : " + interactionType);

            }

            @Override
            public void onShowBanner() {
                Log.i("nycfDebug", "onShowBanner called.");

            }

            @Override
            public void onShowPreferenceCenter() {
                Log.i("nycfDebug", "onShowPreferenceCenter called.");

            }

            @Override
            public void onShowVendorList() {
                Log.i("nycfDebug", "onShowVendorList called.");

            }

            @Override
            public void onVendorConfirmChoices() {
                Log.i("nycfDebug", "onVendorConfirmChoices called.");

            }


            @Override
            public void onVendorListVendorConsentChanged(@NonNull String vendorId, int consentStatus) {
                Log.i("nycfDebug", "onVendorListVendorConsentChanged called. vendorId" + " = " + vendorId + " consentStatus" + " = " + consentStatus);

            }

            // Overload that also receives the vendor list mode; it only logs.
            @Override
            public void onVendorListVendorConsentChanged(@NonNull String vendorListMode, @NonNull String vendorId, int consentStatus) {
                Log.i("nycfDebug", "onVendorListVendorConsentChanged called.vendorList type = " + vendorListMode + "  vendorId = " + vendorId + " consentStatus = " + consentStatus);
            }

            @Override
            public void onVendorListVendorLegitimateInterestChanged(@NonNull String vendorId, int legitInterest) {
                Log.i("nycfDebug", "onVendorListVendorLegitimateInterestChanged called. vendorId" + " = " + vendorId + " legitInterest" + " = " + legitInterest);

            }
        });
    }

    /**
     * Returns the instance created in the constructor, so every caller shares one SDK.
     */
    public OTPublishersHeadlessSDK getOTSdk() {
        return otPublishersHeadlessSDK;
    }

    /**
     * Reads the value written by setBannerShown. What a missing key returns depends on the storage
     * manager's getBool.
     */
    public boolean didShowBanner() {
        return app.getStorageManager().getBool("banner_did_show");
    }


    public void setBannerShown(boolean isShown) {
        app.getStorageManager().putBool("banner_did_show", isShown);
    }

    /**
     * The first call reads storage and caches the result. Later calls return the field without
     * reading storage again.
     */
    public boolean disableAnalytics() {
        if (analyticsDisabled != null)
            return analyticsDisabled;
        analyticsDisabled = app.getStorageManager().getBool("disable_sale_personal_data");
        return analyticsDisabled;
    }

    /**
     * Updates memory and storage together, so the flag survives a restart and disableAnalytics
     * sees it at once.
     */
    public void setAnalyticsDisabled(Boolean bool) {
        analyticsDisabled = bool;
        app.getStorageManager().putBool("disable_sale_personal_data", analyticsDisabled);
    }
}
