/*
 * Hosts the ferry kiosk's main screen: a bottom navigation bar switches between fragments that are
 * created once, added hidden to one container and then only shown or hidden. The `active` field
 * tracks the visible fragment; navigation, `setActive` and the ADA toggle all read or replace it,
 * and `setActive` uses it to pause or resume ads when the schedules fragment is entered or left. A
 * header clock ticks through a self-rescheduling Runnable that also refreshes the weather every
 * `COUNT_THRESHOLD` ticks. The ticks and the schedule-redirect receiver are started in `onResume`
 * and stopped in `onPause`.
 */
package co.tallato.nycf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityDsmainBinding;
import co.tallato.nycf.extras.AdsManager;
import co.tallato.nycf.extras.DSMenu;
import co.tallato.nycf.extras.DSProviderOption;
import co.tallato.nycf.extras.HomeActivityHelper;
import co.tallato.nycf.fragment.BaseFragment;
import co.tallato.nycf.fragment.DSFaresFragment;
import co.tallato.nycf.fragment.DSHelpFragment;
import co.tallato.nycf.fragment.DSMapFragment;
import co.tallato.nycf.fragment.DSOtherServicesFragment;
import co.tallato.nycf.fragment.DSRouteFragment;
import co.tallato.nycf.fragment.DSRouteListFragment;
import co.tallato.nycf.fragment.DSScheduleV2Fragment;
import co.tallato.nycf.fragment.DSStaticScheduleFragment;
import co.tallato.nycf.model.ads.AdContent;
import co.tallato.nycf.model.ads.AdItem;
import co.tallato.nycf.model.ads.AdsListener;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSProviderUtils;
import co.tallato.nycf.utils.DSUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;

public class DSMainActivity extends BaseActivity implements AdsListener {

  public final FragmentManager fm = getSupportFragmentManager();
  /**
   * Null until `configure` shows the map or route fragment; every transaction that hides it
   * assumes it is set by then.
   */
  public BaseFragment active = null;

  FirebaseDatabase database = FirebaseDatabase.getInstance();

  public DSFaresFragment faresFragment;
  public DSRouteFragment routeFragment;
  public DSStaticScheduleFragment staticScheduleFragment;
  public DSMapFragment mapFragment;
  public DSScheduleV2Fragment schedulesFragment;
  public DSHelpFragment helpFragment;
  public DSOtherServicesFragment otherServicesFragment;
  public DSRouteListFragment routeListFragment;

  /**
   * Counts clock ticks since the last weather refresh; reset to 0 when it reaches a multiple of
   * `COUNT_THRESHOLD`.
   */
  public int counterWeather = 0;

  private DSProviderOption dsProviderOption;

  private ActivityDsmainBinding binding;

  private AdsManager adsManager;

  private FirebaseAnalytics analytics;

  /**
   * Each case hides the current fragment, shows the chosen one and records it as `active`;
   * returning true marks the item selected, and false leaves any other id unhandled.
   */
  private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
      =
      new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

