/*
 * Keeps the user's notification preference in step across three places: the Firebase Realtime
 * Database under users/<uid>/notificationPref, local storage, and Firebase Cloud Messaging topic
 * subscriptions. The preference is an integer whose bits mark the chosen options. Reads try the
 * database first and fall back to the stored copy, while the in-memory field caches the last known
 * value. An update writes the new value remotely, then subscribes or unsubscribes only the topics
 * whose bits changed since the cached value. syncWithFirebase instead reapplies every option.
 */
package co.tallato.nycf.extras;

import androidx.annotation.NonNull;

import co.tallato.nycf.utils.NotificationUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public class NotificationManager {

    private FerryApp app;
    private DatabaseReference mDatabase;

    /**
     * Null until a remote read, a cached read or an update sets it.
     */
    private Integer notificationSubscription;

    public NotificationManager(FerryApp app) {
        this.app = app;
        mDatabase = FirebaseDatabase.getInstance().getReference("users");
    }


    /**
     * Needs a signed-in Firebase user, since getCurrentUser() returns null otherwise. A successful
     * read also refreshes both the local copy and the in-memory field.
     */
    public void getNotificationSubscription(RLCallback<Integer> callback) {
        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();

        mDatabase.child(userId).child("notificationPref").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Falls back to the locally stored value when nothing is saved remotely
                if (dataSnapshot.getValue() == null) {
                    callback.callbackCall(app.getStorageManager().getInt("notification_subscriptions"));
                } else {
                    // The "" + value form turns the numeric type the database returns, such as a
                    // Long, into text that parseInt can read.
                    Integer integer = Integer.parseInt("" + dataSnapshot.getValue());
                    app.getStorageManager().putInt("notification_subscriptions", integer);
                    notificationSubscription = integer;
                    callback.callbackCall(notificationSubscription);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a cancelled or denied read, the caller gets the cached value instead.
                callback.callbackCall(getCachedNotificationSubscription());
            }
        });
    }

    public Integer getCachedNotificationSubscription() {
        if (notificationSubscription == null)
            notificationSubscription = app.getStorageManager().getInt("notification_subscriptions");
        return notificationSubscription;
    }


    /**
     * The callback is called with null once the remote write finishes, whether or not it
     * succeeded.
     */
    public void updateNotificationSubscription(Integer data, RLCallback<Object> callback) {

        Map<String, Object> dataToWrite = new HashMap<>();
        dataToWrite.put("notificationPref", data);

        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();

        mDatabase.child(userId).updateChildren(dataToWrite, (error, dR) -> {
            callback.callbackCall(null);
        });

        // XOR gives the changed bits and must use the old cached value, so it runs before the
        // field is overwritten; swapping the two lines would give 0. Example: old 3 (011) and new
        // 5 (101) give 6 (110).
        syncDeltaFirebase(data ^ getCachedNotificationSubscription(), data);
        this.notificationSubscription = data;
    }


    private void syncDeltaFirebase(int data, int rawData) {
        NotificationUtils.getNotificationOptionsFromRaw(data).forEach(option -> {
            // Example with rawData 5: an option with raw value 4 gives 5 & 4 = 4, so it is
            // subscribed; one with raw value 2 gives 0, so it is unsubscribed.
            Boolean isSubscribed = (rawData & option.getRawValue()) == option.getRawValue();
            this.subscribeTopic(NotificationUtils.getTopic(option, app.getSessionManager().getEnvironment()), isSubscribed);
        });
    }

    /**
     * Applies every option's state from rawValue, whatever the cached value, and leaves the cache
     * and storage untouched.
     */
    public void syncWithFirebase(Integer rawValue) {
        NotificationUtils.getAllNotificationOptions().forEach(option -> {
            Boolean isSubscribed = (rawValue & option.getRawValue()) == option.getRawValue();
            this.subscribeTopic(NotificationUtils.getTopic(option, app.getSessionManager().getEnvironment()), isSubscribed);
        });
    }

    /**
     * The results of subscribe and unsubscribe are not checked.
     */
    private void subscribeTopic(String topic, Boolean isSubscribed) {
        if (isSubscribed) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener(task -> {
                    });
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener(task -> {
                    });
        }
    }


}
