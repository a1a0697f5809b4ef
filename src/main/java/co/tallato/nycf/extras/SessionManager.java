/*
 * Keeps app-wide session state and settings. Some values live only in fields, and others are
 * written to StorageManager so they survive a restart. The signed-in Firebase user drives the
 * correlation id, the per-e-mail device token lookup and the asynchronous user-session callback.
 * Intercom is initialized in the constructor, and a user is registered with it later through
 * configureIntercomUser. Several checks compare stored epoch-millisecond times against now: the
 * GTFS refresh check, a 30-minute student ticket cooldown and a 30-second magic link cooldown; a
 * changed trip update time also sends a local broadcast.
 */
package co.tallato.nycf.extras;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.model.Language;
import co.tallato.nycf.model.StopExceptionModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.revel.RevelAvailabilityResponse;
import co.tallato.nycf.model.revel.RevelPricingResponse;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;
import com.talreria.profiling.ProfilingConfig;
import com.talreria.profiling.TalreriaProfiling;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class SessionManager {

    /**
     * Returned by getPropertyId and passed into every UserSessionModel built by getUserSession.
     */
    private String propertyId = "hnycf";
    /**
     * Nothing in this class reassigns this field, so it stays PROD. Its id also prefixes every
     * StorageManager key, so a different environment would not see values stored under the other
     * prefix.
     */
    private Environment environment = Environment.PROD;
    private FerryApp app;
    /**
     * Holds only the app-level part. getCorrelationId appends the signed-in user's uid and device
     * token on each call.
     */
    private String correlationId;
    /**
     * In-memory cache of device tokens keyed by e-mail. getDeviceToken merges the stored JSON into
     * it, and setDeviceToken writes it back out.
     */
    private HashMap<String, String> deviceTokens = new HashMap<>();
    private String magicLinkEmail;
    /**
     * Raw time set by setLastUpdatedTripTime. getLastUpdatedTripTime replaces it with the current
     * time once it is too old.
     */
    private Date lastUpdatedTripTime;
    private Mode mode;

    private List<Stop> rockawayStops;

    private String viaAccessToken;

    private  RevelAvailabilityResponse revelAvailability;
    private  RevelPricingResponse revelPricing;
    private  String kioskId;

    /**
     * The same list instance is kept for the life of this object. The setter clears and refills it
     * rather than replacing it, so callers holding the returned list see updates.
     */
    private  List<StopExceptionModel> stopExceptionModelList = new ArrayList<>();

    private boolean customerUpdateLock = false;
    private boolean adaEnabled = false;
    private String authVerificationId;
    private Language language;

    public SessionManager(FerryApp app) {
        this.app = app;
        // Builds a base of the form "<app name>-(<build version>)-Android".
        this.correlationId = AppUtils.getAppName(app) + "-" + "(" +AppUtils.buildVersion(app)+")"+"-Android";
        // Runs once per SessionManager, so Intercom.client() can be used later by
        // configureIntercomUser.
        configureIntercom();
    }

    /**
     * Each id is the prefix StorageManager puts in front of every preference key, for example
     * "prod_kiosk_id".
     */
    public enum Environment {
        PROD("prod"),
        UAT("uat")
        ;

       private String id;

        Environment(String prod) {
            this.id = prod;
        }

        public String getId() {
            return id;
        }
    }

    public enum Mode {

       NORMAL(1),
        KIOSK(2);

        private int mode;

        Mode(int kiosk) {
            this.mode = kiosk;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * The int code is what setMapMode stores and getMapMode maps back to a constant.
     */
    public enum MapMode {
        LIGHT(1),
        DARK(2);

        private int mapMode;

        MapMode(int mapMode) {
            this.mapMode = mapMode;
        }

        public int getMapMode() {
            return mapMode;
        }
    }

    /**
     * Caches and persists the e-mail, then stamps the request time so canRequestMagicLink returns
     * false for the next 30 seconds. A null e-mail removes the stored copy.
     */
    public void setMagicLinkEmail(String magicLinkEmail) {
        this.magicLinkEmail = magicLinkEmail;
        app.getStorageManager().putString("magic_link", magicLinkEmail);
        setUpdateLastMagiclinkRequest(magicLinkEmail);
    }

    public String getMagicLinkEmail() {
        // Falls back to storage when the field is empty, for example after a process restart.
        return (magicLinkEmail != null ? magicLinkEmail : app.getStorageManager().getString("magic_link"));
    }

    /**
     * Returns null when no Firebase user is signed in.
     */
    public String getDeviceToken() {

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {
            return getDeviceToken(user);
        }
        return null;
    }
    /**
     * Looks in the in-memory map first, then parses the stored JSON map, merges all of it into
     * memory and looks again. It returns null when the key is absent everywhere.
     */
    public String getDeviceToken(FirebaseUser user) {
        String deviceTokenStr = null;

        // tokens are keyed by the user's e-mail
        String email = user.getEmail();
        String key = email ;
        deviceTokenStr = deviceTokens.get(key);
        if (deviceTokenStr != null) {
            return deviceTokenStr;
        }

        String jsonTokens = app.getStorageManager().getString("device_tokens");
        if (jsonTokens != null && !jsonTokens.isEmpty()) {
            Gson gson = new Gson();
            HashMap<String, String> storedTokens = gson.fromJson(jsonTokens, HashMap.class);

            if (storedTokens != null) {
                deviceTokens.putAll(storedTokens);
                if (deviceTokens.containsKey(key)) {
                    deviceTokenStr = deviceTokens.get(key);
                    return deviceTokenStr;
                }
            } else {
                // Reached when the stored text parses to a null map; nothing is merged.
                return null;
            }
        }
            // Reached when nothing is stored or the stored map has no entry for this e-mail, so
            // the value is still null.
            return deviceTokenStr;
    }


    /**
     * A later call for the same e-mail replaces its token. The whole in-memory map is serialized
     * and stored under "device_tokens" on every call.
     */
    public void setDeviceToken(String deviceToken,String email) {
        deviceTokens.put(email,deviceToken);

        Gson gson = new Gson();
        String jsonTokens = gson.toJson(deviceTokens);
        app.getStorageManager().putString("device_tokens",jsonTokens);
    }
    public String getCorrelationId() {

        if(FirebaseAuth.getInstance().getCurrentUser() != null) {
            // With base "App-(42)-Android", uid "u1" and token "t9", this gives
            // "App-(42)-Android-u1 (t9/###) ". With no token or an empty token, it gives
            // "App-(42)-Android-u1".
            return correlationId + "-" + FirebaseAuth.getInstance().getCurrentUser().getUid() + ((getDeviceToken()!= null && !getDeviceToken().isEmpty())?( " ("+getDeviceToken()+"/###) "):"");
        }
        else
            return correlationId;
    }
    /**
     * Builds a new profiler and config on every call, runs a profile against the given activity
     * and returns that run's session id. attributeList is not read.
     */
    public String getTalreriaSessionId(Activity activity, List attributeList){
        TalreriaProfiling profiling = new TalreriaProfiling();
        ProfilingConfig config = new ProfilingConfig.Builder("your-api-key").build();
        return profiling.profile(activity, config).getSessionId();
    }

    public String getPropertyId() {
        return propertyId;
    }

    /**
     * Always answers through the callback, never by return value. It answers null at once when
     * signed out, and otherwise after a forced ID token refresh (getIdToken(true)) completes.
     */
    public void getUserSession(final RLCallback<UserSessionModel> callback) {
        if(FirebaseAuth.getInstance().getCurrentUser() == null) {
            callback.callbackCall(null);
            return;
        }
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                    @Override
                    public void onComplete(@NonNull Task<GetTokenResult> task) {
                        // task.getResult() throws if the token task failed, and the current user
                        // may be gone by the time this runs. Either error is caught, so the
                        // callback still fires once, with null.
                        try {
                            // Argument order is token, correlation id, property id, device token,
                            // then e-mail.
                            UserSessionModel sessionModel = new UserSessionModel(task.getResult().getToken(),getCorrelationId(),getPropertyId(),getDeviceToken(),FirebaseAuth.getInstance().getCurrentUser().getEmail());
                            callback.callbackCall(sessionModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.callbackCall(null);
                        }
                    }
                });


    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Since environment stays PROD here, this returns "active", and getCashappEndpoint returns the
     * production URL.
     */
    public String getInAppMessagingChildRef() {
        return (getEnvironment() == Environment.UAT) ? "active-dev" : "active";
    }

    public String getCashappEndpoint() {
        return (getEnvironment() == Environment.UAT) ? "https://dev.ferryshop.example/api/cashapp" : "https://www.ferryshop.example/api/cashapp";
    }


    public List<StopExceptionModel> getStopExceptionModelList() {
        // An empty list counts as "not loaded", so while it stays empty each call re-reads
        // "custom_stops" from storage.
        if(!stopExceptionModelList.isEmpty())return stopExceptionModelList;
        String jsonTokens = app.getStorageManager().getString("custom_stops");
        if (jsonTokens != null && !jsonTokens.isEmpty()) {
            // The array is wrapped in a new ArrayList before adding, then appended to the live
            // field list, which is returned.
            List<StopExceptionModel> stopExceptionModelListOff = new ArrayList<>( Arrays.asList(new Gson().fromJson(jsonTokens,StopExceptionModel[].class)));
            stopExceptionModelList.addAll(stopExceptionModelListOff);
            return stopExceptionModelList;
        }
        return stopExceptionModelList;
    }



    public void setStopExceptionModelList(List<StopExceptionModel> stopExceptionModelList) {
        // Copies the argument first. If the caller passes the live list from
        // getStopExceptionModelList, clear() would otherwise empty it before addAll.
        List<StopExceptionModel> newList = new ArrayList<>(stopExceptionModelList);
        this.stopExceptionModelList.clear();
        this.stopExceptionModelList.addAll(newList);
        Gson gson = new Gson();
        String jsonTokens = gson.toJson(stopExceptionModelList);
        app.getStorageManager().putString("custom_stops",jsonTokens);
    }

    public List<Stop> getRockawayStops() {

        // A list given to setRockawayStops takes priority.
        if(rockawayStops != null) return rockawayStops;

        // Without a set list, a new list is built on every call, always in this order: Rockaway,
        // Pier 11, Sunset Park, Greenpoint, Long Island City.
        List<Stop> stops = new ArrayList<Stop>();
        Stop rockaway = new Stop();
        rockaway.setStopId("914");
        rockaway.setStopName("Rockaway");
        Stop pier11 = new Stop();
        pier11.setStopId("913");
        pier11.setStopName("Pier 11");

        Stop sunset = new Stop();
        sunset.setStopId("1133");
        sunset.setStopName("Sunset Park");

        Stop green = new Stop();
        green.setStopId("1380");
        green.setStopName("Greenpoint");

        Stop LIC = new Stop();
        LIC.setStopId("1379");
        LIC.setStopName("Long Island City");

        stops.add(rockaway);
        stops.add(pier11);
        stops.add(sunset);
        stops.add(green);
        stops.add(LIC);

        return stops;
    }


    public void configureIntercom() {
        Intercom.initialize(app, "android_sdk-YOUR_INTERCOM_API_KEY_000000000000000000000",
                "YOUR_INTERCOM_APP_ID");

    }

    /**
     * Does nothing when signed out. Otherwise it logs in to Intercom by Firebase uid, then pushes
     * e-mail, name and language. Neither callback acts on the result.
     */
    public void configureIntercomUser() {

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if(firebaseUser == null) return;

        Registration registration = Registration.create().withUserId(firebaseUser.getUid());
        Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
            }
        });

        UserAttributes.Builder userAttributesBuilder = getBuilder(firebaseUser);
        Intercom.client().updateUser(userAttributesBuilder.build(), new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
            }
        });
    }

    /**
     * Adds each attribute only when it is non-null and non-blank, so blank profile fields are not
     * sent to Intercom.
     */
    private UserAttributes.Builder getBuilder(FirebaseUser firebaseUser) {
        UserAttributes.Builder userAttributesBuilder = new UserAttributes.Builder();

        if (firebaseUser.getEmail()!= null && !firebaseUser.getEmail().isBlank()) {
            userAttributesBuilder.withEmail( firebaseUser.getEmail());
        }

        //get name
        if (firebaseUser.getDisplayName() != null && !firebaseUser.getDisplayName().isBlank()) {
            userAttributesBuilder.withName(firebaseUser.getDisplayName());

        }

        if (firebaseUser.getDisplayName() != null && !firebaseUser.getDisplayName().isBlank()) {
            userAttributesBuilder.withName(firebaseUser.getDisplayName());
        }

        // Uses the bare language code of the current configuration, for example "es" for a Spanish
        // locale.
        Locale locale = app.getResources().getConfiguration().locale;
        if (!locale.getLanguage().isBlank()) {
            userAttributesBuilder.withLanguageOverride(locale.getLanguage());
        }
        return  userAttributesBuilder;
    }
    /**
     * Returns the language code, for example "fr" for a French-France locale, or "en" when the
     * code is blank.
     */
    public String getLocaleString() {
        Locale locale = app.getResources().getConfiguration().locale;
        if (!locale.getLanguage().isBlank()) {
            return locale.getLanguage();
        }
        return "en";
    }

    public void setRockawayStops(List<Stop> rockawayStops) {
        this.rockawayStops = rockawayStops;
    }


    /**
     * Returns true in three cases: no timestamp has ever been stored (0), DateUtils reports a
     * positive difference from then to now, or the stored time compares below the config manager's
     * GTFS last-updated date. Otherwise it returns false.
     */
    public boolean shouldUpdateGtfs() {
        long lastTimeUpdate = app.getStorageManager().getLong("gtfs_timestamp");
        boolean shouldUpdate = false;
        if(lastTimeUpdate == 0)return true;

        Date today = new Date();
        Date lastupdate = new Date(lastTimeUpdate);

        long diffFromToday = DateUtils.getDifferenceBetweenTwoDates(lastupdate,today);

        if(diffFromToday > 0)return true;

        int diffFromServerLastUpdate = DateUtils.compareDate(lastupdate,app.getConfigManager().getGtfsLastUpdated());

            if(diffFromServerLastUpdate < 0 ) return true;

           return shouldUpdate;
    }

    /**
     * Stored as epoch milliseconds and read back by shouldUpdateGtfs.
     */
    public void setGtfsTimestamp(Date date) {
        app.getStorageManager().putLong("gtfs_timestamp",date.getTime());
    }

    public void setStudentTicketActivation(Date date) {
        app.getStorageManager().putLong("last_student_ticket_used",date.getTime());
    }

    /**
     * A stored 0 means no activation was recorded, so use is allowed. Otherwise the gap to now, in
     * minutes, must be at least 30: a gap of 20 gives false, and 30 gives true.
     */
    public boolean allowStudentTicketUsed() {
        long lastTimeUpdate = app.getStorageManager().getLong("last_student_ticket_used");
        boolean shouldUpdate = true;
        if(lastTimeUpdate == 0)return true;

        Date today = new Date();
        Date studenttime = new Date(lastTimeUpdate);

        long diffFromToday = DateUtils.getDifferenceBetweentwoDates(studenttime,today,TimeUnit.MINUTES);

        if(diffFromToday < 30)shouldUpdate = false;

        return shouldUpdate;
    }

    /**
     * Each e-mail gets its own key, "ml_<email>", so cooldowns do not interfere across addresses.
     */
    public void setUpdateLastMagiclinkRequest(String email) {
        String key = "ml_"+email;
        app.getStorageManager().putLong(key,new Date().getTime());
    }

    /**
     * Same rule as allowStudentTicketUsed, but in seconds: a gap of 10 after the last request
     * gives false, and 30 gives true.
     */
    public boolean canRequestMagicLink(String email) {


        String key = "ml_"+email;
        long value = app.getStorageManager().getLong(key);
        boolean shouldUpdate = true;
        if(value == 0)return true;

        Date today = new Date();
        Date studenttime = new Date(value);

        long diffFromToday = DateUtils.getDifferenceBetweentwoDates(studenttime,today,TimeUnit.SECONDS);

        if(diffFromToday < 30)shouldUpdate = false;

        return shouldUpdate;
    }

    /**
     * Returns now when nothing is set or when the stored time is more than 300 seconds old. A gap
     * of 301 returns now, and 300 returns the stored time.
     */
    public Date getLastUpdatedTripTime() {
        if (this.lastUpdatedTripTime != null) {
            if(DateUtils.getDifferenceBetweentwoDates(lastUpdatedTripTime,new Date(),TimeUnit.SECONDS) > 300){
                return new Date();
            }
            return this.lastUpdatedTripTime;
        } else {

            return new Date();
        }
    }

    public void setLastUpdatedTripTime(FerryApp app,long lastUpdatedTripTime) {
        Date date = DateUtils.getDateFromTimestamp(lastUpdatedTripTime);
        // An unchanged time returns early, so listeners are broadcast to only when the value
        // actually changes.
        if (this.lastUpdatedTripTime != null && this.lastUpdatedTripTime.compareTo(date) == 0) {
            return;
        }

        this.lastUpdatedTripTime = DateUtils.getDateFromTimestamp(lastUpdatedTripTime);
        broadcastTripUpdate(app);
    }


    public void setCustomerUpdateLock(boolean customerUpdateLock) {
        this.customerUpdateLock = customerUpdateLock;
    }

    public boolean isCustomerUpdateLock() {

        return customerUpdateLock;
    }

    /**
     * Receivers must register for this exact action string, spelled "udpated". The local broadcast
     * stays inside this app's process.
     */
    private void broadcastTripUpdate(FerryApp app) {
        Intent intent = new Intent("event_gtfs_trip_udpated");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isAdaEnabled() {
        return adaEnabled;
    }

    public void setAdaEnabled(boolean adaEnabled) {
        this.adaEnabled = adaEnabled;
    }

    public String getAuthVerificationId() {
        if(authVerificationId != null) return authVerificationId;
        return app.getStorageManager().getString("verification_auth_id");
    }

    public void setAuthVerificationId(String authVerificationId) {
        this.authVerificationId = authVerificationId;
        app.getStorageManager().putString("verification_auth_id",authVerificationId);
    }

    public void setMapMode(MapMode mapMode) {
        app.getStorageManager().putInt("map_mode", mapMode.getMapMode());
    }

    /**
     * Any stored code other than 1 or 2, including 0 when nothing was ever stored, yields DARK.
     */
    public MapMode getMapMode() {
        int mapMode;
        mapMode = app.getStorageManager().getInt("map_mode");
        if(mapMode == 1) {
            return MapMode.LIGHT;
        } else if(mapMode == 2) {
            return MapMode.DARK;
        } else

            return MapMode.DARK;
    }

    /**
     * This token and the two response fields below live in memory only and are lost on process
     * restart.
     */
    public String getViaAccessToken() {
        return viaAccessToken;
    }

    public void setViaAccessToken(String viaAccessToken) {
        this.viaAccessToken = viaAccessToken;
    }

    public RevelAvailabilityResponse getRevelAvailability() {
        return revelAvailability;
    }

    public void setRevelAvailability(RevelAvailabilityResponse revelAvailability) {
        this.revelAvailability = revelAvailability;
    }

    public RevelPricingResponse getRevelPricing() {
        return revelPricing;
    }

    public void setRevelPricing(RevelPricingResponse revelPricing) {
        this.revelPricing = revelPricing;
    }

    /**
     * Reads memory, then storage, and otherwise creates and persists a random UUID. The id is then
     * stable across restarts within the same environment prefix.
     */
    public String getKioskId() {
        if(kioskId != null) return kioskId;
        kioskId = app.getStorageManager().getString("kiosk_id");
        if(kioskId != null) return kioskId;

        kioskId = UUID.randomUUID().toString();
        app.getStorageManager().putString("kiosk_id",kioskId);
        return kioskId;

    }

    public Language getLanguage() {
        // English is the lazy default. It is not persisted, and setLanguage(null) brings back
        // English on the next read.
        if(language == null){
            language = Language.ENGLISH;
        }
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
