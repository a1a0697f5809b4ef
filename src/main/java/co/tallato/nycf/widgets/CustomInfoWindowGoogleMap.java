/*
 * Builds the map popup for a marker from the object stored as its tag. A vessel gets its route,
 * destination, next stop, departure time and a crowding panel, while a dock stop gets only its
 * name. The adapter also serves as the data callback: when new data arrives it rebuilds the view
 * on the UI thread and re-shows the marker kept by the last getInfoWindow call, so that call must
 * come first.
 */
package co.tallato.nycf.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.databinding.CustomMarkerInfoBinding;
import co.tallato.nycf.databinding.DockMarkerInfoBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.model.gtfs_2.GtfsFerryTripSchedule;
import co.tallato.nycf.utils.AppUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowGoogleMap<F> implements GoogleMap.InfoWindowAdapter, RLCallback<F> {

    private Activity context;

    /**
     * Set only in getInfoWindow; callbackCall re-shows this marker's window.
     */
    private Marker marker;

    private FerryApp app;

    /**
     * Binding whose root becomes the returned view, replaced on each updateView call.
     */
    private ViewDataBinding vdb;


    public CustomInfoWindowGoogleMap(Activity context) {
        this.context = context;
        this.app = (FerryApp) context.getApplication();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        this.marker = marker;
        // Because this returns a non-null view, the Maps API uses it as the whole window and does
        // not fall back to getInfoContents.
        return updateView((F) marker.getTag());
    }

    private View updateView(F data) {
        // Default inflate, so a tag that is neither VesselInfo nor Stop (or is null) still yields
        // an unfilled vessel layout instead of a null view.
        vdb = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_marker_info, null, false);
        if (data instanceof VesselInfo) {
            CustomMarkerInfoBinding markerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_marker_info, null, false);
            VesselInfo vehicle = (VesselInfo) data;
            // Lookup by trip id plus stop sequence may return null, in which case the crowding
            // fields keep their layout defaults.
            GtfsFerryTripSchedule gtfsFerryTrpSchedule = app.getCapacityManager().getFerryTrpSchedule(vehicle.getTripId(), vehicle.getStopSequence());
            if (vehicle != null) {
                markerInfoBinding.tvRouteName.setText(vehicle.getRouteLongName());
                markerInfoBinding.tvHeadSign.setText(String.format("%s %s", context.getText(R.string.to), vehicle.getHeadsign().toUpperCase()));
                markerInfoBinding.llTop.setBackgroundColor(AppUtils.getColor(vehicle.getRouteColor()));
                markerInfoBinding.tvNextStop.setText(vehicle.getStopName());
                markerInfoBinding.tvTime.setText(AppUtils.getSpannableStringTimeFromDepartureText(context, vehicle.getDepartureTime()));
                if (gtfsFerryTrpSchedule != null) {
                    // Without a positive maximum no grade can be computed, so passengers show "--"
                    // and bikes show zero.
                    if (gtfsFerryTrpSchedule.getVessel_maximum() > 0) {
                        markerInfoBinding.tvPaxPassengers.setText(getPaxGrade(gtfsFerryTrpSchedule.getTotalPassengers(), gtfsFerryTrpSchedule.getVessel_maximum()));
                        markerInfoBinding.tvPaxBikes.setText(String.format(app.getString(R.string.bike_onboard), gtfsFerryTrpSchedule.getTotalBikes()));
                    } else {
                        markerInfoBinding.tvPaxPassengers.setText("--");
                        markerInfoBinding.tvPaxBikes.setText(String.format(app.getString(R.string.bike_onboard), 0));
                    }
                }
                vdb = markerInfoBinding;
            }
        }
        if (data instanceof Stop) {
            DockMarkerInfoBinding dockMarkerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dock_marker_info, null, false);
            Stop dockStop = (Stop) data;
            if (dockStop != null) {
                dockMarkerInfoBinding.tvStop.setText(dockStop.getStopName());
                vdb = dockMarkerInfoBinding;
            }
            // On DSMainActivity the direction row of the dock popup is hidden.
            if (context instanceof DSMainActivity) {
                dockMarkerInfoBinding.llDirection.setVisibility(View.GONE);
            }
        }
        return vdb.getRoot();
    }

    /**
     * Buckets free seats (max_cap minus onboard) into coarse text; e.g. max 100 and 70 onboard
     * gives 30, which falls in the 28–32 bucket, "about 30". A negative result from overloading
     * falls in the first bucket.
     */
    private String getPaxGrade(int onboard, int max_cap) {
        int available = max_cap - onboard;
        if (available <= 10) {
            return context.getString(R.string.less_than_10_available);
        } else if (available <= 17) {
            return context.getString(R.string.about_15_available);
        } else if (available <= 22) {
            return context.getString(R.string.about_20_available);
        } else if (available <= 27) {
            return context.getString(R.string.about_25_available);
        } else if (available <= 32) {
            return context.getString(R.string.about_30_available);
        } else if (available <= 37) {
            return context.getString(R.string.about_35_available);
        } else if (available <= 42) {
            return context.getString(R.string.about_40_available);
        } else if (available <= 47) {
            return context.getString(R.string.about_45_available);
        } else {
            return context.getString(R.string.about_50_available);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return updateView((F) marker.getTag());
    }

    @Override
    public void callbackCall(F data) {
        // Views may only be touched on the main thread, and the callback can arrive off it;
        // showInfoWindow makes the map request the window again, which rebuilds it from the marker
        // tag.
        context.runOnUiThread(() -> {
            updateView(data);
            marker.showInfoWindow();
        });
    }

    /**
     * Exposes this adapter as the callback to hand to whatever delivers updated data.
     */
    public RLCallback<F> getDataChangeCallback() {
        return this;
    }
}
