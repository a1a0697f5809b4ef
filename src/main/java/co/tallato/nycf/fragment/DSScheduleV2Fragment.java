/*
 * Runs a kiosk departure screen for one configured stop, showing upcoming trips grouped by
 * headsign, service alerts, an optional route banner, optional seat capacity and rotating image or
 * video ads. After the view is created, init wires the adapters and fetchFilter loads the stop's
 * routes. Then fetchSchedule chains database queries: service ids for the date, the timetable for
 * those ids, then trips from getAssistTripSchedule. Their merged result is sorted, grouped and
 * handed to fetchTripInfo, which fills in trip durations. The fetching flag stops two schedule
 * loads from overlapping, and a local broadcast reloads the schedule while the fragment is
 * resumed.
 */
package co.tallato.nycf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.R;
import co.tallato.nycf.TicketAvailabilityQuery;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.RouteScheduleActivity;
import co.tallato.nycf.adapter.GroupedScheduleItemCapacityKioskAdapter;
import co.tallato.nycf.adapter.GroupedScheduleItemKioskAdapter;
import co.tallato.nycf.adapter.KioskServiceAlertAdapter;
import co.tallato.nycf.databinding.FragmentDsscheduleV2Binding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.RouteInfo;
import co.tallato.nycf.model.ads.AdContent;
import co.tallato.nycf.model.ads.AdMediaType;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.CapacityUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on the app field inherited from BaseFragment for config, session, database and ad cache.
 * init returns early when app.getDsConfig() is null, so no fetch starts without a config.
 */
public class DSScheduleV2Fragment  extends BaseFragment {
    private FragmentDsscheduleV2Binding binding;
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();
    private KioskServiceAlertAdapter inAppMessageAdapter;
    /**
     * Holds "0" until onAttach copies the configured stop id. The route filter and schedule
     * queries use whatever value is here when they run.
     */
    private String stopId = "0";
    /**
     * The same list instance is handed to the schedule adapter, so it is changed in place with
     * clear and addAll and then notified; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<GroupedScheduleItem> groupedScheduleItems = new ArrayList<>();
    private GroupedScheduleItemKioskAdapter groupedScheduleItemAdapter;
    /**
     * Set at the start of fetchSchedule and cleared when the chain finishes or fails at a handled
     * step. A refresh broadcast that arrives while it is true is dropped, not queued.
     */
    private boolean fetching = false;
    /**
     * Filled by fetchFilter; updateTripData maps these to ids so a refresh queries the same routes
     * as the first load.
     */
    private List<RouteFilter> routeFilters = new ArrayList<>();
    /**
     * True while the standard layout, with the alert strip above the ads, is shown; false after
     * updateADALayout has switched to the ADA layout.
     */
    private boolean expandState = true;
    private SimpleExoPlayer player;

