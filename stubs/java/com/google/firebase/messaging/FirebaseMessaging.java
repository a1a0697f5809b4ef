// Stand-in for firebase-messaging's FirebaseMessaging (the served one needs Google Play services, which cannot run
// here): it replaces the served class at run time (compiled into the same output after the AAR classes); RemoteMessage,
// FirebaseMessagingService and the registrar that builds it stay the served ones. Keeps the device's topic set, one per
// FirebaseApp; subscribe and unsubscribe complete their Tasks on the main looper, failing for a name FCM rejects.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Set<String> topics = new TreeSet<>();

    /** The served FirebaseMessagingRegistrar builds the app's instance with these. */
    FirebaseMessaging(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<UserAgentPublisher> userAgent,
                      Provider<HeartBeatInfo> heartBeat, FirebaseInstallationsApi installations,
                      Provider<TransportFactory> transport, Subscriber subscriber) {
    }

    public static synchronized FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    /** The topics this device is subscribed to. */
    public static Set<String> subscribedTopics() {
        return new TreeSet<>(getInstance().topics);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return changeTopic(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return changeTopic(topic, false);
    }

    private Task<Void> changeTopic(String topic, boolean subscribe) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        MAIN.post(() -> {
            if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
                result.setException(new IllegalArgumentException("Invalid topic name: " + topic));
            } else {
                if (subscribe) topics.add(topic);
                else topics.remove(topic);
                result.setResult(null);
            }
        });
        return result.getTask();
    }
}
