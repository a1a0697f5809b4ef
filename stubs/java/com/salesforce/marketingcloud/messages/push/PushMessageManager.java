// Stand-in for the Salesforce Marketing Cloud SDK's PushMessageManager (not served by any registry): only what the app
// calls. Keeps the push token and the Marketing Cloud pushes handed to it (a push carries data "_sid" = "SFMC").
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class PushMessageManager {
    private String pushToken;
    private final List<RemoteMessage> handledMessages = new ArrayList<>();

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) return false;
        handledMessages.add(message);
        return true;
    }

    public List<RemoteMessage> getHandledMessages() {
        return handledMessages;
    }
}
