// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudConfig (not served by any registry): only what the app calls.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public class MarketingCloudConfig {
    private final Builder values;

    private MarketingCloudConfig(Builder values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getApplicationId() {
        return values.applicationId;
    }

    public String getAccessToken() {
        return values.accessToken;
    }

    public String getSenderId() {
        return values.senderId;
    }

    public String getMarketingCloudServerUrl() {
        return values.serverUrl;
    }

    public String getMid() {
        return values.mid;
    }

    public NotificationCustomizationOptions getNotificationCustomizationOptions() {
        return values.notificationOptions;
    }

    public boolean getDelayRegistrationUntilContactKeyIsSet() {
        return values.delayRegistration;
    }

    public boolean getAnalyticsEnabled() {
        return values.analyticsEnabled;
    }

    public static class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String serverUrl;
        private String mid;
        private NotificationCustomizationOptions notificationOptions;
        private boolean delayRegistration;
        private boolean analyticsEnabled;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationOptions = options;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistration = delay;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
