/*
 * Android application class that builds one instance of each app-wide manager when the process
 * starts and hands it out through getters, so callers share that instance. onCreate builds the
 * managers and initializes the Marketing Cloud SDK. It then runs a one-time deletion of three
 * cached files, guarded by a preference flag, and starts Branch last. Databases are handed out per
 * property id from one shared map, with a default database used when no id is known. Both database
 * getters are synchronized on the application object, so they never fill the map at the same time.
 */
package co.tallato.nycf.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import co.tallato.nycf.R;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.network.ApiManager;
import co.tallato.nycf.network.CompassApi;
import co.tallato.nycf.utils.BeaconManager;

import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

import dagger.hilt.android.HiltAndroidApp;

import io.branch.referral.Branch;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

@HiltAndroidApp
public class FerryApp extends Hilt_FerryApp {

    private PassesManager passManager;
    private OneTrustManager oneTrustManager;
    private SessionManager sessionManager;
    private StorageManager storageManager;
    private BeaconManager beaconManager;
    private NotificationManager notificationManager;
    /**
     * Default database built in onCreate; returned whenever no property id is available.
     */
    private AppDatabase appDatabase;
    /**
     * Cache of databases keyed by property id, shared by getAppDatabase and getSdkDatabase;
     * entries are never removed, so each id keeps the instance it first received.
     */
    private HashMap<String,AppDatabase> databaseHashMap = new HashMap<>();
    private FavoritesManager favoritesManager;
    private LocationService locationManager;
    private AnalyticsManager analyticsManager;
    private ApiManager apiManager;
    private CompassApi compassApi;
    private RedirectionManager redirectionManager;
    private LogsManager logsManager;
    /**
     * Supplies the current property id that getAppDatabase uses as its cache key.
     */
    private DSConfigManager dsConfig;
    private ConfigManager configManager;
    private PropertyConfigManager propertyConfigManager;
    private AdsCacheManager adsCacheManager;
    private AdsManager adsManager;
    private CapacityManager capacityManager;

