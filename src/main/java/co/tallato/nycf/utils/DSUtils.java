/*
 * Drives the kiosk main screen from the app's DSConfig. It styles and labels the tab bar and both
 * navbar variants (base and ADA), swaps the visible fragment when a tab is tapped, and refreshes
 * the clock, weather and header text. configureMenu wires every tab to menuClick. menuClick
 * changes the activity's active fragment and icon tint, while the language tab opens a dialog
 * whose choice flows through setLocale and a local broadcast. The remaining helpers run DAO or
 * GraphQL queries on the IO scheduler and deliver results on the main thread, either into binding
 * views or to an RLCallback.
 */
package co.tallato.nycf.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.GetInAppMessageQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.databinding.ActivityDsmainBinding;
import co.tallato.nycf.databinding.ActivityRouteScheduleBinding;
import co.tallato.nycf.extras.DSConfig;
import co.tallato.nycf.extras.DSFeatureOption;
import co.tallato.nycf.extras.DSMenu;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.fragment.LanguageBottomDialogFragment;
import co.tallato.nycf.model.CityWeatherResponse;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.Language;
import co.tallato.nycf.model.Weather;
import co.tallato.nycf.model.WeatherTemperature;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Holds only static helpers with no fields, so all shared state lives in FerryApp, its DSConfig,
 * the session and the activity's fragment fields passed in on each call.
 */
public class DSUtils {

    /**
     * Header colors and logos are touched only when the config supplies them; otherwise the layout
     * defaults stay. This ends by selecting the schedule tab through menuClick, which hides
     * activity.active and shows schedulesFragment, so the activity's fragments are expected to
     * exist before this runs.
     */
    public static void configureMenu(ActivityDsmainBinding binding, FerryApp ferryApp, DSMainActivity activity) {
        if(ferryApp.getDsConfig().getPrimaryColor() != null) {
            binding.llNavbar.clHeader.setBackgroundColor(AppUtils.getColor(ferryApp.getDsConfig().getPrimaryColor()));
            binding.llNavbar.llADA.llContainer.setBackgroundColor(AppUtils.getColor(ferryApp.getDsConfig().getPrimaryColor()));
        }

        if(ferryApp.getDsConfig().getHeaderLogoUrl() != null) {
            Picasso.get().load(ferryApp.getDsConfig().getHeaderLogoUrl()).into(binding.llNavbar.llBase.ivLogo);
        }

        if(ferryApp.getDsConfig().getHeaderAdaLogoUrl() != null) {
            Picasso.get().load(ferryApp.getDsConfig().getHeaderAdaLogoUrl()).into(binding.llNavbar.llADA.ivLogo);
        }

        resetMenuToInactive(binding, ferryApp);

        // The schedule tab is labelled with the kiosk name from config and the others with string
        // resources. The language tab shows the current session language's title in upper case.
        binding.llTabbar.llSchedules.ivText.setText(ferryApp.getDsConfig().getKioskName());
        binding.llTabbar.llLiveMap.ivText.setText(ferryApp.getText(R.string.ds_title_live_map));
        binding.llTabbar.llRouteMap.ivText.setText(ferryApp.getText(R.string.ds_title_route_map));
        binding.llTabbar.llFare.ivText.setText(ferryApp.getText(R.string.ds_title_fares));
        binding.llTabbar.llOther.ivText.setText(ferryApp.getText(R.string.ds_title_other_services));
        binding.llTabbar.llRoutes.ivText.setText(ferryApp.getText(R.string.menu_schedule));
        binding.llTabbar.llFaq.ivText.setText(ferryApp.getText(R.string.ds_title_get_help));
        binding.llTabbar.llLanguage.ivText.setText(ferryApp.getSessionManager().getLanguage().getLocaleTitle().toUpperCase());

        // Each listener passes its own DSMenu value, so the mapping from tab to fragment and icon
        // lives only in menuClick.
        binding.llTabbar.llSchedules.getRoot().setOnClickListener(v -> menuClick(DSMenu.SCHEDULE, binding, activity, ferryApp));
        binding.llTabbar.llLiveMap.getRoot().setOnClickListener(v -> menuClick(DSMenu.LIVE_MAP, binding, activity, ferryApp));
        binding.llTabbar.llRouteMap.getRoot().setOnClickListener(v -> menuClick(DSMenu.ROUTE_MAP, binding, activity, ferryApp));
        binding.llTabbar.llFare.getRoot().setOnClickListener(v -> menuClick(DSMenu.FARES, binding, activity, ferryApp));
        binding.llTabbar.llOther.getRoot().setOnClickListener(v -> menuClick(DSMenu.OTHER_SERVICES, binding, activity, ferryApp));
        binding.llTabbar.llFaq.getRoot().setOnClickListener(v -> menuClick(DSMenu.FAQ, binding, activity, ferryApp));
        binding.llTabbar.llRoutes.getRoot().setOnClickListener(v -> menuClick(DSMenu.ROUTES, binding, activity, ferryApp));
        binding.llTabbar.llLanguage.getRoot().setOnClickListener(v -> menuClick(DSMenu.LANGUAGE_SELECTION, binding, activity, ferryApp));

        menuClick(DSMenu.SCHEDULE, binding, activity, ferryApp);

        // Visibility is applied after the listeners and the initial selection, so the schedule tab
        // is selected even when the feature flags hide its button.
        configureFeatures(binding, ferryApp);
    }

