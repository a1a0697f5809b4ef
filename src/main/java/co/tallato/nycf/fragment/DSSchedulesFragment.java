/*
 * Shows the ferry stops served today as a scrolling list, together with a list of in-app messages
 * and a toggle for the ADA (reduced-height) layout. onCreateView builds the view and starts the
 * loads: fetchStops reads today's service ids and then the stops for those ids off the main
 * thread, and a single Firebase read fills the message list. Location updates feed
 * setCurrentLocation, which works out each stop's distance and re-sorts the list. Both adapters
 * hold references to this fragment's lists, so every change is made in place and followed by a
 * notify call.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.ScheduleActivity;
import co.tallato.nycf.adapter.InAppMessageAdapter;
import co.tallato.nycf.adapter.StopListAdapter;
import co.tallato.nycf.databinding.FragmentDsschedulesBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DSSchedulesFragment extends BaseFragment {
    /**
     * The list that is displayed. The adapter holds this same instance, so it is only ever changed
     * in place, never replaced.
     */
    private List<StopWithRouteColor> scheduleModelList = new ArrayList<>();
    /**
     * The stops as loaded. fetchMoreData appends another copy of this list to scheduleModelList.
     */
    private List<StopWithRouteColor> stopsList = new ArrayList<>();
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();
    private StopListAdapter stopListAdapter;
    private InAppMessageAdapter inAppMessageAdapter;
    /**
     * Holds subscriptions for the API message request.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private FragmentDsschedulesBinding binding;
    private Location currentLocation;
    /**
     * True while the layout is full height (not ADA mode). updateADALayout compares it with the
     * saved ADA setting to decide whether anything has to change.
     */
    private boolean expandState = true;
    /**
     * Keeps fetchMoreData from running again while an append is in progress.
     */
    private boolean fetching = false;
    /**
     * The first visible row recorded at the previous drag. It is static, so every instance shares
     * it. onCreateView resets it to 0.
     */
    private static int firstVisibleInListview;

    /**
     * Sets the inherited activity and application, which onCreateView and the loaders use to reach
     * the session, the database and the location services.
     */
    public DSSchedulesFragment(Activity activity) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
    }

    public DSSchedulesFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsschedules, container, false);
        // A freshly inflated view starts in the default full-height layout.
        expandState = true;
        // Results arrive on the main thread after this method returns, by which time init has
        // created stopListAdapter. A recreated view keeps the stops already loaded.
        if (scheduleModelList.isEmpty()) fetchStops();
        initToolbar();
        init();
        // On a recreated view, the favourite flags are read again from the favourites manager and
        // the list is re-sorted, so favourites changed elsewhere show at the top.
        if (scheduleModelList != null && scheduleModelList.size() > 0) {
            scheduleModelList.forEach(stop -> stop.setFavorite(app.getFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }
        // This listener only redraws. In kiosk mode it is replaced below, because a view holds a
        // single click listener.
        binding.tvADA.setOnClickListener(view -> {
            updateADALayout();
        });
        // Each location fix goes to setCurrentLocation, which fills in distances and re-sorts.
        app.getLocationManager().initLocationService(this::setCurrentLocation);
        fetchInAppMessageFirebase();

        // Endless list: wrap the scroll position around the repeated stops
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Starts each new view with no drag history.
        firstVisibleInListview = 0;
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Jumps back to the top once the first visible row reaches the end of the stop
                // list. For example, with 10 stops, a first visible row of 10 or more scrolls back
                // to row 0.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if ((firstVisibleItemPosition != 0 && firstVisibleItemPosition % scheduleModelList.size() == 0) || firstVisibleItemPosition >= scheduleModelList.size()) {
                    recyclerView.getLayoutManager().scrollToPosition(0);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Handles only the start of a drag. If the user is pulling down from row 0, the
                // list jumps forward one list length so that scrolling can continue upward.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() <= firstVisibleInListview) {
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            // The number of fully visible rows minus one. For example, if rows 0
                            // to 5 are fully visible, DELTA is 5, and with 10 stops the list
                            // scrolls to position 15.
                            int DELTA = linearLayoutManager.findLastCompletelyVisibleItemPosition() - linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            // Dragging up from the top: jump past the first copy of the list
                            recyclerView.getLayoutManager().scrollToPosition(scheduleModelList.size() + DELTA);
                        }
                    }

                    // Saved so that the next drag can tell whether the list moved upward since
                    // this one.
                    firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition();
                }
            }
        });


        // Any mode other than NORMAL lets the button flip the saved ADA setting. The layout is
        // then applied at once so that it matches the saved value.
        if (isKioskMode()) {
            binding.tvADA.setOnClickListener(view -> {
                boolean isAdaEnabled = app.getSessionManager().isAdaEnabled();
                app.getSessionManager().setAdaEnabled(!isAdaEnabled);
                updateADALayout();
            });

            updateADALayout();
        }
        return binding.getRoot();
    }

    /**
     * Appends another full copy of the loaded stops to the displayed list. It does nothing until
     * stops have loaded.
     */
    private void fetchMoreData() {
        if (!fetching) {
            if (stopsList == null || stopsList.size() == 0) {
                return;
            }

            fetching = true;
            scheduleModelList.addAll(new ArrayList<>(stopsList));
            stopListAdapter.notifyDataSetChanged();
            fetching = false;
        }
    }

    /**
     * Any mode other than NORMAL counts as kiosk mode.
     */
    protected boolean isKioskMode() {
        return app.getSessionManager().getMode() != SessionManager.Mode.NORMAL;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("nycfDebug", "onResume");
        // Re-applies the layout on return, because the ADA setting may have been changed while
        // this screen was away.
        updateADALayout();
    }

    /**
     * Brings the layout in line with the saved ADA setting. It only acts when expandState
     * disagrees with it, which here means the two are equal (true/true or false/false).
     */
    @Override
    public void updateADALayout() {
        boolean isAdaEnabled = app.getSessionManager().isAdaEnabled();
        // If expandState is true while ADA is on, the layout is still full height and must shrink.
        // If expandState is false while ADA is off, the layout is still reduced and must grow. In
        // any other case it already matches, so the method returns.
        if ((expandState == true && isAdaEnabled == true) || (expandState == false && isAdaEnabled == false)) {
            if (expandState) {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
                param.matchConstraintPercentHeight = 0.6f;
                // -1 is ConstraintLayout's unset value. It detaches the content from the toolbar
                // so the shortened content can sit lower on the screen.
                param.topToBottom = -1;
                binding.clMain.setLayoutParams(param);
            } else {
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
                param.matchConstraintPercentHeight = 1f;
                param.topToBottom = R.id.layoutToolbar;
                binding.clMain.setLayoutParams(param);
            }
        } else {
            return;
        }

        // Records the layout that was just applied. For example, with ADA on, expandState becomes
        // false.
        expandState = !isAdaEnabled;

        // The button label shows the layout the next tap switches to: "ADA support" while full
        // height, "fullscreen" while reduced.
        if (!isAdaEnabled) {
            binding.tvADA.setText(activity.getString(R.string.ada_support));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wheelchair, 0, 0, 0);
        } else {
            binding.tvADA.setText(activity.getString(R.string.fullscreen));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fullscreen, 0, 0, 0);
        }
    }

    /**
     * Reads the messages once from inAppMessaging/<session child ref>. It does not listen for
     * later changes.
     */
    private void fetchInAppMessageFirebase() {
        FirebaseDatabase.getInstance()
            .getReference("inAppMessaging")
            .child(app.getSessionManager().getInAppMessagingChildRef())
            .addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // No data at that path empties the message list.
                        if (dataSnapshot.getValue() == null) {
                            inAppMessageList.clear();
                            inAppMessageAdapter.notifyDataSetChanged();
                        } else {
                            inAppMessageList.clear();
                            List<InAppMessageModel> inAppNotifications = new ArrayList<>();
                            // Each child goes through a Gson round trip: the Firebase value is
                            // written as JSON and then read back as a message model.
                            dataSnapshot.getChildren().forEach(data -> {
                                String json = new Gson().toJson(data.getValue());
                                inAppNotifications.add(new Gson().fromJson(json, InAppMessageModel.class));
                            });

                            // Keeps messages whose window holds now: created <= now <= expiration,
                            // in epoch milliseconds. A message whose date is missing or not numeric
                            // is dropped.
                            inAppMessageList.addAll(Collections2.filter(inAppNotifications, inAppNotification -> {
                                long currentTime = System.currentTimeMillis();
                                try {
                                    return Long.parseLong(inAppNotification.getExpirationDate()) >= currentTime &&
                                        Long.parseLong(inAppNotification.getCreatedDate()) <= currentTime;
                                } catch (NumberFormatException e) {
                                    return false;
                                }
                            }));
                            inAppMessageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                }
            );
    }

    /**
     * Like the Firebase read, but it also keeps only messages marked active before applying the
     * same time window.
     */
    private void fetchInAppMessageUsingApi() {
        DSUtils.fetchInAppMessagesApi(
            app,
            mCompositeDisposable,
            result -> {
                if (result == null) {
                    inAppMessageList.clear();
                } else {
                    inAppMessageList.clear();
                    List<InAppMessageModel> inAppNotifications = new ArrayList<>();
                    result.inAppNotifications().forEach(data -> {
                        String json = new Gson().toJson(data);
                        InAppMessageModel inAppNotification = new Gson().fromJson(json, InAppMessageModel.class);
                        if (inAppNotification.getActive()) {
                            inAppNotifications.add(inAppNotification);
                        }
                    });

                    // Collections2.filter gives a lazy view, so the predicate runs while addAll
                    // copies the elements.
                    inAppMessageList.addAll(Collections2.filter(inAppNotifications, inAppNotification -> {
                        long currentTime = System.currentTimeMillis();
                        return Long.parseLong(inAppNotification.getExpirationDate()) >= currentTime &&
                            Long.parseLong(inAppNotification.getCreatedDate()) <= currentTime;
                    }));
                    inAppMessageAdapter.notifyDataSetChanged();
                }
            }
        );
    }

    /**
     * Two chained queries, each run on the io scheduler and delivered on the main thread. The
     * first finds the service ids valid today, and the callback then loads the stops with route
     * colours for those ids.
     */
    private void fetchStops() {
        RLCallback callback = new RLCallback<String[]>() {
            @Override
            public void callbackCall(String[] data) {
                app.getAppDatabase().stopDao()
                    .getStopsWithTerminalRouteColors(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopModels) {
                            stopModels = sortStopsKiosk(stopModels);
                            // The results go into both lists: the displayed one and the copy that
                            // fetchMoreData appends from.
                            scheduleModelList.addAll(new ArrayList<>(stopModels));
                            stopsList.addAll(new ArrayList<>(stopModels));
                            stopListAdapter.notifyDataSetChanged();
                            // If a location fix arrived before the stops did, the distances are
                            // filled in now. Otherwise the next fix fills them in.
                            if (currentLocation != null) {
                                refreshDistanceCalculation();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });

            }
        };

        // The date is in yyyyMMdd form, for example 20240105. The service-id query uses it
        // together with today's weekday flags.
        String date = DateUtils.getTodayDateString("yyyyMMdd");
        DateUtils.isWeekend(date, "yyyyMMdd");
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());

        app.getAppDatabase()
            .generalDao()
            .getServiceIds(date,
                calendarDayModel.getMonday(),
                calendarDayModel.getTuesday(),
                calendarDayModel.getWednesday(),
                calendarDayModel.getThursday(),
                calendarDayModel.getFriday(),
                calendarDayModel.getSaturday(),
                calendarDayModel.getSunday())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<String[]>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String[] stopModels) {
                    callback.callbackCall(stopModels);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.Schedules);
    }

    /**
     * Both adapters are given the fragment's own list instances. This is why later loads and sorts
     * can update the screen with just a notify call.
     */
    private void init() {
        stopListAdapter = new StopListAdapter(activity, scheduleModelList);
        binding.recyclerView.setAdapter(stopListAdapter);
        inAppMessageAdapter = new InAppMessageAdapter(activity, inAppMessageList);
        binding.rvAlerts.setAdapter(inAppMessageAdapter);
    }

    /**
     * Each fix replaces the stored location and recomputes every distance at once.
     */
    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
        refreshDistanceCalculation();
    }

    /**
     * Requires currentLocation to be set. Both callers ensure this before calling.
     */
    private void refreshDistanceCalculation() {
        for (StopWithRouteColor stop : scheduleModelList) {
            float distances[] = new float[3];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), stop.getLat(), stop.getLon(), distances);
            // distanceBetween puts metres into element 0. Dividing by 1609 gives miles, so 3218 m
            // becomes 2.0.
            stop.distance = distances[0] / 1609.0;
        }

        // Sorts only once init has created the adapter. A fix that arrives earlier just stores the
        // distances.
        if (stopListAdapter != null) {
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the stop to ScheduleActivity as a Parcelable under the key "stop".
     */
    public void redirectToSchedules(StopWithRouteColor stop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stop", stop);
        AppUtils.callActivityWithExtras(activity, ScheduleActivity.class, false, bundle);
    }

    /**
     * Re-sorts after a favourite flag has changed on a stop. It does not re-read the favourites
     * manager.
     */
    public void favoriteChanged() {
        sortStops();
        stopListAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts favourites first, then by distance, then by name. For example, a favourite 5 miles
     * away comes before a non-favourite 1 mile away. The distance step is used only when o1 has a
     * distance.
     */
    public void sortStops() {
        Collections.sort(scheduleModelList, (o1, o2) -> {
            if (o1.getDistance() != null) {
                return ComparisonChain.start()
                    .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                    .compare(o1.getDistance(), o2.getDistance())
                    .compare(o1.getName(), o2.getName())
                    .result();
            }
            return ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getName(), o2.getName())
                .result();
        });
    }

    private List<StopWithRouteColor> sortStopsKiosk(List<StopWithRouteColor> stopModels) {
        return stopModels;
    }
}
