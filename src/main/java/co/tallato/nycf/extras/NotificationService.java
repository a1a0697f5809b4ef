/*
 * Receives Firebase Cloud Messaging events and hands them to the Marketing Cloud SDK. Each new
 * registration token becomes the SDK's push token, and incoming messages the SDK recognizes as its
 * own go to its push manager.
 */
package co.tallato.nycf.extras;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class NotificationService extends FirebaseMessagingService {



    private static final String TAG = "nycf";

    public NotificationService() {
        super();
    }

    @Override
    public void onNewToken(@NonNull String token) {

        sendRegistrationToServer(token);

    }

    private void sendRegistrationToServer(String token) {
        // The lambda gets the SDK instance from requestSdk and sets the token through its push
        // manager.
        MarketingCloudSdk.requestSdk(sdk -> {
            PushMessageManager pushManager = sdk.getPushMessageManager();
            pushManager.setPushToken(token);
        });
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages that fail this check are ignored here.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            MarketingCloudSdk.requestSdk(sdk -> {
                PushMessageManager pushManager = sdk.getPushMessageManager();
                pushManager.handleMessage(remoteMessage);
            });
        }
    }

}