    /**
     * Pairs each tab root, plus the ivADA view, with the feature flag that decides whether it is
     * shown.
     */
    private static void configureFeatures(ActivityDsmainBinding binding, FerryApp ferryApp) {
        checkFeaturesVisibility(binding.llTabbar.llSchedules.getRoot(), DSFeatureOption.REALTIME_SCHEDULE, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llLiveMap.getRoot(), DSFeatureOption.LIVE_MAP, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llRouteMap.getRoot(), DSFeatureOption.ROUTE_MAP, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llFare.getRoot(), DSFeatureOption.FARES, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llOther.getRoot(), DSFeatureOption.OTHER_SERVICES, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llRoutes.getRoot(), DSFeatureOption.ROUTES, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llFaq.getRoot(), DSFeatureOption.GET_HELP, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.ivADA, DSFeatureOption.ADA, ferryApp);
        checkFeaturesVisibility(binding.llTabbar.llLanguage.getRoot(), DSFeatureOption.LANGUAGE_SELECTION, ferryApp);
    }

    /**
     * With no feature mask at all, views keep the visibility the layout gave them, instead of all
     * being hidden as isFeatureEnabled's false result would otherwise cause.
     */
    private static void checkFeaturesVisibility(View v, DSFeatureOption dsFeaturesOption, FerryApp ferryApp) {
        if(ferryApp.getDsConfig().getFeatures() == null) return;

        v.setVisibility(isFeatureEnabled(dsFeaturesOption, ferryApp)? View.VISIBLE : View.GONE);
    }

    /**
     * Resets icons only, not labels. The schedule icon picks between two drawables by the config's
     * universal-ferry flag, matching the active variant chosen in menuClick.
     */
    public static void resetMenuToInactive(ActivityDsmainBinding binding, FerryApp ferryApp) {
        binding.llTabbar.llSchedules.ivImage.setImageResource(ferryApp.getDsConfig().getUniversalFerry()?
                R.drawable.ic_kiosk_ferry_universal_inactive
                : R.drawable.ic_kiosk_nycferry_inactive);

        binding.llTabbar.llLiveMap.ivImage.setImageResource(R.drawable.ic_kiosk_map_inactive);
        binding.llTabbar.llRouteMap.ivImage.setImageResource(R.drawable.ic_kiosk_compass_inactive);
        binding.llTabbar.llFare.ivImage.setImageResource(R.drawable.ic_kiosk_fare_inactive);
        binding.llTabbar.llOther.ivImage.setImageResource(R.drawable.ic_kiosk_pin_inactive);
        binding.llTabbar.llFaq.ivImage.setImageResource(R.drawable.ic_kiosk_faq_inactive);
        binding.llTabbar.llRoutes.ivImage.setImageResource(R.drawable.ic_kiosk_clock_inactive);
        binding.llTabbar.llLanguage.ivImage.setImageResource(R.drawable.ic_kiosk_language_inactive);
    }

