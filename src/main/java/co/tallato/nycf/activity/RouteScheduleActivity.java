/*
 * Shows a route's timetable. It reads optional stop, schedule item, vessel, route and provider
 * extras from the launching intent, fills the route header, then loads the route's trips for one
 * day and direction and feeds them to header, stop-name and time list adapters. scheduleItem is
 * the state every later step reads: when only a route is passed, one is built from it, and the
 * rest of setup waits until the headsign lookup returns. The direction and weekday/weekend toggles
 * recolor their cards and reload for the stored date. Service ids for a date come from calendar
 * exceptions first, and from the weekly calendar only when there are none.
 */
package co.tallato.nycf.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.KioskRouteStopsAdapter;
import co.tallato.nycf.adapter.KioskRouteStopsTimeAdapter;
import co.tallato.nycf.adapter.KioskRouteStopsTitleAdapter;
import co.tallato.nycf.adapter.TripDetailStopAdapter;
import co.tallato.nycf.databinding.ActivityRouteScheduleBinding;
import co.tallato.nycf.extras.AppDatabase;
import co.tallato.nycf.extras.DSRouteHeader;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.ScheduleDay;
import co.tallato.nycf.extras.ScheduleDirection;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.gtfs.Route;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.RouteScheduleUtils;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Relies on BaseActivity for the app field, which gives configuration and databases, and for
 * isKioskMode.
 */
public class RouteScheduleActivity extends BaseActivity {

