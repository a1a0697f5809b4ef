/*
 * Shows one transit stop's departures as a scrolling list of day groups, with a route filter row,
 * in-app alert messages and a favorite toggle in the toolbar. On creation it loads the stop's
 * routes from the local database and then the first day's schedule. Each later day is appended
 * when the list is scrolled to its end or still does not fill the screen. Pull-to-refresh, filter
 * changes and trip-update broadcasts reload through the same schedule loader, which shares the
 * `fetching` flag, the day list and the selected route ids. In kiosk mode a back button and an ADA
 * toggle are shown, and the toggle resizes the main panel.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.adapter.GroupedScheduleItemAdapter;
import co.tallato.nycf.adapter.InAppMessageAdapter;
import co.tallato.nycf.adapter.ScheduleItemFilterAdapter;
import co.tallato.nycf.databinding.ActivityScheduleBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.NotificationUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleActivity extends BaseActivity {

    /**
     * Kept as a field so that lambdas and anonymous observers can pass this activity as a context
     * without qualifying `this`.
     */
    private Activity activity = this;
    private ActivityScheduleBinding binding;
    private StopWithRouteColor stopWithRouteColor;
    private ScheduleItemFilterAdapter routeFilterAdapter;
    private GroupedScheduleItemAdapter groupedScheduleItemAdapter;
    /**
     * Handed to the filter adapter at construction and refilled in place, so the adapter keeps
     * seeing the current routes; an empty list also marks that the first filter load has not
     * finished.
     */
    private List<RouteFilter> routeFilters = new ArrayList<>();
    /**
     * One entry per loaded day, in load order. Index 0 is the first day loaded, and the last entry
     * fixes the date of the next page.
     */
    private List<GroupedScheduleItem> groupedScheduleItems = new ArrayList<>();
    private boolean favorite;
    /**
     * An empty list means no selection, and the loaders then fall back to every route in
     * `routeFilters`.
     */
    private List<String> selectedRouteIds = new ArrayList<>();
    /**
     * Set while a schedule load chain is running; any schedule request made during that time is
     * ignored, not queued.
     */
    private boolean fetching = false;
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();
    private InAppMessageAdapter inAppMessageAdapter;

    /**
     * Registered only between onResume and onPause, so trip updates are applied only while this
     * screen is in the foreground.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTripData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, co.tallato.nycf.R.layout.activity_schedule);

        // initToolbar and init both read the stop's name or id right away, so the screen depends
        // on this extra being present.
        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }
        initToolbar();
        init();

        // A refresh keeps the user's route selection if there is one; otherwise it reloads the
        // route list first and uses all of its ids. Both paths restart from the last updated trip
        // time and replace the loaded days.
        binding.swipeContainer.setOnRefreshListener(() -> {
            if(selectedRouteIds.size() > 0){
                fetchSchedule(selectedRouteIds, getDate(true), true, null);
            } else {
                fetchFilter((routeIds) -> fetchSchedule(routeIds, getDate(true), true, null));
            }
            // The spinner is hidden right away, while the reload carries on in the background.
            binding.swipeContainer.setRefreshing(false);
        });

        if (isKioskMode()) {
            binding.tvBack.setVisibility(View.VISIBLE);
            binding.tvBack.setOnClickListener(v -> {
                onBackPressed();
            });
            // The favorite star is hidden in kiosk mode, although initToolbar has already made it
            // visible and wired it.
            binding.layoutToolbar.ivFavorite.setVisibility(View.GONE);

            binding.tvADA.setVisibility(View.VISIBLE);
            binding.tvADA.setOnClickListener(v -> {
                // The ADA flag is stored in the session manager, so the toggle flips the stored
                // value and then rebuilds the layout from it.
                boolean adaEnabled = app.getSessionManager().isAdaEnabled();
                app.getSessionManager().setAdaEnabled(!adaEnabled);
                updateADALayout();
            });
            updateADALayout();
        }

    }

    /**
     * True while the main panel has its full layout (100% height, pinned below the toolbar); false
     * while it is shrunk for ADA.
     */
    private boolean expandState = true;

    private void updateADALayout() {
        boolean adaEnabled = app.getSessionManager().isAdaEnabled();
        // Both guards return when the current layout already matches the stored flag, so repeated
        // calls make no changes.
        if (expandState && !adaEnabled) return;
        if (!expandState && adaEnabled) return;
        // The panel is expanded and ADA is now on, so it shrinks to 60% of the height and its top
        // is unpinned from the toolbar. In the other branch the panel returns to full height under
        // the toolbar.
        if (expandState) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
            params.matchConstraintPercentHeight = (float) 0.6;
            params.topToBottom = View.NO_ID;
            binding.clMain.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
            params.matchConstraintPercentHeight = (float) 1.0;
            params.topToBottom = co.tallato.nycf.R.id.layoutToolbar;
            binding.clMain.setLayoutParams(params);
        }
        expandState = !adaEnabled;
        // The label offers the mode the user can switch to: the ADA option while the panel is
        // full, the fullscreen option while it is shrunk.
        if(!adaEnabled){
            binding.tvADA.setText(activity.getString(co.tallato.nycf.R.string.ada_support));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(co.tallato.nycf.R.drawable.ic_wheelchair, 0, 0, 0);
        } else {
            binding.tvADA.setText(activity.getString(co.tallato.nycf.R.string.fullscreen));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(co.tallato.nycf.R.drawable.ic_fullscreen, 0, 0, 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("event_gtfs_trip_udpated"));
        if (isKioskMode()) {
            // Re-applies the stored ADA flag each time the screen comes back to the foreground.
            updateADALayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reads the stored favorite state again each time the screen becomes visible.
        checkFavorite();
    }

    private void checkFavorite() {
        // Returns without a stop, because the favorite state is keyed by the stop id.
        if (stopWithRouteColor == null) return;
        setFavorite(app.getFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(stopWithRouteColor.getName());
        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);
        checkFavorite();
        binding.layoutToolbar.ivFavorite.setOnClickListener(v -> {
            setFavorite(!isFavorite());
        });
    }

    /**
     * Updates the field, swaps the star icon and writes the value to the favorites manager. Even
     * checkFavorite, which only syncs the display, writes the stored value back this way.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? co.tallato.nycf.R.drawable.ic_star_yellow_24dp : co.tallato.nycf.R.drawable.ic_star_border_gray_24dp);
        app.getFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(), favorite);
    }

    public boolean isFavorite() {
        return favorite;
    }


    private void init() {
        // The three adapters are built over the shared lists above, so later code changes those
        // lists in place and then notifies the adapter.
        binding.rvFilter.setAdapter(routeFilterAdapter = new ScheduleItemFilterAdapter(activity, routeFilters));
        binding.rvAlerts.setAdapter(inAppMessageAdapter = new InAppMessageAdapter(activity, inAppMessageList));
        binding.rvScheduleGroupedItem.setAdapter(groupedScheduleItemAdapter = new GroupedScheduleItemAdapter(activity, groupedScheduleItems));
        // On the first load the day list is empty, so getDate(false) returns the last updated trip
        // time.
        fetchFilter((routeIds) -> fetchSchedule(routeIds, getDate(false), false, null));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvScheduleGroupedItem.setLayoutManager(layoutManager);
        binding.rvScheduleGroupedItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only at the bottom edge, so the next day is
                // requested once scrolling has stopped at the end of the list.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (fetching) return;
                    fetchMoreData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * A null or empty selection is widened to every route of the stop. The result is kept for
     * later pages and refreshes, and the days are reloaded from the last updated trip time,
     * replacing the list.
     */
    public void applyFilter(List<String> routeIds) {
        if(routeIds == null || routeIds.size() <= 0){
            routeIds = Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId));
        }
        selectedRouteIds = routeIds;
        fetchSchedule(routeIds, getDate(true), true, null);
    }

    /**
     * Returns the date to load: the last updated trip time for a refresh or an empty list,
     * otherwise the day after the last loaded group. For example, if the last group is for day D,
     * the next page loads D plus one day.
     */
    private Date getDate(boolean forAssistTrip) {
        if (forAssistTrip) {
            return app.getSessionManager().getLastUpdatedTripTime();
        }

        if (groupedScheduleItems.size() < 1) {
            return app.getSessionManager().getLastUpdatedTripTime();
        }
        int index = groupedScheduleItems.size() - 1;
        Date date = groupedScheduleItems.get(index).getDate();
        return DateUtils.addDayToDate(date, 1);
    }


    /**
     * Loads the routes serving this stop on the io scheduler and handles the result on the main
     * thread. On success it hands all of their ids to the callback, not the current selection.
     */
    private void fetchFilter(RLCallback<List<String>> callback) {
        app.getAppDatabase().stopDao().getRouteFilterForStop(stopWithRouteColor.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<RouteFilter>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<RouteFilter> routeFilters2) {
                // The filter row only appears when the stop has more than one route to choose
                // from.
                binding.rvFilter.setVisibility(routeFilters2.size() > 1 ? View.VISIBLE : View.GONE);
                // The check runs before the list is refilled, so alert messages are fetched only
                // on the first route load and not on later refreshes.
                if(routeFilters.size()<1){
                    fetchInAppMessageUsingApi(routeFilters2);
                }
                routeFilters.clear();
                routeFilters.addAll(routeFilters2);
                routeFilterAdapter.notifyDataSetChanged();
                callback.callbackCall(Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId)));

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Loads the page after the last loaded day, with the same route fallback as applyFilter.
     */
    private void fetchMoreData() {
        List<String> routeIds = selectedRouteIds!= null && selectedRouteIds.size() > 0 ?
                selectedRouteIds : Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId));
        fetchSchedule(routeIds, getDate(false), false, null);
    }

    /**
     * Only the first group is refreshed, and only when it is for today. Its date is moved to the
     * last updated trip time, and index 0 is replaced so that later days stay in place.
     */
    private void updateTripData() {
        if (groupedScheduleItems.size() < 1) return;
        GroupedScheduleItem item = groupedScheduleItems.get(0);
        if (!item.isToday()) return;
        Date date = app.getSessionManager().getLastUpdatedTripTime();
        item.setDate(date);
        List<String> routeIds = selectedRouteIds!= null && selectedRouteIds.size() > 0 ?
                selectedRouteIds : Lists.newArrayList(Collections2.transform(routeFilters, RouteFilter::getId));
        fetchSchedule(routeIds, item.getDate(), false, 0);
    }

    /**
     * Loads one day of departures for the stop through a chain of queries: exception service ids
     * for the date, otherwise the regular service ids for its weekday, then the timetable, then
     * assist trips, merged into one group. While a load is in flight, further calls are dropped
     * rather than queued. The flag is cleared by the last query, or by any query that fails. With
     * replace the list is cleared before the day is added. replaceIndex must point at an existing
     * entry and must not be combined with replace, because clearing first leaves nothing to set.
     */
    private void fetchSchedule(List<String> routeIds, Date date, boolean replace, Integer replaceIndex) {
        if (fetching) return;
        fetching = true;
        RLCallback<List<ScheduleItem>> assistTripCallback = (assistItems -> {
            // Today's query starts from the given moment, moved back 120 seconds, while other days
            // use the given moment unchanged.
            boolean isToday = DateUtils.isToday(date);
            String dateString="";
            if(isToday) dateString = DateUtils.getDateString(date, "HH:mm:ss",true);
            long epochTime = date.getTime() / 1000;
            if(isToday) epochTime -= 2*60;
            app.getAppDatabase().generalDao().getAssistTripSchedule(stopWithRouteColor.getId(), epochTime, routeIds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScheduleItem>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<ScheduleItem> scheduleItems) {
                    // Clearing happens here, when the last query succeeds, so the old days stay on
                    // screen while the chain runs.
                    if (replace) {
                        groupedScheduleItems.clear();
                    }
                    List<ScheduleItem> scheduleItemList = new ArrayList<>();
                    if (assistItems != null) {
                        scheduleItemList.addAll(assistItems);
                    }
                    if (scheduleItems != null) {
                        scheduleItemList.addAll(scheduleItems);
                    }

                    // compareToIgnoreCase compares the time text character by character rather
                    // than as numeric times.
                    scheduleItemList.sort((o1, o2) -> o1.getArrivalTime().compareToIgnoreCase(o2.getArrivalTime()));
                    GroupedScheduleItem groupedScheduleItem = new GroupedScheduleItem(date, scheduleItemList, isToday);
                    if (replaceIndex != null) {
                        groupedScheduleItems.set(replaceIndex, groupedScheduleItem);
                    } else {
                        groupedScheduleItems.add(groupedScheduleItem);
                    }
                    groupedScheduleItemAdapter.notifyDataSetChanged();
                    // The flag is cleared before the fill check below, because fetchMoreData would
                    // otherwise be dropped by the guard at the top of this method.
                    fetching = false;
                    // Keeps appending days one at a time until the list can scroll, which lets a
                    // short day still lead to a full screen.
                    if(!binding.rvScheduleGroupedItem.canScrollVertically(1))
                        fetchMoreData();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    fetching = false;
                }
            });
        });

        RLCallback<String[]> callback = (serviceIds) -> {

            boolean isToday = DateUtils.isToday(date);
            // Other days use midnight as the start time so their whole timetable is returned,
            // while today starts at the time held in the date.
            String dateString="00:00:00";
            if(isToday) dateString = DateUtils.getDateString(date, "HH:mm:ss",true);

            long epochTime = date.getTime() / 1000;
            if(isToday) epochTime -= 2*60;

            Log.d("nycfDebug", "service id is " + new Gson().toJson(serviceIds) + " route id is " + new Gson().toJson(routeIds));
            app.getAppDatabase().generalDao().getSchedule(stopWithRouteColor.getId(), serviceIds, routeIds, dateString, epochTime).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScheduleItem>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<ScheduleItem> scheduleItems) {
                    // Timetable results go on to the assist-trip query, which merges both lists.
                    assistTripCallback.callbackCall(scheduleItems);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // A failed timetable query still continues with null, so the day can still
                    // show assist trips alone.
                    assistTripCallback.callbackCall( null);
                }
            });

        };
        // The date text in yyyyMMdd form is the key for both the exception lookup and the regular
        // service lookup.
        String dateString = DateUtils.getDateString(date, "yyyyMMdd", true);
        boolean isWeekend = DateUtils.isWeekend(dateString, "yyyyMMdd");
        // The weekday flags of this date select the regular service ids that run on that day of
        // the week.
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(date);
        RLCallback<String[]> fallback = (v) -> {
            app.getAppDatabase().generalDao().getServiceIds(dateString,
                    calendarDayModel.getMonday(),
                    calendarDayModel.getTuesday(),
                    calendarDayModel.getWednesday(),
                    calendarDayModel.getThursday(),
                    calendarDayModel.getFriday(),
                    calendarDayModel.getSaturday(),
                    calendarDayModel.getSunday()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String[] serviceIds) {
                    callback.callbackCall(serviceIds);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    fetching = false;
                }
            });
        };
        app.getAppDatabase().generalDao().getExceptionServiceIds(dateString).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String[] exceptionServiceIds) {
                // Any exception service id for the date replaces the regular weekday lookup
                // entirely; only an empty result falls back to the weekday flags.
                if (exceptionServiceIds.length > 0) {
                    Log.d("nycfDebug", "exception ids is " + new Gson().toJson(exceptionServiceIds));
                    callback.callbackCall(exceptionServiceIds);
                } else {
                    Log.d("nycfDebug", "no exception");
                    fallback.callbackCall(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                fetching = false;
            }
        });

    }

    /**
     * Passes the stop, the chosen departure and whether it belongs to today's group on to
     * TripOverviewActivity.
     */
    public void redirectToTripOverview(ScheduleItem scheduleItem, boolean isToday){
        Bundle bundle = new Bundle();
        bundle.putParcelable("stop", stopWithRouteColor);
        bundle.putParcelable("schedule_item", scheduleItem);
        bundle.putBoolean("is_today", isToday);
        AppUtils.callActivityWithExtras(activity, TripOverviewActivity.class, false, bundle);
    }

    /**
     * Only active messages that have notification groups, match a subscribed route of this stop
     * and are within their created-to-expiration window are kept. The dates are parsed as epoch
     * milliseconds, and a message whose date is not numeric is dropped. The Gson round trip
     * converts each notification into the model.
     */
    private void fetchInAppMessageUsingApi(List<RouteFilter> routeFilters2) {
        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, inAppMessagesResponse -> {
            // A null response clears any alerts already shown.
            if (inAppMessagesResponse == null) {
                inAppMessageList.clear();
                inAppMessageAdapter.notifyDataSetChanged();
                return;
            }
            inAppMessageList.clear();
            List<InAppMessageModel> inAppMessageModelList = new ArrayList<>();
            // Inactive messages are dropped during the conversion, before the route and date
            // checks run.
            inAppMessagesResponse.inAppNotifications().forEach(inAppNotification -> {
                String json = new Gson().toJson(inAppNotification);
                InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                if(inAppMessageModel.getActive()){
                    inAppMessageModelList.add(inAppMessageModel);
                }
            });

            // Collections2.filter returns a lazy view, and addAll copies the matching messages
            // into the adapter's list at this moment.
            inAppMessageList.addAll(Collections2.filter(inAppMessageModelList, m -> {
                if(m.getNotificationGroups() == null) return false;
                boolean match = NotificationUtils.isRouteIdsSubscribed(routeFilters2, m.getNotificationGroups(), app);
                long millis = System.currentTimeMillis();
                try {
                    // A message is shown when its creation time is not after now and its
                    // expiration time is not before now.
                    match = match && (Long.parseLong(m.getExpirationDate()) >= millis) &&
                            (Long.parseLong(m.getCreatedDate()) <= millis);
                } catch (NumberFormatException e) {
                    return false;
                }
                return match;
            }));
            inAppMessageAdapter.notifyDataSetChanged();
        });
    }
    /**
     * Reads the inAppMessaging child named by the session once. Each child is converted to a model
     * through Gson, and a message is kept when it has notification groups, matches a subscribed
     * route of the stop and the current time lies between its created and expiration values.
     */
    private void fetchInAppMessageFirebase(List<RouteFilter> routeFilters) {
        FirebaseDatabase.getInstance().getReference("inAppMessaging")
                .child(app.getSessionManager().getInAppMessagingChildRef())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.getValue() == null) {
                            inAppMessageList.clear();
                            return;
                        }
                        inAppMessageList.clear();
                        List<InAppMessageModel> inAppMessageModelList = new ArrayList<>();
                        snapshot.getChildren().forEach(dataSnapshot -> {
                            String json = new Gson().toJson(dataSnapshot.getValue());
                            InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                            inAppMessageModelList.add(inAppMessageModel);
                        });

                        inAppMessageList.addAll(
                                Collections2.filter(inAppMessageModelList, m -> {
                                    if(m.getNotificationGroups() == null) return false;
                                    boolean match = NotificationUtils.isRouteIdsSubscribed(routeFilters, m.getNotificationGroups(), app);
                                    long millis = System.currentTimeMillis();
                                    match = match && (Long.parseLong(m.getExpirationDate()) >= millis) &&
                                            (Long.parseLong(m.getCreatedDate()) <= millis);
                                    return match;
                                }));
                        inAppMessageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

}
