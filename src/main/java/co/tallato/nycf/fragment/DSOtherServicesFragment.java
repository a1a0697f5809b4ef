/*
 * Shows the kiosk's other transit services: a selectable list of providers from the kiosk config
 * and, for the active provider, its header color, logo, content image and a list of upcoming
 * departures read from that provider's own GTFS database. Selecting a provider through setActive
 * runs updateSchedules, which loads route filters for the provider's stop and then calls
 * fetchSchedule. fetchSchedule is a chain of RxJava queries that run on the io scheduler and
 * return on the main thread: service ids, then scheduled and assist-trip departures, then per-trip
 * lengths. Its callbacks share the fields fetching and scheduleGeneration, so one fetch runs at a
 * time and results for a provider that is no longer selected are dropped. A local broadcast
 * received while the fragment is resumed re-runs the fetch for the current provider.
 */
package co.tallato.nycf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.RouteScheduleActivity;
import co.tallato.nycf.adapter.GroupedScheduleItemKioskAdapter;
import co.tallato.nycf.adapter.KioskExternalProviderAdapter;
import co.tallato.nycf.databinding.FragmentDsotherServicesBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.GroupedScheduleItem;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.squareup.picasso.Picasso;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DSOtherServicesFragment extends BaseFragment {
    /**
     * Providers copied from the kiosk config in init. The adapter shows this same list, so active
     * flags set on its items appear after notifyDataSetChanged.
     */
    private List<ExternalProvider> providerList = new ArrayList<>();
    private FragmentDsotherServicesBinding binding;
    private KioskExternalProviderAdapter adapter;
    private GroupedScheduleItemKioskAdapter groupedScheduleItemAdapter;
    /**
     * Backing list given to each GroupedScheduleItemKioskAdapter. It is cleared and refilled in
     * place, so the bound adapter sees new rows without being rebuilt.
     */
    private List<GroupedScheduleItem> groupedScheduleItems = new ArrayList<>();
    /**
     * Stop whose departures are queried. updateSchedules replaces it with the active provider's
     * stop id before any schedule query runs.
     */
    private String stopId = "0";
    /**
     * Route filters for the stop, appended to by fetchFilter. Their ids limit the schedule
     * queries.
     */
    private List<RouteFilter> routeFilters = new ArrayList<>();
    /**
     * True while a fetchSchedule chain is in flight. fetchSchedule returns at once while it is
     * set.
     */
    private boolean fetching = false;
    /**
     * Bumped on each provider selection. Callbacks capture the value when they start and discard
     * their results if it has changed since. Example: selecting provider A sets 1, and selecting B
     * before A's query returns sets 2, so A's result, tagged 1, is ignored.
     */
    private int scheduleGeneration = 0;
    /**
     * Trip duration in minutes keyed by trip id. fetchTripInfo fills it, and it is passed whole to
     * the schedule adapter.
     */
    private HashMap<String,Integer> tripLength = new HashMap<>();
    /**
     * Active provider. It selects which SDK database every query reads and is put in the bundle
     * when a trip is opened. It is null until the first setActive.
     */
    private ExternalProvider externalProvider;

    public DSOtherServicesFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsother_services, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs once the view exists, because setActive writes into the binding. The first configured
     * provider is selected so the screen opens with content.
     */
    private void init(){
        providerList.addAll(app.getDsConfig().getOtherServices());

        // The adapter receives this fragment so that a tapped provider can call back into
        // setActive.
        adapter = new KioskExternalProviderAdapter(activity, this, providerList);
        binding.rvProviders.setAdapter(adapter);

        if (providerList != null && providerList.size() > 0) {
            setActive(providerList.get(0));
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // Registered on resume and removed on pause, so trip-update broadcasts only trigger
        // refetches while the fragment is visible.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("event_gtfs_trip_udpated"));
    }

    @Override
    public void onPause(){
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTripData();
        }
    };

    /**
     * Refetches the current provider's departures using the route filter ids already loaded,
     * without reloading filters or rebuilding the adapter. If a fetch is already running,
     * fetchSchedule returns and this refresh is skipped.
     */
    private void updateTripData(){
        // A kiosk without other services has no provider, so there is nothing to refresh.
        if (externalProvider == null) return;
        List<String> tripsList = Lists.newArrayList(Collections2.transform(routeFilters,
                item -> item.getId()));

        fetchSchedule(tripsList, getDate(false), false, 0);
    }

    private void resetActive() {
        providerList.forEach(externalProvider -> {
            externalProvider.setActive(false);
        });
    }

    /**
     * Active flags on every listed provider are cleared first, so only the chosen provider is
     * flagged when the list is redrawn.
     */
    public void setActive(ExternalProvider externalProvider) {
        resetActive();

        externalProvider.setActive(true);

        // The header color comes from the provider's color value converted by AppUtils.getColor.
        // The logo and content images load asynchronously through Picasso.
        binding.llHeader.setBackgroundColor(AppUtils.getColor(externalProvider.getColor()));

        Picasso.get()
                .load(externalProvider.getLogoUrl())
                .into(binding.ivLogo);

        Picasso.get()
                .load(externalProvider.getContentUrl())
                .into(binding.ivContent);

        adapter.notifyDataSetChanged();

        updateSchedules(externalProvider);
    }

    /**
     * Starts a new generation and clears fetching before anything else. An older provider's fetch
     * that is still in flight therefore neither blocks this one nor overwrites its rows.
     */
    private void updateSchedules(ExternalProvider externalProvider) {
        this.externalProvider = externalProvider;
        scheduleGeneration++;
        fetching = false;
        final int generation = scheduleGeneration;

        // A provider without a GTFS url has no schedule data, so the list is hidden and no query
        // is started.
        if (externalProvider.getGtfsUrl() == null) {
            binding.rvSchedules.setVisibility(View.GONE);
            return;
        }

        stopId = externalProvider.getStopId();
        binding.rvSchedules.setVisibility(View.VISIBLE);

        // A fresh adapter over the shared groupedScheduleItems list is bound on each selection. It
        // receives this fragment so that a tapped row can call redirectToTripOverview.
        groupedScheduleItemAdapter = new GroupedScheduleItemKioskAdapter(getActivity(), groupedScheduleItems, this);
        binding.rvSchedules.setAdapter(groupedScheduleItemAdapter);

        // The generation check keeps filter results for a provider that was replaced in the
        // meantime from starting a schedule fetch.
        fetchFilter(list -> { if (generation == scheduleGeneration) fetchSchedule(list, getDate(false), false, null); });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Returns the last updated trip time from the session manager, so schedule queries are
     * anchored to that moment rather than to the device clock.
     */
    private Date getDate(boolean increment) {
        Date date = app.getSessionManager().getLastUpdatedTripTime();

        return date;
    }

    /**
     * Loads route filters for stopId from the active provider's database off the main thread. It
     * appends them to routeFilters and passes the ids of the whole field list to the callback. On
     * error nothing is called, so no schedule fetch follows.
     */
    private void fetchFilter(final RLCallback<List<String>> callback) {
        app.getSdkDatabase(externalProvider).stopDao().getRouteFilterForStop(stopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<RouteFilter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RouteFilter> rf) {

                        routeFilters.addAll(rf);

                        List<String> data = Lists.newArrayList(Collections2.transform(routeFilters,
                                item -> item.getId()));

                        callback.callbackCall(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Writes a long string to the debug log in pieces of at most 4000 characters by recursing on
     * the remainder. A 9000-character string logs as 4000, 4000 and 1000.
     */
    public static void longInfo(String str) {
        if(str.length() > 4000) {
            Log.d("kodok", str.substring(0, 4000));
            longInfo(str.substring(4000));
        } else
            Log.d("kodok", str);
    }

    /**
     * Builds the departure list in three stages that are declared from the bottom of the method
     * upward: service ids for fetchDate, then scheduled departures for those ids, then assist-trip
     * departures merged with them. Each stage is a callback handed to the one before it, so
     * nothing starts until the exception-service query at the end of the method returns.
     */
    private void fetchSchedule(final List<String> routeFilters, final Date fetchDate, boolean nextDay, final Integer lastTripId) {
        if (fetching) {
            return;
        }

        // Cleared in the final assist-trip query's handlers, whether it succeeds or fails, or when
        // another provider is selected.
        fetching = true;
        // Captured so the final handler can tell whether the provider changed while the chain ran.
        final int generation = scheduleGeneration;

        // Final stage. It receives the scheduled departures, or null if that query failed, and
        // adds assist-trip departures from fetchTimeStamp on.
        final RLCallback<List<ScheduleItem>> assistTripCallback = items -> {
            boolean isToday = DateUtils.isToday(fetchDate);
            String dateString;

            if (isToday) {
                dateString = DateUtils.getDateString(fetchDate, "HH:mm:ss", true);
            }

            // Query time in epoch seconds. For today it is moved back 120 seconds so departures
            // that are just passing are still listed. Example: a fetchDate of 1,700,000,000
            // seconds queries from 1,699,999,880.
            long fetchTimeStamp = fetchDate.getTime() / 1000L;

            if (isToday) {
                // add some buffer
                fetchTimeStamp = fetchTimeStamp - 120L;
            }

            app.getSdkDatabase(externalProvider).generalDao().getAssistTripSchedule(stopId, fetchTimeStamp, routeFilters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ScheduleItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<ScheduleItem> scheduleItems) {
                            // Results from an earlier provider selection are dropped, and fetching
                            // is left as the newer chain set it.
                            if (generation != scheduleGeneration) {
                                return;
                            }

                            if (nextDay) {
                                DSOtherServicesFragment.this.groupedScheduleItems.clear();
                            }

                            List<ScheduleItem> schedules = new ArrayList<>();

                            // Either list may be null, so each is added only when present, and the
                            // merged list can be empty.
                            if (items != null) {
                                schedules.addAll(items);
                            }

                            if ( scheduleItems != null) {
                                schedules.addAll(scheduleItems);
                            }

                            // Sorted as strings by arrival time before grouping, so scheduled and
                            // assist departures are ordered together.
                            schedules.sort((item, t1) -> item.getArrivalTime().compareToIgnoreCase(t1.getArrivalTime()));

                            // Rows are grouped by route. The shared list is replaced in place so
                            // the bound adapter shows the new rows.
                            List<GroupedScheduleItem> gsi = GroupedScheduleItem.groupByRouteId(schedules, fetchDate, isToday);
                            groupedScheduleItems.clear();
                            groupedScheduleItems.addAll(gsi);

                            // One trip id per group, taken from the group's main item, is used to
                            // look up how long that trip runs.
                            ArrayList<String> tripIds = new ArrayList<String>(
                                    Collections2.transform(gsi, gr -> gr.getMainScheduleItem().getTripId())
                            );

                            fetchTripInfo(tripIds);

                            if (groupedScheduleItemAdapter != null) {
                                groupedScheduleItemAdapter.notifyDataSetChanged();
                            }

                            // Released only after the rows are published, so a broadcast that
                            // arrives mid-chain cannot start a second fetch.
                            fetching = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failure releases the flag only when this chain still belongs to
                            // the current provider.
                            if (generation == scheduleGeneration) {
                                fetching = false;
                            }
                        }
                    });
        };

        // Middle stage: given service ids, it loads scheduled departures at the stop. Today uses
        // fetchDate's time as HH:mm:ss. Any other day starts at 00:00:00, so the whole day is
        // listed.
        final RLCallback<String[]> callback = serviceIds -> {
            boolean isToday = DateUtils.isToday(fetchDate);
            String timeStamp = "00:00:00";
            if (isToday) {
                timeStamp = DateUtils.getDateString(fetchDate, "HH:mm:ss", true);
            }

            long fetchTimeStamp = fetchDate.getTime() / 1000L;

            if (isToday) {
                // add some buffer
                fetchTimeStamp = fetchTimeStamp - 120L;
            }

            app.getSdkDatabase(externalProvider).generalDao().getSchedule(externalProvider.getStopId(), serviceIds, routeFilters, timeStamp, fetchTimeStamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ScheduleItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<ScheduleItem> scheduleItems) {
                            // Both outcomes continue to the assist-trip stage. A failure passes
                            // null, so assist trips are still shown.
                            assistTripCallback.callbackCall(scheduleItems);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            assistTripCallback.callbackCall(null);
                        }
                    });
        };

        // The yyyyMMdd date stamp keys both service-id lookups, and the day model supplies one
        // flag per weekday.
        final String weekYearStamp = DateUtils.getDateString(fetchDate, "yyyyMMdd", true);
        final boolean isWeekend = DateUtils.isWeekend(weekYearStamp, "yyyyMMdd");
        final CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(fetchDate);

        // Fallback for dates without exception service ids: it looks up regular service ids by the
        // date and the weekday flags.
        final RLCallback<String[]> backupCallback = serviceIds -> app.getSdkDatabase(externalProvider).generalDao().getServiceIds(
                weekYearStamp, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(), calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String[] strings) {
                        callback.callbackCall(strings);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        app.getSdkDatabase(externalProvider).generalDao().getExceptionServiceIds(weekYearStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String[] strings) {
                        // Exception service ids for the date take precedence. An empty result
                        // falls back to the regular calendar.
                        if (strings.length > 0) {
                            callback.callbackCall(strings);
                        } else {
                            backupCallback.callbackCall(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Called from the schedule adapter. It resolves the stop record first, then opens
     * RouteScheduleActivity with the stop, the tapped item, the today flag and the active
     * provider. If no stop is found, nothing opens.
     */
    public void redirectToTripOverview(ScheduleItem scheduleItem, boolean isToday) {
        fetchStopId(stopWithRouteColor -> {
            if (stopWithRouteColor == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("stop", stopWithRouteColor);
            bundle.putParcelable("schedule_item", scheduleItem);
            bundle.putBoolean("is_today", isToday);
            bundle.putParcelable("external_provider", externalProvider);

            AppUtils.callActivityWithExtras(getActivity(), RouteScheduleActivity.class, false, bundle);
        });
    }

    /**
     * Looks up today's service ids by the device date, then the stops matching the provider's stop
     * id for those ids. It passes the first match, or null when there is none. A query error ends
     * the chain without calling cb.
     */
    private void fetchStopId(final RLCallback<StopWithRouteColor> cb) {
        final String weekYearStamp = DateUtils.getTodayDateString("yyyyMMdd");
        final boolean isWeekend = DateUtils.isWeekend(weekYearStamp, "yyyyMMdd");
        final CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());

        final RLCallback<String[]> callback = serviceIds -> app.getSdkDatabase(externalProvider).stopDao().getStopsWithId(serviceIds, externalProvider.getStopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        if (stops == null || stops.size() < 1) {
                            cb.callbackCall(null);
                        } else {
                            cb.callbackCall(stops.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        app.getSdkDatabase(externalProvider).generalDao().getServiceIds(
                weekYearStamp, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(), calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String[] strings) {
                        callback.callbackCall(strings);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * For each trip id, loads its stop times and records in tripLength the minutes between the
     * first and last arrival, then refreshes the adapter. Each lookup finishes on its own, so the
     * adapter is refreshed once per trip found. Trips with no stop times are left out of the map.
     */
    private void fetchTripInfo(List<String> tripIds) {
        tripIds.forEach(tripId -> {
            fetchTripOverviewDetail(tripId, tripScheduleItems -> {
                if (tripScheduleItems == null || tripScheduleItems.isEmpty()) {
                    return;
                }

                TripScheduleItem startTrip = tripScheduleItems.get(0);
                TripScheduleItem endTrip = tripScheduleItems.get(tripScheduleItems.size() - 1);

                int diff = DateUtils.getDifferenceInMinutes(startTrip.getArrivalTime(), endTrip.getArrivalTime());

                tripLength.put(tripId, diff);

                groupedScheduleItemAdapter.setTripLength(tripLength);
                groupedScheduleItemAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Reads the trip's stops first and queries assist-trip data only when that list is empty. cb
     * gets null when both lists are empty and is not called at all on an error.
     */
    private void fetchTripOverviewDetail(String tripId, final RLCallback<List<TripScheduleItem>> cb) {
        final RLCallback<List<TripScheduleItem>> assistTripCallback = aList -> {
            app.getSdkDatabase(externalProvider).generalDao().getAssistTripSchedule(tripId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                            if (tripScheduleItems == null || tripScheduleItems.size() < 1) {
                                cb.callbackCall(null);
                                return;
                            }

                            cb.callbackCall(tripScheduleItems);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        };

        app.getSdkDatabase(externalProvider).generalDao().getTripStops(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                        if (tripScheduleItems == null || tripScheduleItems.size() < 1) {
                            assistTripCallback.callbackCall(null);
                        } else {
                            cb.callbackCall(tripScheduleItems);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
