/*
 * Builds the popup view Google Maps shows for a marker, choosing the layout from the type of
 * object stored as the marker's tag. A VesselInfo tag fills the vessel layout with route name,
 * destination, route color, next stop and departure time. A Stop tag fills the dock layout with
 * the stop name. Any other tag leaves an unfilled vessel layout as the window.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.CustomMarkerInfoBinding;
import co.tallato.nycf.databinding.DockMarkerInfoBinding;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.utils.AppUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Activity activity;

    public CustomInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // This is the default result. It stays in place when the tag is neither type, so the
        // method returns a view rather than null.
        ViewDataBinding customMarkerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.custom_marker_info, null, false);


        if (marker.getTag() instanceof VesselInfo) {
            CustomMarkerInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.custom_marker_info, null, false);

            VesselInfo vesselInfo = (VesselInfo) marker.getTag();

            if (vesselInfo != null) {
                binding.tvRouteName.setText(vesselInfo.getRouteLongName());
                // The headsign is uppercased and given a prefix, so "Pier A" is shown as "TO: PIER
                // A".
                binding.tvHeadSign.setText("TO: " + vesselInfo.getHeadsign().toUpperCase());
                // AppUtils.getColor turns the route's color value into the background of the
                // header strip.
                binding.llTop.setBackgroundColor(AppUtils.getColor(vesselInfo.getRouteColor()));
                binding.tvNextStop.setText(vesselInfo.getStopName());
                binding.tvTime.setText(AppUtils.getSpannableStringTimeFromDepartureText(activity, vesselInfo.getDepartureTime()));

                customMarkerInfoBinding = binding;
            }

        }

        if (marker.getTag() instanceof Stop) {
            DockMarkerInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dock_marker_info, null, false);

            Stop stop = (Stop) marker.getTag();

            if (stop != null) {
                binding.tvStop.setText(stop.getStopName());

                customMarkerInfoBinding = binding;
            }

        }

        return customMarkerInfoBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Google Maps uses this only when getInfoWindow returns null, and getInfoWindow here
        // returns the root of an inflated layout.
        return null;
    }
}
