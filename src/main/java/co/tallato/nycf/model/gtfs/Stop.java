package co.tallato.nycf.model.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of stops.txt. The stop name is stored in the column "name".
 */
@Entity(tableName = "stops")
public class Stop implements Serializable, Parcelable {

    private static final long serialVersionUID = 3370529315637412960L;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "stop_id")
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @ColumnInfo(name = "name")
    @SerializedName("stop_name")
    @Expose
    private String stopName;
    @ColumnInfo(name = "stop_lat")
    @SerializedName("stop_lat")
    @Expose
    private double stopLat;
    @ColumnInfo(name = "stop_lon")
    @SerializedName("stop_lon")
    @Expose
    private double stopLon;
    @ColumnInfo(name = "platform_code")
    @SerializedName("platform_code")
    @Expose
    private String platformCode;
    @ColumnInfo(name = "parent_station")
    @SerializedName("parent_station")
    @Expose
    private String parentStation;

    public Stop() {
    }

    protected Stop(Parcel in) {
        stopId = (String) in.readValue(String.class.getClassLoader());
        stopName = (String) in.readValue(String.class.getClassLoader());
        stopLat = (Double) in.readValue(double.class.getClassLoader());
        stopLon = (Double) in.readValue(double.class.getClassLoader());
        platformCode = (String) in.readValue(String.class.getClassLoader());
        parentStation = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public double getStopLat() {
        return stopLat;
    }

    public void setStopLat(double stopLat) {
        this.stopLat = stopLat;
    }

    public double getStopLon() {
        return stopLon;
    }

    public void setStopLon(double stopLon) {
        this.stopLon = stopLon;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getParentStation() {
        return parentStation;
    }

    public void setParentStation(String parentStation) {
        this.parentStation = parentStation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stopId);
        dest.writeValue(stopName);
        dest.writeValue(stopLat);
        dest.writeValue(stopLon);
        dest.writeValue(platformCode);
        dest.writeValue(parentStation);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