    /**
     * Highlights the chosen tab and swaps fragments in one transaction: the fragment in
     * activity.active is hidden, the target is shown, then setActive records the target so the
     * next tap hides it. The language option skips the icon reset and changes no fragment, so the
     * current tab stays highlighted while the dialog is open.
     */
    public static void menuClick(DSMenu dsMenu, ActivityDsmainBinding binding, DSMainActivity activity, FerryApp ferryApp) {
        if(dsMenu != DSMenu.LANGUAGE_SELECTION) {
            resetMenuToInactive(binding, ferryApp);
        }
        Log.d("nycfDebug", "menuClick");

        // Falls back to a fixed hex color when the config has none, so the active icon always gets
        // a tint, unlike the header background in configureMenu, which has no fallback.
        int primaryColor = AppUtils.getColor(ferryApp.getDsConfig().getPrimaryColor() != null ? ferryApp.getDsConfig().getPrimaryColor() : "#009ADE");
        if(dsMenu == DSMenu.SCHEDULE) {
            binding.llTabbar.llSchedules.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, ferryApp.getDsConfig().getUniversalFerry() ? R.drawable.ic_kiosk_ferry_universal_active : R.drawable.ic_kiosk_nycferry_active, activity));
            // commit() only schedules the transaction, while setActive updates the field at once,
            // so a quick second tap already sees the new fragment as active.
            activity.getFm().beginTransaction().hide(activity.active).show(activity.schedulesFragment).commit();
            activity.setActive(activity.schedulesFragment);

        } else if(dsMenu == DSMenu.LIVE_MAP) {
            binding.llTabbar.llLiveMap.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_map_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.mapFragment).commit();
            activity.setActive(activity.mapFragment);

        } else if(dsMenu == DSMenu.ROUTE_MAP) {
            binding.llTabbar.llRouteMap.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_compass_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.routeFragment).commit();
            activity.setActive(activity.routeFragment);

        } else if(dsMenu == DSMenu.FARES){
            binding.llTabbar.llFare.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_fare_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.faresFragment).commit();
            activity.setActive(activity.faresFragment);

        } else if(dsMenu == DSMenu.OTHER_SERVICES){
            binding.llTabbar.llOther.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_pin_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.otherServicesFragment).commit();
            activity.setActive(activity.otherServicesFragment);

        } else if(dsMenu == DSMenu.FAQ){
            binding.llTabbar.llFaq.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_faq_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.helpFragment).commit();
            activity.setActive(activity.helpFragment);

        } else if(dsMenu == DSMenu.ROUTES){
            binding.llTabbar.llRoutes.ivImage.setImageDrawable(AppUtils.getTintedDrawable(primaryColor, R.drawable.ic_kiosk_clock_active, activity));
            activity.getFm().beginTransaction().hide(activity.active).show(activity.routeListFragment).commit();
            activity.setActive(activity.routeListFragment);

        } else if(dsMenu == DSMenu.LANGUAGE_SELECTION){
            // Runs after the user picks a language: it updates the tab label first, then calls
            // setLocale, which does nothing further when the pick equals the current session
            // language.
            new LanguageBottomDialogFragment(ferryApp, language -> {
                binding.llTabbar.llLanguage.ivText.setText(language.getLocaleTitle().toUpperCase());
                setLocale(activity, language, ferryApp);
            }).show(activity.getFm(), "language_dialog_fragment");
        }
    }

    /**
     * The comparison ignores case, so switching from "en" to "EN" returns at once. Otherwise the
     * choice is saved to the session before the process default Locale and the activity's resource
     * configuration are replaced.
     */
    public static void setLocale(Activity activity, Language language, FerryApp ferryApp) {
        String lang = language.getLocale();
        if (lang.compareToIgnoreCase(ferryApp.getSessionManager().getLanguage().getLocale()) == 0) {
            return;
        }
        ferryApp.getSessionManager().setLanguage(language);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = activity.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        // updateConfiguration changes the resources in place, and onConfigurationChanged is then
        // invoked directly so the activity can react without being recreated.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        activity.onConfigurationChanged(conf);
        // Other screens learn of the change only through this in-process broadcast, so they must
        // register for this exact action string. The message extra carries fixed text.
        Intent intent = new Intent("event_locale_changed");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(ferryApp).sendBroadcast(intent);
    }

    /**
     * Formats today's date with three patterns and writes the same strings into both the base and
     * ADA navbars so they stay in step. Each call does one refresh; repeating it is up to the
     * caller.
     */
    public static void updateClock(FerryApp ferryApp, ActivityDsmainBinding binding) {
        String day = DateUtils.getTodayDateString(ferryApp, "E");
        String date = DateUtils.getTodayDateString(ferryApp, "MM/dd/yyyy");
        String time = DateUtils.getTodayDateString(ferryApp, "h:mm a");

        binding.llNavbar.llBase.tvDay.setText(day);
        binding.llNavbar.llBase.tvDate.setText(date);
        binding.llNavbar.llBase.tvTime.setText(time);

        binding.llNavbar.llADA.tvDay.setText(day);
        binding.llNavbar.llADA.tvDate.setText(date);
        binding.llNavbar.llADA.tvTime.setText(time);
    }

    /**
     * The download is tied to the caller's CompositeDisposable. The callback updates views only
     * when the response has at least one weather entry, and only the first entry is shown.
     */
    public static void getWeatherInfo(FerryApp ferryApp, CompositeDisposable mCompositeDisposable, ActivityDsmainBinding binding) {
        WeatherUtils.downloadWeatherByLocation(ferryApp, mCompositeDisposable, (CityWeatherResponse cwr) -> {
            if (cwr != null && cwr.getWeatherList() != null && cwr.getWeatherList().size() > 0) {
                Weather weather = (Weather) cwr.getWeatherList().get(0);
                WeatherTemperature wt = cwr.getWeatherTemperature();

                binding.llNavbar.llBase.tvWeatherCondition.setText(weather.getMain());
                // intValue truncates toward zero rather than rounding, so 72.9 shows as "72° F"
                // and -3.7 as "-3° F". The unit label is fixed text and nothing is converted.
                binding.llNavbar.llBase.tvTemperature.setText(wt.getTemp().intValue() + "° F");
                binding.llNavbar.llADA.tvWeatherCondition.setText(weather.getMain());
                binding.llNavbar.llADA.tvTemperature.setText(wt.getTemp().intValue() + "° F");

                // The icon code is placed into a fixed image URL, and Picasso loads that same URL
                // into each navbar's icon view.
                if (weather.getIcon() != null) {
                    String weatherIcon = "https://openweathermap.org/img/wn/" + weather.getIcon() + "@2x.png";
                    Picasso.get().load(weatherIcon).into(binding.llNavbar.llBase.ivWeatherIcon);
                    Picasso.get().load(weatherIcon).into(binding.llNavbar.llADA.ivWeatherIcon);
                }
            }
        });
    }

    /**
     * Copies config text only: title and subtitle go to the base navbar, and website and social
     * handle go to the ADA navbar.
     */
    public static void configureHeaderUI(ActivityDsmainBinding binding, FerryApp ferryApp, DSMainActivity activity) {
        DSConfig dsConfig = ferryApp.getDsConfig();

        binding.llNavbar.llBase.tvHeaderTitle.setText(dsConfig.getKioskHeaderTitle());
        binding.llNavbar.llBase.tvHeaderSubtitle.setText(dsConfig.getKioskHeaderSubtitle());

        binding.llNavbar.llADA.tvWebsite.setText(dsConfig.getSocialWebUrl());
        binding.llNavbar.llADA.tvHandler.setText(dsConfig.getSocialHandler());
    }

    /**
     * First looks up the long name by treating assistTripId as a plain trip id. Only when that
     * yields null or an empty string does go run a second query keyed as an assist trip id. Both
     * read on the IO scheduler and set tvRouteName on the main thread, so the label can change
     * after this method has returned.
     */
    public static void fetchRouteLongName(String assistTripId, FerryApp ferryApp, ExternalProvider externalProvider, ActivityRouteScheduleBinding binding) {
        // Fallback query kept in a callback so it runs only on demand; it is called with null and
        // its argument plays no part in the lookup.
        RLCallback<String> go = (r) -> {
            ferryApp.getSdkDatabase(externalProvider).generalDao()
                    .getRouteLongNameForAssistTripId(assistTripId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            binding.llRoutesign.tvRouteName.setText(s);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        };

        ferryApp.getSdkDatabase(externalProvider).generalDao()
                .getRouteLongNameForTripId(assistTripId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // An empty name counts the same as null and triggers the fallback. A
                        // non-empty name is shown directly, and the fallback query never runs.
                        if (s == null || s.isEmpty()) {
                            go.callbackCall(null);
                        } else {
                            binding.llRoutesign.tvRouteName.setText(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Delivers on the main thread: a null or empty headsign reaches the callback as null.
     * Otherwise every "NEXT: " text is removed, so "NEXT: Harbor" becomes "Harbor".
     */
    public static void fetchHeadsign(FerryApp ferryApp, String routeId, ExternalProvider externalProvider, RLCallback<String> callback) {
        ferryApp.getSdkDatabase(externalProvider).generalDao()
                .getHeadsignForRouteId(routeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s == null || s.isEmpty()) {
                            callback.callbackCall(null);
                        } else {
                            callback.callbackCall(s.replaceAll("NEXT: ", ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Features is a bit mask, and a feature is on when its raw value shares a bit with it. Raw
     * value 4 with mask 6 gives 4 & 6 = 4 > 0, so it is enabled; with mask 3 it gives 0, so it is
     * disabled. A null option, config or mask counts as disabled.
     */
    public static boolean isFeatureEnabled(DSFeatureOption featureOption, FerryApp ferryApp) {
        if(featureOption == null || ferryApp.getDsConfig() == null || ferryApp.getDsConfig().getFeatures() == null) return false;
        return (featureOption.getRawValue() & ferryApp.getDsConfig().getFeatures()) > 0;
    }

    /**
     * Fetch In-App Messages/announcements from api COMPASS BE server
     * */
    public static void fetchInAppMessagesApi(FerryApp mApp,
                                             CompositeDisposable mCompositeDisposable,
                                             RLCallback<GetInAppMessageQuery.Data> callback) {
        // Property id is fixed. Correlation id and locale are read from the session at call time,
        // so a language change applies from the next fetch.
        String propertyId = "hnycf";
        SessionManager sessionManager = mApp.getSessionManager();
        GetInAppMessageQuery usersQuery = GetInAppMessageQuery.builder()
                .correlationId(sessionManager.getCorrelationId())
                .propertyId(propertyId)
                .locale(sessionManager.getLocaleString()).build();
        Log.e("NOTIFICAATION","fetchInAppMessagesApi: "+new Gson().toJson(usersQuery));
        // Adding the subscription to the caller's CompositeDisposable lets the caller cancel it,
        // and once it is disposed the callback receives nothing more.
        mCompositeDisposable.add(Rx2Apollo.from(mApp.getCompassApi().getApolloClient().query(usersQuery))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetInAppMessageQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetInAppMessageQuery.Data> dataResponse) {
                        // The callback runs on the main thread with the response data, which may
                        // be null; a failure also passes null, so callers must handle null.
                        callback.callbackCall((GetInAppMessageQuery.Data) dataResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("NOTIFICAATION", "Completed: ");
                    }
                }));
    }

}
