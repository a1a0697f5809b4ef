package co.tallato.nycf.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.StopListAdapter;
import co.tallato.nycf.databinding.ActivityStopListBinding;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.common.collect.ComparisonChain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Ferry stops served today, favourites first, then nearest (once a location fix exists), then by
 * name. Tapping a stop opens its schedule; the star marks a favourite and re-sorts the list.
 */
public class StopListActivity extends BaseActivity {
    private ActivityStopListBinding binding;
    private final List<StopWithRouteColor> stops = new ArrayList<>();
    private StopListAdapter adapter;
    private Location currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_list);
        binding.layoutToolbar.tvTitle.setText(R.string.Schedules);
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setOnClickListener(view -> onBackPressed());

        adapter = new StopListAdapter(this, stops);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        fetchStops();
        app.getLocationManager().initLocationService(this::setCurrentLocation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Favourites may have changed on the schedule screen.
        if (!stops.isEmpty()) {
            stops.forEach(stop -> stop.setFavorite(app.getFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
            favoriteChanged();
        }
    }

    /**
     * Today's service ids first, then the ferry stops those services call at.
     */
    private void fetchStops() {
        String date = DateUtils.getTodayDateString("yyyyMMdd");
        CalendarDayModel day = CalendarDayModel.generateCalendarDay(new Date());
        mCompositeDisposable.add(app.getAppDatabase().generalDao()
                .getServiceIds(date, day.getMonday(), day.getTuesday(), day.getWednesday(), day.getThursday(),
                        day.getFriday(), day.getSaturday(), day.getSunday())
                .flatMap(serviceIds -> app.getAppDatabase().stopDao().getStopsWithTerminalRouteColors(serviceIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    stops.clear();
                    stops.addAll(result);
                    stops.forEach(stop -> stop.setFavorite(app.getFavoritesManager().getFavoriteStopIds().contains(stop.getId())));
                    refreshDistances();
                    favoriteChanged();
                }, Throwable::printStackTrace));
    }

    private void setCurrentLocation(Location location) {
        currentLocation = location;
        refreshDistances();
        favoriteChanged();
    }

    private void refreshDistances() {
        if (currentLocation == null) return;
        for (StopWithRouteColor stop : stops) {
            float[] distances = new float[3];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), stop.getLat(), stop.getLon(), distances);
            stop.distance = (double) distances[0];
        }
    }

    /**
     * The stop is passed as a Parcelable under "stop", which ScheduleActivity reads.
     */
    public void redirectToSchedules(StopWithRouteColor stop) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stop", stop);
        AppUtils.callActivityWithExtras(this, ScheduleActivity.class, false, bundle);
    }

    /**
     * Re-sorts so favourites come first.
     */
    public void favoriteChanged() {
        stops.sort((o1, o2) -> ComparisonChain.start()
                .compareTrueFirst(o1.getFavorite(), o2.getFavorite())
                .compare(o1.getDistance(), o2.getDistance())
                .compare(o1.getName(), o2.getName())
                .result());
        adapter.notifyDataSetChanged();
    }
}
