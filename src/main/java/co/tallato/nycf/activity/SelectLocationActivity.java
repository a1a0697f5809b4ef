/*
 * Lets the user pick a trip's origin, destination and departure time, then shows walking,
 * direct-ferry and one-transfer ferry options along with matching in-app alerts. Typing in either
 * address field refreshes two suggestion lists at once: ferry stops read from the local database
 * for the service IDs running on the chosen date, and Mapbox geocoding results. selectLocation
 * puts a picked location into the focused field, and once origin and destination are both set,
 * handleSearch asks RouteEngineUtils for routes and fills the result adapters. Origin, destination
 * and date sit in fields shared by all these steps, and the suggestion and walking adapters hold
 * list objects that this class clears and refills in place.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.AutoCompleteMapboxAdapter;
import co.tallato.nycf.adapter.AutoCompleteStopsAdapter;
import co.tallato.nycf.adapter.InAppMessageAdapter;
import co.tallato.nycf.adapter.TripNoTransferAdapter;
import co.tallato.nycf.adapter.TripSingleTransferAdapter;
import co.tallato.nycf.adapter.TripWalkingAdapter;
import co.tallato.nycf.databinding.ActivitySelectLocationBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.model.SearchLocationModel;
import co.tallato.nycf.model.SingleTransferFerryLeg;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.NotificationUtils;
import co.tallato.nycf.utils.RouteEngineUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.Collections2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Point;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLocationActivity extends BaseActivity {

    private ActivitySelectLocationBinding binding;
    private Activity activity = this;
    private String accessToken;
    private AutoCompleteMapboxAdapter addressAdapter;
    private AutoCompleteStopsAdapter stopsAdapter;
    /**
     * The three lists below are passed to adapters in init, so they are always refilled with clear
     * and addAll rather than reassigned, or the adapters would keep showing the old objects.
     */
    private List<CarmenFeature> listSearchResults = new ArrayList<>();
    private List<StopWithRouteColor> listStopResults = new ArrayList<>();
    private List<DirectionsRoute> walkingOptions = new ArrayList<>();
    /**
     * Both ends must be non-null before any route search runs; setDate and selectLocation check
     * this before calling handleSearch.
     */
    private SearchLocationModel originLocation, destLocation;
    private TripNoTransferAdapter tripNoTransferAdapter;
    private TripWalkingAdapter tripWalkingAdapter;
    /**
     * Departure time used for both the stop service-day lookup and the route search; setDate never
     * stores a time earlier than the current minute.
     */
    private Date date;

    /**
     * setDate runs before any location is set, so it only labels the date and starts no search;
     * the fetchData(null) call fills the stop list with all stops for today and clears address
     * suggestions. Filling origin from the device location and destination from an intent stop
     * also starts no search, since only setDate and selectLocation call handleSearch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_select_location);
        accessToken = getResources().getString(R.string.mapbox_token);
        initToolbar();
        init();
        setDate(new Date());
        fetchData(null);

        Location mLocation = app.getLocationManager().location;
        if (mLocation != null)
            setOriginLocation(new SearchLocationModel(mLocation, getApplicationContext()));

        if (getIntent().hasExtra("stop")) {
            Stop st = getIntent().getParcelableExtra("stop");
            setDestLocation(new SearchLocationModel(app, st));
        }
    }

    /**
     * Method used to set the date in the textview
     *
     * @param date date to be set
     */
    private void setDate(Date date) {
        // Times are compared as strings at minute precision, so a time within the current minute
        // counts as "now" rather than as past.
        String nowDate = DateUtils.getDateString(new Date(), "MMM d, yyyy h:mm a", true);
        // A time in an earlier minute is rejected with a toast and replaced by now; for example,
        // picking 2:05 PM at 2:10 PM resets to now, while 2:10 PM at 2:10:40 PM is accepted.
        if (date.compareTo(new Date()) < 0 && nowDate.compareToIgnoreCase(DateUtils.getDateString(date, "MMM d, yyyy h:mm a", true)) != 0) {
            Toast.makeText(activity, activity.getText(R.string.unable_to_select_past_date_time), Toast.LENGTH_SHORT).show();
            date = new Date();
        }
        String dateStr;
        // Label choice: the current minute shows the "now" string, a later time today shows only
        // the time such as "3:45 PM", and any other day overrides both with the full date and
        // time.
        if (nowDate.compareToIgnoreCase(DateUtils.getDateString(date, "MMM d, yyyy h:mm a", true)) == 0) {
            dateStr = getString(R.string.now);
        } else {
            dateStr = DateUtils.getDateString(date, "h:mm a", true);
        }
        if (!DateUtils.isToday(date)) {
            dateStr = DateUtils.getDateString(date, "MMM d, yyyy h:mm a", true);
        }

        this.date = date;
        binding.tvDate.setText(dateStr);
        // Changing the time re-runs the search only when both ends already exist.
        if (originLocation != null && destLocation != null)
            handleSearch();
    }

    /**
     * Method to get the calendar date
     *
     * @return date for setting calendar
     */
    private Date getDate() {
        return date;
    }

    /**
     * Runs two steps: first looks up the service IDs active on the current date, then passes them
     * to one of the two stop queries depending on whether there is search text. Both queries mark
     * favourites and sort them first, then replace the shared stop list on the main thread.
     */
    private void fetchStops(String query) {

        RLCallback<String[]> callbackWithQuery = strings -> app.getAppDatabase().stopDao().getStopsNoBusRouteColorsWithNameFilter(strings, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        // The favourite set is fetched again for each stop; the flag is used by
                        // the sort below.
                        stops.forEach((stop) -> stop.setFavorite(app.getFavoritesManager().getFavoriteStopIds().contains(stop.getId())));

                        // Comparing s2 before s1 puts favourites (true) ahead of the rest;
                        // List.sort is stable, so the database order is kept inside each group.
                        stops.sort((s1, s2) -> Boolean.compare(s2.getFavorite(), s1.getFavorite()));

                        listStopResults.clear();
                        listStopResults.addAll(stops);

                        stopsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

        RLCallback<String[]> callback = strings -> app.getAppDatabase().stopDao().getStopsWithoutBus(strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        stops.forEach((stop) -> stop.setFavorite(app.getFavoritesManager().getFavoriteStopIds().contains(stop.getId())));

                        stops.sort((s1, s2) -> Boolean.compare(s2.getFavorite(), s1.getFavorite()));

                        listStopResults.clear();
                        listStopResults.addAll(stops);
                        stopsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });

        // Service lookup key is the date formatted as yyyyMMdd plus the weekday flags from
        // CalendarDayModel for the same date.
        String today = DateUtils.getDateString(date, "yyyyMMdd", true);

        DateUtils.isWeekend(today, "yyyyMMdd");

        CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(date);
        app.getAppDatabase().generalDao().getServiceIds(today,
                calendarDayModel.getMonday(),
                calendarDayModel.getTuesday(),
                calendarDayModel.getWednesday(),
                calendarDayModel.getThursday(),
                calendarDayModel.getFriday(),
                calendarDayModel.getSaturday(),
                calendarDayModel.getSunday()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String[] serviceIds) {
                        // A null or empty query lists all stops for the service IDs; otherwise the
                        // name filter is applied as well.
                        if (query != null && !query.isEmpty()) {
                            callbackWithQuery.callbackCall(serviceIds);
                        } else {
                            callback.callbackCall(serviceIds);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Kept so each new keystroke can cancel a geocoding request still in flight for earlier text.
     */
    MapboxGeocoding mapboxGeocoding;

    /**
     * Empty or null text clears the address suggestions; otherwise a fresh autocomplete query
     * limited to the US and biased toward a fixed point is sent, and its features replace the
     * shared result list.
     */
    private void fetchLocations(String query) {
        if (query != null && !query.isEmpty()) {
            if (mapboxGeocoding != null)
                mapboxGeocoding.cancelCall();
            mapboxGeocoding = MapboxGeocoding.builder()
                    .accessToken(accessToken)
                    .autocomplete(true)
                    .country("us")
                    .proximity(Point.fromLngLat(-74.004059, 40.695709))
                    .query(query)
                    .build();

            mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                    // A missing body or feature list leaves the previous suggestions on screen.
                    if (response == null || response.body() == null || response.body().features() == null)
                        return;
                    List<CarmenFeature> results = response.body().features();
                    new Gson().toJson(results);
                    listSearchResults.clear();
                    listSearchResults.addAll(results);
                    addressAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } else {
            if (mapboxGeocoding != null)
                mapboxGeocoding.cancelCall();
            listSearchResults.clear();
            addressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both suggestion sources are refreshed with the same text, so stops and addresses always
     * match what was typed.
     */
    private void fetchData(String query) {

        fetchStops(query);
        fetchLocations(query);


    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(getText(R.string.where_are_you_going));
        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivClose.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Wires the suggestion and walking adapters to the shared lists, text watchers that refetch
     * suggestions, focus handling for the autocomplete panel, clear buttons and the date-then-time
     * picker chain.
     */
    private void init() {
        binding.recyclerAutocomplete.setAdapter(addressAdapter = new AutoCompleteMapboxAdapter(activity, listSearchResults));
        binding.rvPorts.setAdapter(stopsAdapter = new AutoCompleteStopsAdapter(activity, listStopResults));
        binding.rvOptionsWalking.setAdapter(tripWalkingAdapter = new TripWalkingAdapter(activity, walkingOptions));

        binding.edtDstAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text equals the chosen destination's display name it was set by
                // setDestLocation, so no fetch is made; this keeps a picked location from
                // reopening a suggestion search.
                if (!s.toString().isEmpty()) {
                    if (destLocation != null && destLocation.getDisplayname().compareTo(s.toString()) == 0)
                        return;
                }
                fetchData(s.toString());
                if (s.toString().length() > 0)
                    binding.imgDstClose.setVisibility(View.VISIBLE);
                else
                    binding.imgDstClose.setVisibility(View.GONE);
            }
        });

        binding.edtSrcAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same guard as the destination field: setOriginLocation stores the model before
                // setting the text, so this comparison sees a match and returns.
                if (!s.toString().isEmpty()) {
                    if (originLocation != null && originLocation.getDisplayname().compareTo(s.toString()) == 0)
                        return;
                }
                if (s.toString().length() > 0)
                    binding.imgSrcClose.setVisibility(View.VISIBLE);
                else
                    binding.imgSrcClose.setVisibility(View.GONE);


                fetchData(s.toString());
            }
        });

        // Both fields pass fromFocus true, so losing focus here never hides the suggestion panel;
        // only handleSearch does.
        binding.edtDstAddress.setOnFocusChangeListener((v, hasFocus) -> enableAutocomplete(hasFocus, true));

        binding.edtSrcAddress.setOnFocusChangeListener((v, hasFocus) -> enableAutocomplete(hasFocus, true));

        // Clearing the text fires the watcher with an empty string, which refetches all stops,
        // clears address suggestions and hides the button.
        binding.imgSrcClose.setOnClickListener((v) -> binding.edtSrcAddress.setText(""));
        binding.imgDstClose.setOnClickListener((v) -> binding.edtDstAddress.setText(""));

        // Calendar months are zero-based, so month is shifted by one to build "year-month-day"
        // text; for example, month index 2 becomes "3". The day is then handed to the time picker.
        DatePickerDialog.OnDateSetListener datePicker = (view, year, month, dayOfMonth) -> {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String date = year + "-" + (month+1) + "-" + dayOfMonth;

            showTimePicker(date);

        };

        binding.tvDate.setOnClickListener((v) -> {
            Calendar c = Calendar.getInstance();
            final DatePickerDialog dpd = new DatePickerDialog(this, datePicker, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            // Subtracting one second keeps today selectable while blocking earlier days.
            dpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dpd.show();
        });
    }

    /**
     * The parameter holds the "year-month-day" text from the date picker, not just a year; the
     * picker opens at the current time in 24-hour mode.
     */
    private void showTimePicker(String year) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(SelectLocationActivity.this, (timePicker, selectedHour, selectedMinute) -> {
            String date = year + " " + selectedHour + ":" + selectedMinute;
            // Picked hour and minute are appended and parsed as "yyyy-MM-dd HH:mm"; setDate then
            // rejects a past time such as an earlier hour today.
            Date dateTime = DateUtils.getDate(date, "yyyy-MM-dd HH:mm");
            setDate(dateTime);
        }, hour, minute, true);
        mTimePicker.show();
    }

    /**
     * Toggles between the suggestion panel and the route results. A focus loss from a field is
     * ignored so that moving between the two fields keeps suggestions open; handleSearch passes
     * fromFocus false to force the results view.
     */
    private void enableAutocomplete(boolean hasFocus, boolean fromFocus) {

        if (!hasFocus && fromFocus)
            return;

        if (!hasFocus) {
            binding.svAutoComplete.setVisibility(View.GONE);
            binding.svRouteOptions.setVisibility(View.VISIBLE);
            binding.lnrTripTitle.setVisibility(View.VISIBLE);
            binding.imgDstClose.setVisibility(View.GONE);
            binding.imgSrcClose.setVisibility(View.GONE);
        } else {
            // Only the field that currently has focus shows its clear button.
            binding.imgDstClose.setVisibility(binding.edtDstAddress.isFocused() ? View.VISIBLE : View.GONE);
            binding.imgSrcClose.setVisibility(binding.edtSrcAddress.isFocused() ? View.VISIBLE : View.GONE);
            binding.svAutoComplete.setVisibility(View.VISIBLE);
            binding.svRouteOptions.setVisibility(View.GONE);
            binding.lnrTripTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The model must be stored before the text is set, because the text watcher compares against
     * it to skip a refetch.
     */
    private void setOriginLocation(SearchLocationModel srcLocation) {
        this.originLocation = srcLocation;
        binding.edtSrcAddress.setText(originLocation.getDisplayname());
    }

    private void setDestLocation(SearchLocationModel dstLocation) {
        this.destLocation = dstLocation;
        binding.edtDstAddress.setText(dstLocation.getDisplayname());
    }

    /**
     * Fills whichever field has focus; with neither focused, origin is filled first and
     * destination after that. A search starts as soon as both are set.
     */
    public void selectLocation(SearchLocationModel searchLocationModel) {
        if (binding.edtSrcAddress.isFocused()) {
            setOriginLocation(searchLocationModel);
        } else if (binding.edtDstAddress.isFocused()) {
            setDestLocation(searchLocationModel);
        } else {
            if (originLocation == null)
                setOriginLocation(searchLocationModel);
            else
                setDestLocation(searchLocationModel);
        }

        if (originLocation != null && destLocation != null) {
            handleSearch();
        }
    }

    /**
     * Closes suggestions and keyboard, shows loading, and fills the result lists from
     * RouteEngineUtils. Ferry options appear when walking legs to and from the ports were found,
     * or when either end sits at the port itself; otherwise only walking options are refreshed.
     */
    private void handleSearch() {
        // Clearing focus triggers the focus listeners with fromFocus true, which do nothing, so
        // the explicit call below is what switches to the results view.
        binding.edtSrcAddress.clearFocus();
        binding.edtDstAddress.clearFocus();
        enableAutocomplete(false, false);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        binding.stateful.showLoading();
        RouteEngineUtils.getNavigation(app, mCompositeDisposable, originLocation, destLocation, getDate(), false, results -> {
            if (results != null && results.hasValidResults()) {
                new Gson().toJson(results);
                walkingOptions.clear();

                binding.stateful.showContent();

                // Direct walking routes from origin to destination are listed whenever results are
                // valid, whether or not ferry options exist.
                walkingOptions.addAll(results.getValidWalkingRoutes(results.getOriginToDestination()));
                tripWalkingAdapter.notifyDataSetChanged();

                List<DirectionsRoute> originToDirectionsRoutes = results.getValidWalkingRoutes(results.getOriginToPortOrigin());
                List<DirectionsRoute> destinationDirectionsRoutes = results.getValidWalkingRoutes(results.getDestinationPortToDestination());

                // Each flag is true when that end of the trip equals the matching ferry stop, so
                // the trip adapters can mark that no walk is needed there.
                boolean showToOriginIndicator = originLocation.isSameLocation(new LatLng(results.getOriginStop().getLat(), results.getOriginStop().getLon()));
                boolean showToDestinationIndicator = destLocation.isSameLocation(new LatLng(results.getDestintaionStop().getLat(), results.getDestintaionStop().getLon()));
                // A walking-only result sets no ferry options, so the previous search's are cleared first.
                binding.rvOptionsSingleTrip.setAdapter(null);
                binding.rvOptionsSingleTransfer.setAdapter(null);

                // Both walking legs were found, so the first of each is passed to the trip
                // adapters; an empty option list leaves its view without an adapter.
                if (originToDirectionsRoutes != null && originToDirectionsRoutes.size() >= 1 && destinationDirectionsRoutes != null && destinationDirectionsRoutes.size() >= 1) {
                    DirectionsRoute originRoute = !originToDirectionsRoutes.isEmpty() ? originToDirectionsRoutes.get(0) : null;
                    DirectionsRoute destinationRoute = !destinationDirectionsRoutes.isEmpty() ? destinationDirectionsRoutes.get(0) : null;
                    binding.rvOptionsSingleTrip.setAdapter(results.getSingleFerryTripOptions().size() > 0 ? (tripNoTransferAdapter = new TripNoTransferAdapter(app, activity, originRoute, destinationRoute, results.getSingleFerryTripOptions(), showToOriginIndicator, showToDestinationIndicator)) : null);
                    binding.rvOptionsSingleTransfer.setAdapter(results.getSingleTransferFerryLegs().size() > 0 ? new TripSingleTransferAdapter(app, activity,  originRoute, destinationRoute, results.getSingleTransferFerryLegs(), showToOriginIndicator, showToDestinationIndicator) : null);

                    requestInAppMessage(results.getSingleFerryTripOptions(),results.getSingleTransferFerryLegs());
                } else if (showToOriginIndicator || showToDestinationIndicator) {
                    // With an end at a stop there may be no valid walking leg, so the first raw
                    // route of each response is used, or null when a response has no routes.
                    if (results.getOriginToPortOrigin() != null && results.getDestinationPortToDestination() != null) {
                        binding.rvOptionsSingleTrip.setAdapter(results.getSingleFerryTripOptions().size() > 0 ? (tripNoTransferAdapter = new TripNoTransferAdapter(app, activity, !results.getOriginToPortOrigin().routes().isEmpty() ? results.getOriginToPortOrigin().routes().get(0) : null, !results.getDestinationPortToDestination().routes().isEmpty() ? results.getDestinationPortToDestination().routes().get(0) : null, results.getSingleFerryTripOptions(), showToOriginIndicator, showToDestinationIndicator)) : null);
                        binding.rvOptionsSingleTransfer.setAdapter(results.getSingleTransferFerryLegs().size() > 0 ? new TripSingleTransferAdapter(app, activity, !results.getOriginToPortOrigin().routes().isEmpty() ? results.getOriginToPortOrigin().routes().get(0) : null, !results.getDestinationPortToDestination().routes().isEmpty() ? results.getDestinationPortToDestination().routes().get(0) : null, results.getSingleTransferFerryLegs(), showToOriginIndicator, showToDestinationIndicator) : null);

                        requestInAppMessage(results.getSingleFerryTripOptions(),results.getSingleTransferFerryLegs());
                    }
                }

            } else {
                // No valid results: shows a message whose button opens an ACTION_VIEW maps search
                // with the origin and destination coordinates.
                binding.stateful.showCustom(
                        new CustomStateOptions()
                                .message(getString(R.string.we_couldn_t_find_any_trips_in_that_area_tap_here_to_search_in_maps_instead))
                                .image(R.drawable.ic_ferry_boat)
                                .buttonClickListener((v) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://maps.google.com/maps?saddr=" + originLocation.getLat() + "," + originLocation.getLon() + "&daddr=" + destLocation.getLat() + "," + destLocation.getLon())));
                                })
                                .buttonText(getString(R.string.search_in_maps))

                );
            }
        });

    }

    /**
     * The result model gets the current origin and destination attached before it is serialized
     * into the bundle for JourneyNavigationActivity.
     */
    public void navigateToWalkingDirections(NavigationResultModel navigationResultModel) {
        Bundle bundle = new Bundle();
        navigationResultModel.setSearchLocationDestination(destLocation);
        navigationResultModel.setSearchLocationOrigin(originLocation);
        bundle.putSerializable("navigation_result", navigationResultModel);
        AppUtils.callActivityWithExtras(activity, JourneyNavigationActivity.class, false, bundle);
    }

    /**
     * Collects every ferry leg shown to the user, fetches in-app messages, keeps those active
     * right now, and shows those that NotificationUtils links to the collected legs.
     */
    private void requestInAppMessage(List<FerryLeg> ferryLegs, List<SingleTransferFerryLeg> twoLegs) {
        List<FerryLeg> routeIds = new ArrayList<>();

        if (ferryLegs != null)
            routeIds.addAll(ferryLegs);

        if (twoLegs != null) {
            // For transfer trips both the first leg and every leg in each second-leg list are
            // added, so alerts for any part of a transfer trip are found.
            routeIds.addAll(Collections2.transform(twoLegs, SingleTransferFerryLeg::getFirstFerryLeg));
            routeIds.addAll(Collections2.transform(twoLegs, SingleTransferFerryLeg::getSecondFerryLegList).stream().flatMap(Collection::stream).collect(Collectors.toList()));
        }

        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, data -> {
            if (inAppMessageModels == null)
                inAppMessageModels = new ArrayList<>();

            // With no data the cached list is emptied and the method returns, so the alert list on
            // screen keeps its previous adapter.
            if (data == null) {
                inAppMessageModels.clear();
                // TODO: handle what we show if in app notifications is empty
                return;
            } else {
                inAppMessageModels.clear();
                List<InAppMessageModel> tmpList = new ArrayList<>();
                // Each element goes through a Gson round trip to turn the API object into an
                // InAppMessageModel.
                data.inAppNotifications().forEach((uiElem) -> {
                    String uiElemStr = new Gson().toJson(uiElem);
                    tmpList.add(new Gson().fromJson(uiElemStr, InAppMessageModel.class));
                });
                // A message is active when its created time is at or before now and its expiration
                // is at or after now, both read as millisecond numbers; a non-numeric value throws
                // NumberFormatException here.
                inAppMessageModels.addAll(Collections2.filter(tmpList, (uiElem) -> {
                    long current = System.currentTimeMillis();
                    return (Long.parseLong(uiElem.getExpirationDate()) >= current && Long.parseLong(uiElem.getCreatedDate()) <= current);
                }));
            }

            // The local list shadows the field, so the field is named through
            // SelectLocationActivity.this.
            List<InAppMessageModel> inAppMessageModels = NotificationUtils.getInAppMessagesForFerryLegs(routeIds, SelectLocationActivity.this.inAppMessageModels, app);

            setInAppMsgAdapters(inAppMessageModels);

        });
    }

    /**
     * Cache of active in-app messages shared by requestInAppMessage and fetchInAppMessageFirebase;
     * once non-null, fetchInAppMessageFirebase returns it without another read.
     */
    private List<InAppMessageModel> inAppMessageModels;

    private void setInAppMsgAdapters(List<InAppMessageModel> inAppMessageModels) {
        InAppMessageAdapter alertTripAdapter = new InAppMessageAdapter(activity, inAppMessageModels);
        binding.rvAlerts.setAdapter(alertTripAdapter);

    }

    /**
     * Reads the "inAppMessaging" child chosen by the session manager once, keeps messages active
     * right now, and hands the list to the callback.
     */
    private void fetchInAppMessageFirebase(RLCallback<List<InAppMessageModel>> rlCallback) {
        if (inAppMessageModels != null) {
            rlCallback.callbackCall(inAppMessageModels);
            return;
        }

        // The list is created before the read finishes, so a second call in the meantime gets the
        // still-empty list at once.
        inAppMessageModels = new ArrayList<>();

        FirebaseDatabase.getInstance().getReference("inAppMessaging")
                .child(app.getSessionManager().getInAppMessagingChildRef())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.getValue() == null) {
                            inAppMessageModels.clear();
                            // TODO: handle what we show if in app notifications is empty
                            return;
                        } else {
                            inAppMessageModels.clear();
                            List<InAppMessageModel> tmpList = new ArrayList<>();
                            snapshot.getChildren().forEach((uiElem) -> {
                                String uiElemStr = new Gson().toJson(uiElem.getValue());
                                tmpList.add(new Gson().fromJson(uiElemStr, InAppMessageModel.class));
                            });
                            inAppMessageModels.addAll(Collections2.filter(tmpList, (uiElem) -> {
                                long current = System.currentTimeMillis();
                                return (Long.parseLong(uiElem.getExpirationDate()) >= current && Long.parseLong(uiElem.getCreatedDate()) <= current);
                            }));
                        }

                        rlCallback.callbackCall(inAppMessageModels);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On a cancelled read the callback still receives the cached list, which
                        // is empty unless filled elsewhere.
                        rlCallback.callbackCall(inAppMessageModels);
                    }
                });
    }

}