    @Override
    public void onCreate() {
        // super.onCreate() must stay first, because the Hilt base class performs injection there
        // before any manager below is built.
        super.onCreate();

        passManager = new PassesManager(this);
        sessionManager = new SessionManager(this);
        storageManager = new StorageManager(this);
        notificationManager = new NotificationManager(this);
        dsConfig = new DSConfigManager(this);
        // Built with a null provider; this is the fallback instance, not one tied to any property
        // id.
        appDatabase = AppDatabase.getInstance(this, null);
        favoritesManager = new FavoritesManager(this);
        compassApi = new CompassApi(this);
        locationManager = new LocationService(this);
        apiManager = new ApiManager(this);
        configManager = new ConfigManager(this);
        analyticsManager = new AnalyticsManager(this);
        redirectionManager = new RedirectionManager(this);
        logsManager = new LogsManager(this);
        oneTrustManager = new OneTrustManager(this);
        propertyConfigManager = new PropertyConfigManager(this);
        adsCacheManager = new AdsCacheManager(this);
        capacityManager = new CapacityManager(this);
        beaconManager = new BeaconManager(this);

        MarketingCloudSdk.setLogLevel(2);
        MarketingCloudSdk.setLogListener(new MCLogListener.AndroidLogListener());
        // Registration is held back until a contact key is set, and the empty callback discards
        // the initialization status.
        MarketingCloudSdk.init(this, MarketingCloudConfig.builder()
                .setApplicationId(getResources().getString(R.string.salesforce_application_id))
                .setAccessToken(getResources().getString(R.string.salesforce_access_token))
                .setSenderId(getResources().getString(R.string.salesforce_fcm_sender_id))
                .setMarketingCloudServerUrl(getResources().getString(R.string.salesforce_marketing_cloud_url))
                .setMid(getResources().getString(R.string.salesforce_mid))
                .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.drawable.ic_notification_logo))
                .setDelayRegistrationUntilContactKeyIsSet(true)
                .setAnalyticsEnabled(true)
                .build(this), initializationStatus -> { });

        // Any exception from the cleanup is swallowed, so startup still reaches the Branch call
        // below.
        try {
            SharedPreferences prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);

            // One-time cleanup of cached map data files
            if (!prefs.contains("fixed")) {
                File ZoomTables = new File(getFilesDir(), "ZoomTables.data");
                File SavedClientParameters = new File(getFilesDir(), "SavedClientParameters.data.cs");
                File DataServerControlledParametersManager = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());
                ZoomTables.delete();
                SavedClientParameters.delete();
                DataServerControlledParametersManager.delete();

                //mark app as "fixed"
                prefs.edit().putBoolean("fixed", true).apply();

                // setLocale runs here only on the launch that performs the cleanup; after that it
                // is reached through onConfigurationChanged.
                setLocale();
            }
        } catch (Exception e) {
            //oh well, at least we tried...
        }

        Branch.getAutoInstance(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLocale();
    }

    public PassesManager getPassManager() {
        return this.passManager;
    }

    public SessionManager getSessionManager() {
        return this.sessionManager;
    }

    public BeaconManager getBeaconManager(){
        return this.beaconManager;
    }

    public StorageManager getStorageManager() {
        return this.storageManager;
    }

    public NotificationManager getNotificationManager() {
        return this.notificationManager;
    }

    /**
     * @return PID based getAppDatabase
     */
    public synchronized AppDatabase getAppDatabase() {
        // Each link of dsConfig.getConfig().getPropertyId() is null-checked, so before a config
        // loads this falls through to the default database. With id "A", the first call builds a
        // database and stores it under "A", and later calls return that same object. Switching to
        // "B" and back to "A" reuses the cached "A" instance.
        if(dsConfig != null && dsConfig.getConfig() != null && dsConfig.getConfig().getPropertyId() != null) {
            String pid = dsConfig.getConfig().getPropertyId();
            if (databaseHashMap.containsKey(pid)) {
                return databaseHashMap.get(pid);
            } else {
                // Created with a null provider like the default; because both getters share the
                // map, a later getSdkDatabase call for this id gets this instance.
                AppDatabase appDatabase = AppDatabase.getInstance(this ,null );
                databaseHashMap.put(pid, appDatabase);
                return appDatabase;
            }
        }
        return appDatabase;
    }

    /**
     * @return PID based getAppDatabase
     */
    public synchronized AppDatabase getSdkDatabase(ExternalProvider externalProvider) {
        // A null provider behaves exactly like getAppDatabase, including its lookup by the
        // config's property id.
        if (externalProvider==null){
            return getAppDatabase() ;
        }
        // A provider without a property id gets the default database, not the one for the current
        // config's id.
        if(externalProvider.getPropertyId() == null) {
            return appDatabase;
        } else {
            String pid = externalProvider.getPropertyId();
            if (databaseHashMap.containsKey(pid)) {
                return databaseHashMap.get(pid);
            } else {
                // Only the first request for an id passes its provider in; later providers with
                // the same id get the cached database.
                AppDatabase appDatabase = AppDatabase.getInstance(this ,externalProvider );
                databaseHashMap.put(pid, appDatabase);
                return appDatabase;
            }
        }
    }

    public FavoritesManager getFavoritesManager() {
        return this.favoritesManager;
    }

    public LocationService getLocationManager() {
        return this.locationManager;
    }

    public CompassApi getCompassApi(){
        return this.compassApi;
    }


    public ApiManager getRestApiManager(){
        return this.apiManager;
    }

    public ConfigManager getConfigManager(){return this.configManager;}

    public AnalyticsManager getAnalyticsManager(){return this.analyticsManager;}

    public RedirectionManager getRedirectionManager(){ return redirectionManager; }

    public LogsManager getLogsManager(){return this.logsManager;}

    public DSConfigManager getDsConfigManager(){ return this.dsConfig;}

    /**
     * Can return null, which is why getAppDatabase checks getConfig() before using it.
     */
    public DSConfig getDsConfig(){ return this.dsConfig.getConfig(); }

    public PropertyConfigManager getPropertyConfigManager(){ return this.propertyConfigManager;}

    public OneTrustManager getOneTrustManager() {
        return this.oneTrustManager;
    }

    public AdsCacheManager getAdsCacheManager() {
        return this.adsCacheManager;
    }

    public CapacityManager getCapacityManager() {
        return this.capacityManager;
    }

    private void setLocale() {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getResources().getConfiguration().locale;
        if (!config.locale.equals(locale)) {
            config.setLocale(locale);
            resources.updateConfiguration(config, null);
        }
    }

}