    /**
     * Handed to the CapacityUtils and DSUtils helpers so their subscriptions are collected in one
     * container.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Latest capacity data from CapacityUtils.fetchCapacities. It is still null when init builds
     * the capacity adapter, so the adapter is updated through its setter once the data arrives.
     */
    private TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability;
    MediaController mediaController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so stopId is ready before init starts any query that uses it.
        if (this.app.getDsConfig() != null) this.stopId = this.app.getDsConfig().getStopId().toString();
    }

    /**
     * Maps a trip id to the minutes from its first to its last stop arrival. Entries accumulate as
     * fetchTripInfo callbacks complete, and the whole map is handed to the adapter each time.
     */
    private HashMap<String, Integer> tripLength = new HashMap<>();

    /**
     * Registered only between onResume and onPause, so trip updates broadcast while the fragment
     * is paused do not trigger a reload.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTripData();
        }
    };

    /**
     * Reloads with the current route ids and the session's last trip update time, without reset
     * and with howMany 0.
     */
    private void updateTripData() {
        fetchSchedule(Lists.newArrayList(Collections2.transform(this.routeFilters, it -> it.getId())),
                this.getDate(false),
                false,
                0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the application context here and in onPause, so both calls reach the same
        // LocalBroadcastManager instance and the unregister matches the register.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver((mMessageReceiver),
                new IntentFilter("event_gtfs_trip_udpated")
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onDestroyView() {
        // The player is bound to the playerView of this view hierarchy. Releasing it and nulling
        // the field makes playVideo build a fresh player if the view is created again.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsschedule_v2, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init is called only once the view exists, because every step in it touches the binding.
        init();
    }

    @Override
    public void updateADALayout(){
        super.updateADALayout();

        // Each call flips the layout at most once and only when it disagrees with the ADA setting.
        boolean isAdaOn = this.app.getSessionManager().isAdaEnabled();

        // Returns when the shown layout already matches. For example, expandState true with ADA
        // off means the standard layout is up, and expandState false with ADA on means the ADA
        // layout is up.
        if (expandState && !isAdaOn || (!expandState && isAdaOn)) return;

        // The params are edited and then set back on clContent so the constraint change triggers a
        // relayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.binding.clContent.getLayoutParams();

        // Entering ADA mode shows the ADA alert list and anchors the content's bottom to it. It
        // then calls resumeAds(false) on the host activity, since ads are not shown in this mode.
        if (expandState){
            Log.d("nycfDebug", "should hide here");
            this.binding.rvADAAlerts.setVisibility(View.VISIBLE);
            this.binding.rvAlerts.setVisibility(View.GONE);
            params.bottomToTop = -1;
            params.bottomToTop = R.id.rvADAAlerts;
            this.binding.clContent.setLayoutParams(params);

            if (this.getActivity() instanceof DSMainActivity){
                DSMainActivity activity = (DSMainActivity) this.getActivity();
                activity.resumeAds(false);
            }
        } else {
            // Leaving ADA mode puts the standard alert strip back, anchors the content above the
            // ad area and lets the host resume ads.
            this.binding.rvAlerts.setVisibility(View.VISIBLE);
            this.binding.rvADAAlerts.setVisibility(View.GONE);
            params.bottomToTop = -1;
            params.bottomToTop = R.id.clAds;
            this.binding.clContent.setLayoutParams(params);

            if (this.getActivity() instanceof DSMainActivity){
                DSMainActivity activity = (DSMainActivity) this.getActivity();
                activity.resumeAds(true);
            }
        }
        // Flipped only after a switch, so the next call compares against the layout now shown.
        expandState = !expandState;
    }

    private void init(){
        // Every step below reads the config, so without it the screen stays empty.
        if (app.getDsConfig() == null) return;

        Log.d("kiosk", "Kiosk ID: " + this.app.getSessionManager().getKioskId());

        this.binding.clAds.setVisibility(View.VISIBLE);

        // The capacity variant is chosen when the config asks for capacity; both adapters share
        // groupedScheduleItems and receive this fragment as a reference.
        if (app.getDsConfig().getShowCapacity())
            this.binding.rvSchedules.setAdapter(this.groupedScheduleItemAdapter = new GroupedScheduleItemCapacityKioskAdapter(this.getActivity(), groupedScheduleItems, this, this.ticketAvailability));
        else
            this.binding.rvSchedules.setAdapter(this.groupedScheduleItemAdapter = new GroupedScheduleItemKioskAdapter(this.getActivity(), groupedScheduleItems, this));

        this.binding.rvAlerts.setAdapter(this.inAppMessageAdapter = new KioskServiceAlertAdapter(this.getActivity(), inAppMessageList));
        // Both alert lists share one adapter and one message list, so whichever list is visible
        // shows the same alerts.
        this.binding.rvADAAlerts.setAdapter(this.inAppMessageAdapter);


        // The first schedule load waits for the route filters, because the schedule queries are
        // limited to those route ids.
        fetchFilter(routeIds -> fetchSchedule(
                routeIds,
                getDate(false),
                false,
                null
        ));

        // The placeholder image is loaded only when the config supplies a URL for it.
        if (app.getDsConfig().getSchedulePlaceholderUrl() != null){
            this.binding.ivPlaceholder.setVisibility(View.VISIBLE);
            Picasso.get().load(app.getDsConfig().getSchedulePlaceholderUrl()).into(this.binding.ivPlaceholder);
        }

        // Route Info
        if (app.getDsConfig().getRouteInfo() != null) try {
            this.binding.llRouteInfo.getRoot().setVisibility(View.VISIBLE);
            RouteInfo routeInfo = app.getDsConfig().getRouteInfo();

            int routeColor = AppUtils.getColor(routeInfo.getRouteColor());
            this.binding.llRouteInfo.llTop.setBackgroundColor(routeColor);
            this.binding.llRouteInfo.tvTimeOrigin.setTextColor(routeColor);
            this.binding.llRouteInfo.tvTimeDestination.setTextColor(routeColor);
            this.binding.llRouteInfo.tvTimeDuration.setBackgroundTintList(
                    ColorStateList.valueOf(routeColor)
            );
            this.binding.llRouteInfo.ivClock.setBackgroundTintList(
                    ColorStateList.valueOf(routeColor)
            );

            this.binding.llRouteInfo.tvDestination.setText(routeInfo.getDestination());
            this.binding.llRouteInfo.tvOrigin.setText(routeInfo.getOrigin());
            this.binding.llRouteInfo.tvTimeDestination.setText(routeInfo.getDestination().toUpperCase());
            this.binding.llRouteInfo.tvTimeOrigin.setText(routeInfo.getOrigin().toUpperCase());
            this.binding.llRouteInfo.tvTimeDuration.setText(routeInfo.getTravelTime());
        } catch (Exception e) {
            e.printStackTrace();
            this.binding.llRouteInfo.getRoot().setVisibility(View.GONE);
        }

        // Capacity is fetched only in capacity mode; the result is stored and, if the capacity
        // adapter is in use, pushed to it and redrawn.
        if (app.getDsConfig().getShowCapacity())
            CapacityUtils.fetchCapacities(app, mCompositeDisposable, availability -> {
                Log.d("nycfDebug", "availability: " + (new Gson()).toJson(this.ticketAvailability));

                this.ticketAvailability = availability;
                if (this.groupedScheduleItemAdapter instanceof GroupedScheduleItemCapacityKioskAdapter){
                    ((GroupedScheduleItemCapacityKioskAdapter) this.groupedScheduleItemAdapter).setTicketAvailability(availability);
                    this.groupedScheduleItemAdapter.notifyDataSetChanged();
                }
            });
    }

    /**
     * Returns the session's last trip update time whatever the argument; this time serves as the
     * reference moment for every schedule query.
     */
    private Date getDate(boolean reset){
        return app.getSessionManager().getLastUpdatedTripTime();
    }

    // Start fetching data

    // Fetch in-app messages by Firebase
    private void fetchInAppMessageFirebase(List<RouteFilter> routeFilters){
        String path = "inAppMessaging";
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        if (app.getDsConfig().getGtfsInAppAlertReference() != null){
            path = app.getDsConfig().getGtfsInAppAlertReference();
        }
        Log.d("nycfDebug", "path is: " + path);
        db.getReference(path).child(this.app.getSessionManager().getInAppMessagingChildRef()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // With no data at the path, the alert list is emptied and processing stops.
                if (snapshot.getValue() == null){
                    inAppMessageList.clear();
                    return;
                }


                inAppMessageList.clear();
                List<InAppMessageModel> models = new ArrayList<>();
                // Each child value is turned into JSON and back so Gson can map the untyped value
                // onto InAppMessageModel.
                snapshot.getChildren().forEach(snapshot1 -> {
                    Object resp = snapshot1.getValue();
                    String json = (new Gson()).toJson(resp);
                    models.add((new Gson()).fromJson(json, InAppMessageModel.class));
                });

                Log.d("nycfDebug", "alerts: " + (new Gson()).toJson(models));
                inAppMessageList.addAll(Collections2.filter(models, it -> it.getTripAffected().compareToIgnoreCase("kiosk") == 0));

                inAppMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d("nycfDebug", "onCancelled: " + error.getMessage());

            }
        });
    }

    // Fetch in-app messages by API
    private void fetchInAppMessageUsingApi(){
        // Loads alerts through the API helper. A null response empties the list and redraws;
        // otherwise only messages that are active and aimed at "kiosk" are kept.
        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, resp -> {
            if (resp == null) {
                inAppMessageList.clear();
                inAppMessageAdapter.notifyDataSetChanged();
                return;
            }

            inAppMessageList.clear();
            List<InAppMessageModel> models = new ArrayList<>();
            // Each notification is sent through a Gson round trip, from the response object to
            // JSON to InAppMessageModel, so the API type maps onto the shared model.
            resp.inAppNotifications().forEach(notification -> {
                Object resp1 = notification;
                String json = (new Gson()).toJson(resp1);

                InAppMessageModel model = (new Gson()).fromJson(json, InAppMessageModel.class);
                if (model.getActive()) models.add(model);
            });

            Log.d("nycfDebug", "alerts: " + (new Gson()).toJson(models));
            inAppMessageList.addAll(Collections2.filter(models, it -> it.getTripAffected().compareToIgnoreCase("kiosk") == 0));

            inAppMessageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Loads the route filters for stopId on the io scheduler and delivers them on the main thread.
     * On success it also starts the alert fetch, then passes the route ids to the callback.
     */
    private void fetchFilter(RLCallback<List<String>> callback){
        this.app.getAppDatabase().stopDao().getRouteFilterForStop(stopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<RouteFilter>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<RouteFilter> rf) {
                fetchInAppMessageUsingApi();

                routeFilters.addAll(rf);
                // The ids are taken from the whole routeFilters field, not only from rf, so they
                // include everything the field holds at this point.
                callback.callbackCall(Lists.newArrayList(Collections2.transform(routeFilters, it -> it.getId())));
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * Runs a chain of database calls. Exception service ids for the date go straight to the
     * timetable query; if there are none, service ids from the weekday calendar are used. The
     * timetable result is then merged with getAssistTripSchedule in finalCallback.
     */
    private void fetchSchedule(List<String> routeIds, Date dateTime, boolean reset, Integer howMany){
        if (fetching) return;
        this.fetching = true;

        // Final step of the chain. items is null when the timetable query failed, in which case
        // only the trips from getAssistTripSchedule are shown.
        RLCallback<List<ScheduleItem>> finalCallback = items -> {
            boolean isToday = DateUtils.isToday(dateTime);

            String cutOffTime = "00:00:00";
            if (isToday){
                cutOffTime = DateUtils.getDateString(dateTime, "HH:mm:ss", true);
            }


            // Converts to epoch seconds and, for today, moves back two minutes so trips that are
            // just departing still appear. For example, a reference time of 10:00:00 gives a lower
            // bound of 09:58:00.
            long timestampDown = dateTime.getTime() / 1000;
            if (isToday) timestampDown -= 2 * 60;

            this.app.getAppDatabase().generalDao().getAssistTripSchedule(stopId, timestampDown, routeIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScheduleItem>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull List<ScheduleItem> scheduleItems) {
                    if (reset) groupedScheduleItems.clear();

                    List<ScheduleItem> schedulesToAdd = new ArrayList<>();
                    if (items != null) schedulesToAdd.addAll(items);
                    if (scheduleItems != null) schedulesToAdd.addAll(scheduleItems);

                    // sort by time
                    schedulesToAdd.sort((s0, s1) -> s0.getArrivalTime().compareToIgnoreCase(s1.getArrivalTime()));

                    // Groups the merged, sorted trips by headsign relative to the reference date;
                    // the resulting list replaces the shown items.
                    List<GroupedScheduleItem> list = GroupedScheduleItem.groupByHeadsign(schedulesToAdd, dateTime, isToday);

                    groupedScheduleItems.clear();
                    groupedScheduleItems.addAll(list);

                    // Collects the trip id of each group's main item so durations can be looked up
                    // for the rows on screen.
                    ArrayList<String> tripIds = new ArrayList<>(Collections2.transform(list, it -> it.getMainScheduleItem().getTripId()));
                    fetchTripInfo(tripIds);

                    if (groupedScheduleItemAdapter != null){
                        groupedScheduleItemAdapter.notifyDataSetChanged();
                    }

                    // Cleared only after the adapter has the new data, so a refresh broadcast
                    // cannot start a second chain before this one finishes.
                    fetching = false;
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    fetching = false;

                }
            });
        };

        // Takes the service ids and queries the timetable. For today the cut-off is the reference
        // time, for example "14:30:15", so earlier trips are dropped; other days use "00:00:00" to
        // cover the whole day.
        RLCallback<String[]> secondCallBack = exceptionList -> {
            boolean isToday = DateUtils.isToday(dateTime);

            String cutOffTime = "00:00:00";
            if (isToday){
                cutOffTime = DateUtils.getDateString(dateTime, "HH:mm:ss", true);
            }

            long timestampDown = dateTime.getTime() / 1000;
            if (isToday) timestampDown -= 2 * 60;

            this.app.getAppDatabase().generalDao().getSchedule(stopId, exceptionList, routeIds, cutOffTime, timestampDown).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScheduleItem>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull List<ScheduleItem> scheduleItems) {
                    finalCallback.callbackCall(scheduleItems);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    // On failure it still hands null to finalCallback, so trips from
                    // getAssistTripSchedule are shown and the fetching flag is cleared there.
                    finalCallback.callbackCall(null);
                }
            });
        };

        // The date string and the weekday flags both come from the reference time, so the
        // exception lookup and the weekday lookup describe the same day.
        String dayString = DateUtils.getDateString(dateTime, "yyyyMMdd", true);
        boolean isWeekend = DateUtils.isWeekend(dayString, "yyyyMMdd");
        CalendarDayModel today = CalendarDayModel.generateCalendarDay(dateTime);

        // Fallback when the date has no exception ids: it fetches the ids whose calendar matches
        // this day and weekday, then continues to the timetable query.
        RLCallback<String[]> fallBackCall = nullStuff -> {
            this.app.getAppDatabase().generalDao().getServiceIds(dayString, today.getMonday(), today.getTuesday(), today.getWednesday(), today.getThursday(), today.getFriday(), today.getSaturday(), today.getSunday()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull String[] stringList) {
                    Log.d("nycfDebug", "success2 is: " + (new Gson()).toJson(stringList));
                    secondCallBack.callbackCall(stringList);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    fetching = false;
                }
            });
        };

        // Entry point of the chain. A non-empty result from getExceptionServiceIds is used as is,
        // while an empty one falls back to the weekday calendar.
        this.app.getAppDatabase().generalDao().getExceptionServiceIds(dayString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull String[] stringList) {
                if (stringList.length > 0) {
                    secondCallBack.callbackCall(stringList);
                } else fallBackCall.callbackCall(null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("nycfDebug", "error is: " + e.getLocalizedMessage());
                fetching = false;
            }
        });
    }

    // -------------------------------------------------------------------------------------------
    // End fetching data
    // -------------------------------------------------------------------------------------------

    private void playVideo(String url){
        // The player is built once per view and reused for every later video ad.
        if (player == null){
            player = new SimpleExoPlayer.Builder(this.getContext()).build();
            this.binding.playerView.setPlayer(player);
        }

        // 0 is a fully transparent ARGB color, so no opaque shutter covers the area before the
        // first frame.
        this.binding.playerView.setShutterBackgroundColor(0);

        MediaItem mediaItem = MediaItem.fromUri(url);
        player.setMediaItem(mediaItem);
        player.prepare();

        // Playback controls are hidden so a viewer cannot interact with the ad.
        binding.playerView.setUseController(false);
        player.play();

        // Mutes the device's music stream, which silences every sound on that stream, not only
        // this player.
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
    }

    /**
     * Looks up the configured stop and opens RouteScheduleActivity with the stop, the chosen trip
     * and the today flag. Nothing happens if the stop is not found.
     */
    public void redirectToTripOverview(ScheduleItem scheduleItem, boolean isToday) {

        fetchStopId(stop -> {
            if (stop == null) return;

            Bundle bundle = new Bundle();
            bundle.putParcelable("stop", stop);
            bundle.putParcelable("schedule_item", scheduleItem);
            bundle.putBoolean("is_today", isToday);

            AppUtils.callActivityWithExtras(getActivity(), RouteScheduleActivity.class, false, bundle);
        });
    }

    /**
     * Gets today's service ids from the device clock, not the session time, then loads the stops
     * matching those ids and the configured stop id. It returns the first match or null, and
     * database errors end without calling cb.
     */
    private void fetchStopId(RLCallback<StopWithRouteColor> cb){
        String id_ = app.getDsConfig().getStopId().toString();
        RLCallback<String[]> secondCall = stopIds -> this.app.getAppDatabase().stopDao().getStopsWithId(stopIds, id_).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<StopWithRouteColor>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<StopWithRouteColor> result) {
                if (result == null || result.size() < 1){
                    cb.callbackCall(null);

                } else {
                    cb.callbackCall(result.get(0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {}
        });

        String dateString = DateUtils.getTodayDateString("yyyyMMdd");
        boolean isWeekend = DateUtils.isWeekend(dateString, "yyyyMMdd");

        CalendarDayModel today = CalendarDayModel.generateCalendarDay(new Date());

        this.app.getAppDatabase().generalDao().getServiceIds(dateString, today.getMonday(), today.getTuesday(), today.getWednesday(), today.getThursday(), today.getFriday(), today.getSaturday(), today.getSunday()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull String[] list) {
                Log.d("nycfDebug", "stop ids are: " + list.toString());
                secondCall.callbackCall(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.d("nycfDebug", "error is: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        });
    }

    // Fetch and set trip length
    private void fetchTripInfo(List<String> tripIds){
        tripIds.forEach(tripId -> fetchTripOverviewDetail(tripId, schedules -> {
            // no schedules found for this trip
            if (schedules == null || schedules.isEmpty()) return;

            TripScheduleItem first = schedules.get(0);
            TripScheduleItem last = schedules.get(schedules.size() - 1);

            // Duration is the minutes between the first and last stop arrival. For example,
            // 08:00:00 to 08:45:00 gives 45.
            int diff = DateUtils.getDifferenceInMinutes(first.getArrivalTime(), last.getArrivalTime());
            tripLength.put(tripId, diff);

            groupedScheduleItemAdapter.setTripLength(tripLength);
            groupedScheduleItemAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * Tries getTripStops first and falls back to getAssistTripSchedule when that returns nothing.
     * The callback gets the list, or null when both are empty; on a database error it is not
     * called.
     */
    private void fetchTripOverviewDetail(String tripId, RLCallback<List<TripScheduleItem>> callback){
        RLCallback<String[]> fallbackFetch = nullValue -> this.app.getAppDatabase().generalDao().getAssistTripSchedule(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<TripScheduleItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<TripScheduleItem> schedules) {
                if (schedules == null || schedules.size() < 1){
                    callback.callbackCall(null);
                    return;
                }

                callback.callbackCall(schedules);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }
        });

        this.app.getAppDatabase().generalDao().getTripStops(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<TripScheduleItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<TripScheduleItem> schedules) {
                if (schedules == null || schedules.size() < 1){
                    fallbackFetch.callbackCall(null);
                } else {
                    callback.callbackCall(schedules);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }
        });

    }

    // Stop and play ads
    public void stopAdPlayer() {
        try {
            this.binding.clAds.setVisibility(View.GONE);

            this.binding.videoView.setVisibility(View.GONE);
            this.binding.ivImageAd.setVisibility(View.GONE);
            this.binding.playerView.setVisibility(View.GONE);

            if (this.player != null && this.player.isPlaying()){
                this.player.pause();
            }
        } catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    public void playAd(AdContent adContent) {
        // Ads are skipped entirely while ADA mode is on.
        if (this.app.getSessionManager().isAdaEnabled()) return;;

        // All ad views are hidden first, so only the view for the current media type ends up
        // visible.
        this.binding.clAds.setVisibility(View.VISIBLE);
        this.binding.videoView.setVisibility(View.GONE);
        this.binding.ivImageAd.setVisibility(View.GONE);
        this.binding.playerView.setVisibility(View.GONE);

        // Uses the locally cached file when the ad cache has one, and the remote address
        // otherwise.
        String url = this.app.getAdsCacheManager().getCachedFileIfAvailableElseRemoteFile(adContent);

        if (adContent.getMediaType() == AdMediaType.IMAGE){
            this.binding.ivImageAd.setVisibility(View.VISIBLE);

            Picasso.get().load(url).into(this.binding.ivImageAd);
        }
        if (adContent.getMediaType() == AdMediaType.VIDEO){
            this.binding.playerView.setVisibility(View.VISIBLE);

            playVideo(url);
        }
    }
}
