package co.tallato.nycf.model.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import java.util.Date;

/**
 * A departure from a stop. Times are "HH:mm:ss"; delay is in seconds and maxDeparture is the
 * epoch second of the latest realtime departure, 0 when there is none.
 */
public class ScheduleItem implements Parcelable {

    @ColumnInfo(name = "trip_no")
    private String tripId;
    @ColumnInfo(name = "trip_headsign")
    private String headsign;
    @ColumnInfo(name = "arrival_time")
    private String arrivalTime;
    @ColumnInfo(name = "departure_time")
    private String departureTime;
    @ColumnInfo(name = "route_id")
    private String routeId;
    @ColumnInfo(name = "route_color")
    private String routeColor;
    private String name;
    @ColumnInfo(name = "stop_id")
    private String stopId;
    private long delay;
    @ColumnInfo(name = "max_departure")
    private long maxDeparture;
    @ColumnInfo(name = "trip_cancelled")
    private boolean tripCancelled;

    public ScheduleItem() {
    }

    protected ScheduleItem(Parcel in) {
        tripId = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        arrivalTime = (String) in.readValue(String.class.getClassLoader());
        departureTime = (String) in.readValue(String.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        delay = (Long) in.readValue(long.class.getClassLoader());
        maxDeparture = (Long) in.readValue(long.class.getClassLoader());
        tripCancelled = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel in) {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getHeadsign() {
        return headsign;
    }

    /**
     * The headsign in capitals when upperCase is set, e.g. for the kiosk's From/To labels.
     */
    public String getHeadsign(boolean upperCase) {
        return upperCase && headsign != null ? headsign.toUpperCase() : headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getMaxDeparture() {
        return maxDeparture;
    }

    public void setMaxDeparture(long maxDeparture) {
        this.maxDeparture = maxDeparture;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public boolean isTripDelayed() {
        return delay > 0;
    }

    /**
     * True once the realtime departure lies at or before the given time.
     */
    public boolean isDeparted(Date date) {
        return maxDeparture > 0 && date != null && date.getTime() / 1000 >= maxDeparture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripId);
        dest.writeValue(headsign);
        dest.writeValue(arrivalTime);
        dest.writeValue(departureTime);
        dest.writeValue(routeId);
        dest.writeValue(routeColor);
        dest.writeValue(name);
        dest.writeValue(stopId);
        dest.writeValue(delay);
        dest.writeValue(maxDeparture);
        dest.writeValue(tripCancelled);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
