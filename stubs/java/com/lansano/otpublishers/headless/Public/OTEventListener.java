// Stand-in for the OneTrust headless consent SDK's OTEventListener (not served by any registry): the events the app
// listens to.
package com.lansano.otpublishers.headless.Public;

public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String interactionType);

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onHideBanner();

    public abstract void onHidePreferenceCenter();

    public abstract void onHideVendorList();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onSDKNoAction(String interactionType);

    public abstract void onShowBanner();

    public abstract void onShowPreferenceCenter();

    public abstract void onShowVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    public abstract void onVendorListVendorConsentChanged(String vendorListMode, String vendorId, int consentStatus);

    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
}