          switch (item.getItemId()) {

            case R.id.navigation_map:
              fm.beginTransaction().hide(active).show(mapFragment).commit();
              active = mapFragment;
              return true;
            case R.id.navigation_route:
              if (active == null) {
                Log.d("nycfDebug", "fm is null");
              }
              fm.beginTransaction().hide(active).show(routeFragment).commit();
              active = routeFragment;
              return true;
            case R.id.navigation_fares:
              fm.beginTransaction().hide(active).show(faresFragment).commit();
              active = faresFragment;
              return true;
            case R.id.navigation_schedules:
              fm.beginTransaction()
                  .hide(active)
                  .show(schedulesFragment).commit();
              active = schedulesFragment;
              return true;
            case R.id.navigation_static_schedules:
              fm.beginTransaction()
                  .hide(active)
                  .show(staticScheduleFragment).commit();
              active = staticScheduleFragment;
              return true;
          }
          return false;
        }

      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before any listener or helper below touches its views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_dsmain);
    BottomNavigationView navView = findViewById(R.id.nav_view);
    navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

    binding.tvChooseCarrier.setOnClickListener((view) -> onBackPressed());
    // Read before `configure`, which builds a different menu depending on the carrier; a missing
    // extra falls back to the NYC Ferry raw value.
    dsProviderOption = DSProviderUtils.getDSProviderOptionFromRaw(getIntent().getIntExtra("carrier_selection", DSProviderOption.NYC_FERRY.getRawValue()));

    // Creates and adds the fragments, so it must run before `setup`, whose realtime callback calls
    // into `mapFragment`.
    configure();

    binding.tvChooseCarrier.setVisibility(View.GONE);

    app.getLocationManager().initLocationService(null);

    setup();
    requestLocationPrompt();

    // Running the callback once updates the clock now and schedules the next tick.
    clockCallback.run();
    DSUtils.getWeatherInfo(app, mCompositeDisposable, binding);
    analytics = FirebaseAnalytics.getInstance(this);
    // The analytics user id is set only when a kiosk id is stored.
    if (app.getSessionManager().getKioskId() != null) {
      analytics.setUserId(app.getSessionManager().getKioskId());
    }
  }

  private void setup() {

    // Each realtime vessel update redraws both the vessels and the stops on the map fragment.
    HomeActivityHelper.configureRealtimeGtfs(database, app, mCompositeDisposable, vesselLocations -> {
      mapFragment.configureVessel(vesselLocations);
      mapFragment.configureStops();
    });

    DSUtils.configureMenu(binding, app, this);
    DSUtils.configureHeaderUI(binding, app, this);
    binding.llTabbar.ivADA.setOnClickListener(v -> configureADA());
  }

  private void requestLocationPrompt() {
    app.getLocationManager().requestLocationPermission(this);
  }

  private void configureADA() {
    // Holds the value before the toggle, so the visibility lines below invert it: if ADA was on,
    // it is now off, the base navbar is shown and the ADA navbar is hidden.
    boolean isADAActive = app.getSessionManager().isAdaEnabled();
    app.getSessionManager().setAdaEnabled(!isADAActive);
    active.updateADALayout();
    updateAdaIcon();
    // These go through the wrapper so an exception from one fragment does not stop the remaining
    // updates or the navbar switch.
    updateFragmentADALayout(helpFragment);
    updateFragmentADALayout(schedulesFragment);

    binding.llNavbar.llBase.getRoot().setVisibility(isADAActive ? View.VISIBLE : View.GONE);
    binding.llNavbar.llADA.getRoot().setVisibility(isADAActive ? View.GONE : View.VISIBLE);
  }

  /**
   * Swallows any exception thrown by the fragment's layout update.
   */
  private void updateFragmentADALayout(BaseFragment f) {
    try {
      f.updateADALayout();
    } catch (Exception e) {
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Keeps the display awake only while the activity is in the foreground; cleared again in
    // `onPause`.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    updateAdaIcon();
    // Only the NYC Ferry carrier shows the schedules tab, so the fragment's own resume is forced
    // only there and only when it is visible.
    if (dsProviderOption == DSProviderOption.NYC_FERRY && active == schedulesFragment) {
      schedulesFragment.onResume();
    }
    resetClockTimer();
    Log.d("nycfDebug", "resetClockTimer");

    // Registered here and unregistered in `onPause`, so redirect broadcasts are handled only while
    // the activity is resumed.
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mRedirectListener,
        new IntentFilter("event_schedule_redirect"));
    resumeAds(true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    stopClockTimer();
    Log.d("nycfDebug", "stopClockTimer");

    LocalBroadcastManager.getInstance(this).unregisterReceiver(mRedirectListener);
    resumeAds(false);
  }

  public void resumeAds(boolean resume) {
    Log.d("nycfDebug", " resume: " + resume);
    // Null when the config reported no ads, in which case resuming and stopping do nothing.
    if (adsManager == null) {
      return;
    }
    if (resume) {
      adsManager.resume();
    } else {
      // Stopping also halts any ad the schedules fragment is playing.
      adsManager.stop();
      if (schedulesFragment != null) {
        schedulesFragment.stopAdPlayer();
      }
    }
  }

  public void resetClockTimer() {
    Log.d("hbapp", "resetClockTimer");
    // Removing the pending tick first keeps at most one tick queued, however often this is called.
    clockHandler.removeCallbacks(clockCallback);
    clockHandler.postDelayed(clockCallback, ONE_MINUTE_TIMER);
  }

  public void stopClockTimer() {
    clockHandler.removeCallbacks(clockCallback);
  }

  private void configure() {
    faresFragment = new DSFaresFragment();
    routeFragment = new DSRouteFragment();
    staticScheduleFragment = new DSStaticScheduleFragment();
    mapFragment = new DSMapFragment();
    schedulesFragment = new DSScheduleV2Fragment();
    helpFragment = new DSHelpFragment();
    otherServicesFragment = new DSOtherServicesFragment();
    routeListFragment = new DSRouteListFragment();

    // Ads start at creation; `onResume` and `onPause` later resume or stop them.
    if (app.getDsConfig().bsAdsAvailable()) {
      Log.d("nycfDebug", "bs available");
      adsManager = new AdsManager(app, this);
      adsManager.start();
    }

    // Every fragment is added hidden so switching tabs never recreates one; the visible fragment
    // is chosen below.
    fm.beginTransaction().add(R.id.container, faresFragment, "4").hide(faresFragment).commit();
    fm.beginTransaction().add(R.id.container, routeFragment, "2").hide(routeFragment).commit();
    fm.beginTransaction().add(R.id.container, schedulesFragment, "3").hide(schedulesFragment)
        .commit();
    fm.beginTransaction().add(R.id.container, mapFragment, "1").hide(mapFragment).commit();
    fm.beginTransaction().add(R.id.container, staticScheduleFragment, "5")
        .hide(staticScheduleFragment).commit();
    fm.beginTransaction().add(R.id.container, helpFragment, "5").hide(helpFragment).commit();
    fm.beginTransaction().add(R.id.container, otherServicesFragment, "6")
        .hide(otherServicesFragment).commit();
    fm.beginTransaction().add(R.id.container, routeListFragment, "7").hide(routeListFragment)
        .commit();

    BottomNavigationView navView = binding.navView;
    navView.getMenu().clear();

    // NYC Ferry gets map and schedules tabs and starts on the map; any other carrier starts on
    // routes.
    if (dsProviderOption == DSProviderOption.NYC_FERRY) {

      navView.getMenu().add(Menu.NONE, R.id.navigation_map, Menu.NONE,
          app.getResources().getString(R.string.ds_title_map)).setIcon(R.drawable.ic_map);
      navView.getMenu().add(Menu.NONE, R.id.navigation_schedules, Menu.NONE,
              app.getResources().getString(R.string.ds_title_schedules)).setIcon(R.drawable.ic_clock_schedule);

      fm.beginTransaction().show(mapFragment).commit();
      active = mapFragment;

      binding.ivAda.setVisibility(View.VISIBLE);
      binding.ivAda.setOnClickListener((view) -> {
        boolean isADAActive = app.getSessionManager().isAdaEnabled();
        app.getSessionManager().setAdaEnabled(!isADAActive);
        updateAdaIcon();
        // The fragment's resume is invoked directly so it re-reads the ADA setting.
        if (dsProviderOption == DSProviderOption.NYC_FERRY) {
          schedulesFragment.onResume();
        }
      });
    }

    navView.getMenu().add(Menu.NONE, R.id.navigation_route, Menu.NONE,
        app.getResources().getString(R.string.ds_title_routes)).setIcon(R.drawable.ic_route);

        // Reached only when the carrier branch above did not already pick a fragment.
        if (active == null) {
          fm.beginTransaction().show(routeFragment).commit();
          active = routeFragment;
        }

    navView.getMenu().add(Menu.NONE, R.id.navigation_fares, Menu.NONE,
            app.getResources().getString(R.string.ds_title_fares)).setIcon(R.drawable.ic_dollar_symbol);

  }

  private void updateAdaIcon() {
    if (app.getSessionManager().isAdaEnabled()) {
      binding.llTabbar.ivADA.setImageResource(R.drawable.ic_kiosk_ada_active);
    } else {
      binding.llTabbar.ivADA.setImageResource(R.drawable.ic_kiosk_ada_inactive);
    }
  }

  /**
   * Passes the stop under the "stop" key to the schedule activity instead of switching fragments.
   */
  public void redirectToSchedules(StopWithRouteColor stop) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("stop", stop);
    AppUtils.callActivityWithExtras(this, ScheduleActivity.class, false, bundle);
  }

  public FragmentManager getFm() {
    return fm;
  }

  public void redirectToMainFragment() {
    DSUtils.menuClick(DSMenu.SCHEDULE, binding, this, app);
  }

  /**
   * Detaching and re-attaching with `commitNow` rebuilds the active fragment's view at once, so it
   * reloads its resources; `active` must be non-null.
   */
  public void refreshFragmentLocale() {
    getSupportFragmentManager().beginTransaction().detach(active).commitNow();
    getSupportFragmentManager().beginTransaction().attach(active).commitNow();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Log.d("nycfDebug", "config changes!");
    DSUtils.configureMenu(binding, app, this);
    // Rebuilds the visible fragment and redraws the clock immediately; running the callback also
    // reschedules the next tick and counts one weather tick.
    refreshFragmentLocale();
    clockCallback.run();
  }

  @Override
  protected boolean allowRedirect() {
    return true;
  }

  @Override
  public void playerDidFinish() {
    if (schedulesFragment != null) {
      schedulesFragment.stopAdPlayer();
    }
  }

  @Override
  public void shouldPlayContent(AdContent adContent, AdItem adItem) {
    if (schedulesFragment != null) {
      // The ad is marked played before playback starts; nothing happens when the schedules
      // fragment is absent.
      adsManager.setAdPLayed(adItem);
      schedulesFragment.playAd(adContent);
    }
  }

  /**
   * Created on the thread that constructs the activity; it is used only to delay the clock
   * Runnable, which runs through the posted callback, not `handleMessage`.
   */
  private Handler clockHandler = new Handler(new Handler.Callback() {

    @Override
    public boolean handleMessage(@NonNull Message msg) {

      return true;
    }
  });

  // Ticks the header clock and refreshes the weather every COUNT_THRESHOLD ticks
  private Runnable clockCallback = () -> {

    Log.d("nycfDebug", " clock callback");
    DSUtils.updateClock(app, binding);

    resetClockTimer();

    counterWeather++;

    Log.d("nycfDebug", "count weather is " + counterWeather);

    // With the values below, `COUNT_THRESHOLD` is 3,600,000 / 30,000 = 120, so the weather
    // refreshes on every 120th tick: 120 × 30 s = one hour.
    if (counterWeather % COUNT_THRESHOLD == 0) {
      counterWeather = 0;
      Log.d("nycfDebug", "check weather");
      DSUtils.getWeatherInfo(app, mCompositeDisposable, binding);
    }
  };

  /**
   * Any "event_schedule_redirect" broadcast routes to the schedule menu entry via
   * `redirectToMainFragment`.
   */
  private BroadcastReceiver mRedirectListener = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      DSMainActivity.this.redirectToMainFragment();
    }
  };

  /**
   * 30,000 ms, the delay between clock ticks.
   */
  public static final long ONE_MINUTE_TIMER = 30 * 1000;

  /**
   * 3,600,000 ms; only used to derive `COUNT_THRESHOLD`.
   */
  public static final long FIVE_MINUTE_TIMER = 60 * 60 * 1000;

  public static final long COUNT_THRESHOLD = FIVE_MINUTE_TIMER / ONE_MINUTE_TIMER;

  public void setActive(BaseFragment f) {
    // Leaving the schedules fragment stops ads and its ad player.
    if (active == schedulesFragment && f != schedulesFragment) {
      Log.d("nycfDebug", "resume ads false coming from here");
      resumeAds(false);
    }

    // Entering schedules from another fragment resumes ads, for example active = map and f =
    // schedules; when `active` is null, ads are not resumed.
    if (active != null && active != schedulesFragment && f == schedulesFragment) {
      Log.d("nycfDebug", "resume ads true coming from here");
      resumeAds(true);
    }

    active = f;
  }
}
