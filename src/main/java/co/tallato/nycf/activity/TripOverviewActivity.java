/*
 * Shows the stops of one trip and lets the user mark a stop as a favourite. The trip comes from a
 * ScheduleItem or a VesselInfo passed in the intent, and the stop from a separate extra. onCreate
 * reads the extras, then initToolbar and init set titles and colours and start database queries on
 * the io scheduler. Their results arrive on the main thread and are appended to tripScheduleItems,
 * the list TripDetailStopAdapter displays. Trip stops and route long names are each looked up by
 * trip id first, then through an assist query when the first result is empty. redirectToTrip looks
 * up today's service ids, then the matching stop, and opens ScheduleActivity for it.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.TripDetailStopAdapter;
import co.tallato.nycf.databinding.ActivityTripOverviewBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TripOverviewActivity extends BaseActivity {

    private Activity activity = this;
    private ActivityTripOverviewBinding binding;

    /**
     * Each of these three extras may be missing, in which case the field stays null and the code
     * that reads it is skipped.
     */
    private ScheduleItem scheduleItem;
    private StopWithRouteColor stopWithRouteColor;
    private boolean favorite;
    private TripDetailStopAdapter tripDetailStopAdapter;
    /**
     * Shared with the adapter by reference; both trip-stop queries append to it instead of
     * replacing it.
     */
    private List<TripScheduleItem> tripScheduleItems;
    private VesselInfo vesselInfo;
    private boolean isToday = false;
    /**
     * Starts true; updateADALayout changes the layout only when this flag equals the current ADA
     * setting.
     */
    private boolean expandState = true;

    public TripOverviewActivity() {
        tripScheduleItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_trip_overview);

        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }

        if (getIntent().hasExtra("schedule_item")) {
            scheduleItem = getIntent().getParcelableExtra("schedule_item");
        }

        if (getIntent().hasExtra("vessel_info")) {
            vesselInfo = getIntent().getParcelableExtra("vessel_info");
        }
        // Missing is_today is treated as false and passed on to the adapter.
        isToday = getIntent().getBooleanExtra("is_today", false);

        initToolbar();
        init();

        // In kiosk mode the bottom bar appears and acts as a back button.
        if (isKioskMode()) {
            binding.llBottomNav.setOnClickListener(view -> onBackPressed());
            binding.llBottomNav.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when expandState equals the ADA setting. With ADA on, the main area shrinks to 60%
     * height with its top constraint unset, and the label offers fullscreen. With ADA off, it
     * fills the full height below tvRouteName, and the label offers ADA support.
     */
    private void updateADALayout() {
        boolean adaEnabled = app.getSessionManager().isAdaEnabled();

        if (expandState && !adaEnabled) {
            return;
        }

        if (!expandState && adaEnabled) {
            return;
        }

        if (expandState) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
            params.matchConstraintPercentHeight = (float) 0.6;
            // -1 is ConstraintLayout.LayoutParams.UNSET, which removes the top-to-bottom link to
            // tvRouteName.
            params.topToBottom = -1;
            binding.clMain.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clMain.getLayoutParams();
            params.matchConstraintPercentHeight = (float) 1;
            params.topToBottom = R.id.tvRouteName;
            binding.clMain.setLayoutParams(params);
        }

        // expandState becomes the opposite of adaEnabled, so a second call with the same setting
        // returns early.
        expandState = !adaEnabled;

        if (!adaEnabled) {
            binding.tvADA.setText(activity.getString(R.string.ada_support));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wheelchair, 0, 0, 0);
        } else {
            binding.tvADA.setText(activity.getString(R.string.fullscreen));
            binding.tvADA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fullscreen, 0, 0, 0);
        }
    }

    private void initToolbar() {
        if (stopWithRouteColor != null) {
            binding.layoutToolbar.tvTitle.setText(stopWithRouteColor.getName());
        }

        // When both extras exist, this runs second, so the vessel's stop name wins the title.
        if (vesselInfo != null) {
            binding.layoutToolbar.tvTitle.setText(vesselInfo.getStopName());
        }

        // The star shows even without a stop extra; each tap flips the current state through
        // setFavorite.
        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);

        binding.layoutToolbar.ivFavorite.setOnClickListener(view -> {
            setFavorite(!isFavorite());
        });
    }

    private void init() {
        // If both extras are present, the vesselInfo branch runs second and replaces the adapter
        // and texts, while both trip queries still append to the same list.
        if (scheduleItem != null) {
            binding.tvHeadSign.setText(scheduleItem.getHeadsign());
            binding.tvRouteName.setText(scheduleItem.getName());
            binding.rvRoute.setAdapter(tripDetailStopAdapter = new TripDetailStopAdapter(activity, tripScheduleItems, scheduleItem.getName(), AppUtils.getColor(scheduleItem.getRouteColor()), isToday));
            // Only the scheduleItem path looks up the route long name; the vessel path takes it
            // from VesselInfo.
            fetchRouteLongName(scheduleItem.getTripId());
            fetchTripOverviewDetail(scheduleItem.getTripId());

            binding.llHeadSign.setBackgroundColor(AppUtils.getColor(scheduleItem.getRouteColor()));
            binding.ivArrow.setColorFilter(AppUtils.getColor(scheduleItem.getRouteColor()));
            binding.tvRouteName.setBackgroundColor(AppUtils.getColor("#32" + scheduleItem.getRouteColor()));
            binding.tvRouteName.setTextColor(AppUtils.getColor(scheduleItem.getRouteColor()));
        }

        if (vesselInfo != null) {
            binding.tvHeadSign.setText(vesselInfo.getHeadsign());
            binding.tvRouteName.setText(vesselInfo.getRouteLongName());
            binding.rvRoute.setAdapter(tripDetailStopAdapter = new TripDetailStopAdapter(activity, tripScheduleItems, vesselInfo.getStopName(), AppUtils.getColor(vesselInfo.getRouteColor()), isToday));
            fetchTripOverviewDetail(vesselInfo.getTripId());

            binding.llHeadSign.setBackgroundColor(AppUtils.getColor(vesselInfo.getRouteColor()));
            binding.ivArrow.setColorFilter(AppUtils.getColor(vesselInfo.getRouteColor()));
            binding.tvRouteName.setBackgroundColor(AppUtils.getColor("#32" + vesselInfo.getRouteColor()));
            binding.tvRouteName.setTextColor(AppUtils.getColor(vesselInfo.getRouteColor()));
        }

        // Buying tickets opens TicketStoreActivity.
        binding.llBuyTickets.setOnClickListener(view -> {
            AppUtils.callActivity(activity, TicketStoreActivity.class);
        });

        checkFavorite();
    }

    /**
     * Loads stops by trip id. A null or empty result falls back to the assist trip schedule for
     * the same id, and errors are only printed.
     */
    private void fetchTripOverviewDetail(String tripId) {
        RLCallback fallback = (val) -> {
            app.getAppDatabase().generalDao().getAssistTripSchedule(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<TripScheduleItem>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                    // Appends, so any items already in the list stay in front of these.
                    TripOverviewActivity.this.tripScheduleItems.addAll(tripScheduleItems);
                    tripDetailStopAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        };

        app.getAppDatabase().generalDao().getTripStops(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<TripScheduleItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                if (tripScheduleItems == null || tripScheduleItems.size() < 1) {
                    fallback.callbackCall(null);
                    return;
                }

                TripOverviewActivity.this.tripScheduleItems.addAll(tripScheduleItems);
                tripDetailStopAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Same two-step lookup as the trip stops. A null or empty name from the first query triggers
     * the assist query. Errors are ignored, leaving the text that init set.
     */
    private void fetchRouteLongName(String tripId) {
        RLCallback fallback = (val) -> {
            app.getAppDatabase().generalDao().getRouteLongNameForAssistTripId(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String routeLongName) {
                    binding.tvRouteName.setText(routeLongName);
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        };

        app.getAppDatabase().generalDao().getRouteLongNameForTripId(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String routeLongName) {
                if (routeLongName == null || routeLongName.isEmpty()) {
                    fallback.callbackCall(null);
                    return;
                }

                binding.tvRouteName.setText(routeLongName);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Chains two queries: first the service ids active today, then the stops matching those ids
     * and the item's stop id. It opens ScheduleActivity for the first match and does nothing when
     * there is none.
     */
    public void redirectToTrip(TripScheduleItem tripScheduleItem) {
        RLCallback<String[]> callback = (ids) -> {
            app.getAppDatabase().stopDao().getStopsWithTerminalRouteColors(ids, tripScheduleItem.getStopId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<StopWithRouteColor> stopWithRouteColors) {
                    if (stopWithRouteColors.size() < 1) {
                        return;
                    }

                    StopWithRouteColor stopWithRouteColor = stopWithRouteColors.get(0);

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", stopWithRouteColor);
                    AppUtils.callActivityWithExtras(activity, ScheduleActivity.class, false, bundle);

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        };

        String today = DateUtils.getTodayDateString("yyyyMMdd");
        DateUtils.isWeekend(today, "yyyyMMdd");
        // Built from the current date, so its weekday values feed getServiceIds for today alone.
        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());

        app.getAppDatabase().generalDao().getServiceIds(today, calendarDayModel.getMonday(), calendarDayModel.getTuesday(), calendarDayModel.getWednesday(), calendarDayModel.getThursday(), calendarDayModel.getFriday(), calendarDayModel.getSaturday(), calendarDayModel.getSunday()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String[] ids) {
                callback.callbackCall(ids);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Applies only when a stop was passed: the stored state goes through setFavorite, which
     * redraws the icon and writes the same value back.
     */
    private void checkFavorite() {
        if (stopWithRouteColor == null) {
            return;
        }

        setFavorite(app.getFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    /**
     * Updates the field and the icon, then saves the state. Without a stop, getId throws and the
     * exception is ignored, so only the field and the icon change.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? R.drawable.ic_star_yellow_24dp : R.drawable.ic_star_border_gray_24dp);

        try {
            app.getFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(), favorite);
        } catch (Exception e) {

        }
    }

    public boolean isFavorite() {
        return this.favorite;
    }
}