	private ActivityRouteScheduleBinding binding;
	private KioskRouteStopsTimeAdapter schedulesAdapter;
	private KioskRouteStopsTitleAdapter headerAdapter;
	private KioskRouteStopsTitleAdapter subtitleAdapter;
	private KioskRouteStopsAdapter stopsAdapter;
    private TripDetailStopAdapter tripDetailStopAdapter;
    private ScheduleDay scheduleDay;
    /**
     * Current direction. Each reload passes whether it is inbound as fetchSchedule's flag, and it
     * is kept when the day toggles change the date.
     */
    private ScheduleDirection scheduleDirection;
    private boolean isToday = false;
    private boolean favorite;
    private VesselInfo vesselInfo;
    private List<TripScheduleItem> tripScheduleItems = new ArrayList<>();
    private boolean expandState = true;
    /**
     * Day whose schedule is loaded. It starts as the moment the activity is created and is
     * replaced only through setDate.
     */
    private Date date = new Date();
    /**
     * Read only when a provider is set, where it is passed into the grouping of trips.
     */
    private StopWithRouteColor stopWithRouteColor;
    /**
     * When non-null, it selects the provider's database and the provider-specific grouping; null
     * means the app's own database.
     */
    private ExternalProvider externalProvider;
    private Route route;
    /**
     * Source of route id, color and headsign for later steps. It must be non-null before
     * configureAction runs, since that method and setDirection dereference it.
     */
    private ScheduleItem scheduleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_route_schedule);

        // Each extra is optional, and an absent one leaves its field null. configureHeadsign
        // checks scheduleItem first, then route.
        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }

        if (getIntent().hasExtra("schedule_item")) {
            scheduleItem = getIntent().getParcelableExtra("schedule_item");
        }

        if (getIntent().hasExtra("vessel_info")) {
            vesselInfo = getIntent().getParcelableExtra("vessel_info");
        }

        if (getIntent().hasExtra("route")) {
            route = getIntent().getParcelableExtra("route");
        }

        if (getIntent().hasExtra("external_provider")) {
            externalProvider = getIntent().getParcelableExtra("external_provider");
        }

        configureUI();
    }

    private void configureUI() {
        configureHeadsign();
        // The bottom row is tinted and the back button's fill made white only when a primary color
        // is configured; otherwise the layout's colors stay.
        if (app.getDsConfig().getPrimaryColor() != null) {
            int color = (app.getDsConfig().getPrimaryColor() != null) ? AppUtils
                .getColor(app.getDsConfig().getPrimaryColor())
                : getResources().getColor(R.color.blue, getTheme());
            binding.rowBottom.llContainer.setBackgroundColor(color);
            // The layout must give the back button a GradientDrawable background for this cast to
            // succeed.
            GradientDrawable gradientDrawable = (GradientDrawable) binding.rowBottom.tvBack
                .getBackground();
            gradientDrawable.setColor(getResources().getColor(R.color.white, getTheme()));
        }
    }

    private void configureHeadsign() {
        // A passed schedule item wins over a route. With neither, the header stays unfilled and
        // configureAction never runs, so no schedule loads and the toggles get no listeners.
        if (scheduleItem != null) {
            binding.llRoutesign.tvRouteId.setText(scheduleItem.getRouteId());
            // DSUtils looks up the long name from the trip id, using the provider's source when
            // one is set, and writes it through the binding.
            DSUtils
                .fetchRouteLongName(scheduleItem.getTripId(), app, externalProvider, binding);
            binding.llRoutesign.llHeadSign.setBackgroundColor(AppUtils.getColor(scheduleItem.getRouteColor()));
            // The item already carries a headsign, so the controls and the first load start at
            // once.
            configureAction();
        } else if (route!=null) {
            binding.llRoutesign.tvRouteId.setText(route.getRouteId());
            binding.llRoutesign.tvRouteName.setText(route.getRouteLongName());
            // Builds a schedule item from the route so the rest of the screen works with one
            // shape. Its trip id is set to "-1", and its headsign starts as the long name.
            scheduleItem = new ScheduleItem();
            scheduleItem.setHeadsign(route.getRouteLongName());
            scheduleItem.setRouteColor(route.getRouteColor());
            scheduleItem.setRouteId(route.getRouteId());
            scheduleItem.setTripId("-1");
            binding.llRoutesign.llHeadSign.setBackgroundColor(AppUtils.getColor(scheduleItem.getRouteColor()));
            // configureAction waits for this lookup because the direction labels and the schedule
            // call both use the headsign. A null result returns early, leaving the screen without
            // a schedule or toggle listeners.
            DSUtils.fetchHeadsign(app, route.getRouteId(), externalProvider, headsign -> {
                if(headsign == null){
                    return;
                }
                scheduleItem.setHeadsign(headsign);
                configureAction();
            });
        }
    }

    /**
     * Provider data lives in its own database. Each query in fetchSchedule goes through here, so
     * both sources use the same DAO calls.
     */
    private AppDatabase getAppDatabase(ExternalProvider externalProvider) {
        return (externalProvider != null) ? app.getSdkDatabase(externalProvider)
            : app.getAppDatabase();
    }

    /**
     * Loads the route's trips for one service day and replaces the stop and time lists. The flag
     * is true for inbound from every caller here; for a provider it keeps the trips that start at
     * the selected stop, otherwise the others.
     */
    private void fetchSchedule(Date day, String origin, boolean isToday) {
        // Second stage: given service ids, it loads every trip of the route and rebuilds the
        // lists. It is invoked from a main-thread success handler and starts its own query on the
        // io scheduler.
        final RLCallback<String[]> callback = serviceIds -> {
            if (DateUtils.isToday(day)) {
                DateUtils.getDateString(day, "HH:mm:ss", app);
            }
            final long unixTime = day.getTime()/1000;
            // The flag, which shadows the isToday field, picks which end the origin fills. When
            // true, endStopId is null; when false, endStopId holds the origin, which callers pass
            // as the headsign. Only endStopId reaches the grouping, and only for a provider.
            String startStopId = (isToday)? origin : null;
            String endStopId = (isToday)? null : origin;

            // Asks for the route's trips under the given service ids, with empty strings as the
            // first and last arguments.
            getAppDatabase(externalProvider)
                .generalDao()
                .getScheduleForRouteId("", serviceIds, scheduleItem.getRouteId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                        List<List<TripScheduleItem>> groupedSchedule;
                        // Without a provider, trips are grouped by trip id alone; with one, the
                        // selected stop and endStopId also go into the grouping.
                        if(externalProvider == null) {
                            groupedSchedule = RouteScheduleUtils.groupSchedulesByTripIds(tripScheduleItems);
                        }else {
                            groupedSchedule = RouteScheduleUtils.groupSchedulesByTripIds(tripScheduleItems, stopWithRouteColor, endStopId);
                        }

                        // The first group alone supplies the stop names and both title rows. A
                        // null or empty result skips setStopNames, so the earlier stop and title
                        // adapters stay while the time list becomes empty.
                        if(groupedSchedule != null && groupedSchedule.size() > 0){
                            setStopNames(groupedSchedule.get(0));
                            setSchedules(groupedSchedule);
                        } else {
                            setSchedules(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
        };

        // Both service id queries key the date as an eight-digit yyyyMMdd string.
        final String dateString = DateUtils.getDateString(day, "yyyyMMdd", app);
        DateUtils.isWeekend(dateString, "yyyyMMdd");
        // The date's weekday flags feed only the weekly-calendar query below.
        final CalendarDayModel model = CalendarDayModel.generateCalendarDay(day);

        // Used when the date has no calendar exceptions
        final RLCallback<String[]> fallback = serviceIds -> getAppDatabase(externalProvider)
                .generalDao()
                .getServiceIds(
                        dateString,
                        model.getMonday(),
                        model.getTuesday(),
                        model.getWednesday(),
                        model.getThursday(),
                        model.getFriday(),
                        model.getSaturday(),
                        model.getSunday())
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

        // First stage: a non-empty array of exception ids goes straight to loading, and an empty
        // one switches to the weekly calendar, so the two sources never mix.
        getAppDatabase(externalProvider)
            .generalDao()
            .getExceptionServiceIds(dateString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<String[]>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String[] strings) {
                   if(strings.length > 0){
                       callback.callbackCall(strings);
                   }else{
                       fallback.callbackCall(null);
                   }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
    }

    @Override
    protected boolean allowRedirect() {
        // Returns BaseActivity's kiosk flag, so this screen allows redirect only in kiosk mode.
        return isKioskMode();
    }

    /**
     * Creates fresh adapters on each call from one group's items: the stop list, plus direction
     * and stop-name title rows that also receive the schedule item.
     */
    private void setStopNames(List<TripScheduleItem> tripScheduleItems) {
        stopsAdapter = new KioskRouteStopsAdapter(this, tripScheduleItems);
        binding.rvStops.setAdapter(stopsAdapter);
        headerAdapter = new KioskRouteStopsTitleAdapter(this, tripScheduleItems, DSRouteHeader.DIRECTION, scheduleItem);
        binding.rvHeader.setAdapter(headerAdapter);
        subtitleAdapter = new KioskRouteStopsTitleAdapter(this, tripScheduleItems, DSRouteHeader.STOP_NAME, scheduleItem);
        binding.rvSubtitle.setAdapter(subtitleAdapter);
    }

    private void setSchedules(List<List<TripScheduleItem>> tripScheduleItems) {
        Gson gson = new Gson();
        // Serializes the whole grouped schedule to JSON and writes it to the debug log before the
        // time adapter is rebuilt.
        RouteScheduleActivity.longInfo(gson.toJson(tripScheduleItems));
        schedulesAdapter = new KioskRouteStopsTimeAdapter(this, tripScheduleItems, DSRouteHeader.SCHEDULED_TIME, scheduleItem);
        binding.rvSchedules.setAdapter(schedulesAdapter);
    }

    private void configureAction() {
        binding.llBottomNav.setOnClickListener(view -> onBackPressed());
        if (scheduleItem != null) {
            // Both direction labels use the same headsign, prefixed by the from and to strings.
            binding.llOption2.tvOption1.setText(getString(R.string.from) + " " + scheduleItem.getHeadsign(true));
            binding.llOption2.tvOption2.setText(getString(R.string.to) + " " + scheduleItem.getHeadsign(true));
        }
        binding.llOption1.tvOption1.setText(getString(R.string.weekday));
        binding.llOption1.tvOption2.setText(getString(R.string.weekend));

        scheduleDirection = ScheduleDirection.ScheduleDirectionInbound;
        setDirection(scheduleDirection);
        // The highlight follows the current moment, while the load uses the date field, which also
        // begins at the activity's creation time.
        scheduleDay = DateUtils.isWeekend(new Date()) ? ScheduleDay.ScheduleDayWeekend : ScheduleDay.ScheduleDayWeekday;
        setWeek(scheduleDay);
        fetchSchedule(date, scheduleItem.getHeadsign(), scheduleDirection == ScheduleDirection.ScheduleDirectionInbound);

        // In the direction row, the second card is inbound and the first is outbound. Each tap
        // keeps the current date and reloads.
        binding.llOption2.cvOption2.setOnClickListener(view -> {
            scheduleDirection = ScheduleDirection.ScheduleDirectionInbound;
            setDirection(scheduleDirection);
            fetchSchedule(date, scheduleItem.getHeadsign(), scheduleDirection == ScheduleDirection.ScheduleDirectionInbound);
        });

        binding.llOption2.cvOption1.setOnClickListener(view -> {
            scheduleDirection = ScheduleDirection.ScheduleDirectionOutbound;
            setDirection(scheduleDirection);
            fetchSchedule(date, scheduleItem.getHeadsign(), scheduleDirection == ScheduleDirection.ScheduleDirectionInbound);
        });

        // In the day row, the second card is weekend and the first is weekday. Each tap moves date
        // to the closest upcoming day of that kind through setDate, which redraws the highlight,
        // then reloads in the current direction.
        binding.llOption1.cvOption2.setOnClickListener(view -> {
            setDate(DateUtils.getClosestUpcomingWeekend());
            fetchSchedule(date, scheduleItem.getHeadsign(), scheduleDirection == ScheduleDirection.ScheduleDirectionInbound);
        });

        binding.llOption1.cvOption1.setOnClickListener(view -> {
            setDate(DateUtils.getClosestUpcomingWeekdays());
            fetchSchedule(date, scheduleItem.getHeadsign(), scheduleDirection == ScheduleDirection.ScheduleDirectionInbound);
        });
    }

    /**
     * Changes only the stored date and the day highlight; the caller must start the reload.
     */
    public void setDate(Date date) { this.date = date; setWeek(DateUtils.isWeekend(date)? ScheduleDay.ScheduleDayWeekend : ScheduleDay.ScheduleDayWeekday);}

    private void setDirection(ScheduleDirection direction) {
        // True means outbound, which is the first card. That card gets the route color fill, and
        // the other card is filled white.
        boolean isSelected = (direction == ScheduleDirection.ScheduleDirectionOutbound);
        GradientDrawable gd1 = (GradientDrawable)binding.llOption2.cvOption1.getBackground();
        GradientDrawable gd2 = (GradientDrawable)binding.llOption2.cvOption2.getBackground();
        gd1.setColor(AppUtils.getColor((isSelected)? scheduleItem.getRouteColor() : "#ffffff"));
        binding.llOption2.tvOption1.setTextColor(AppUtils.getColor((isSelected)? "#ffffff" : scheduleItem.getRouteColor()));
        gd2.setColor(AppUtils.getColor((!isSelected)? scheduleItem.getRouteColor() : "#ffffff"));
        binding.llOption2.tvOption2.setTextColor(AppUtils.getColor((isSelected)? scheduleItem.getRouteColor() : "#ffffff"));
    }

    /**
     * Splits text into 4000-character Log.d entries, recursing on the remainder. For example, 9000
     * characters log as 4000, 4000, then 1000.
     */
    public static void longInfo(String str) {
        if(str.length() > 4000) {
            Log.d("longInfo", str.substring(0, 4000));
            longInfo(str.substring(4000));
        } else
            Log.d("longInfo", str);
    }

    private void setWeek(ScheduleDay day) {
        // True means weekday, the first card. The selected card gets the blue-filled drawable and
        // white text. The other card gets the white drawable, with text in the configured primary
        // color, or the blue resource when none is set.
        boolean isSelectedDay = (day == ScheduleDay.ScheduleDayWeekday);
        int color;
        if (app.getDsConfig().getPrimaryColor() != null) {
            color = AppUtils.getColor(app.getDsConfig().getPrimaryColor());
        } else {
            color = getResources().getColor(R.color.blue, getTheme());
        }
        binding.llOption1.cvOption1.setBackground(getDrawable((isSelectedDay ? R.drawable.rounded_corners_blue_50_fill : R.drawable.rounded_corners_white_50_fill)));
        binding.llOption1.tvOption1.setTextColor(isSelectedDay ? getResources().getColor(R.color.white, getTheme()) : color);
        binding.llOption1.cvOption2.setBackground(getDrawable((isSelectedDay ? R.drawable.rounded_corners_white_50_fill : R.drawable.rounded_corners_blue_50_fill)));
        binding.llOption1.tvOption2.setTextColor(isSelectedDay ? color : getResources().getColor(R.color.white, getTheme()));
    }
}
