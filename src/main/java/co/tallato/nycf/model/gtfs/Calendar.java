package co.tallato.nycf.model.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of calendar.txt: the weekdays a service runs (1 or 0) between two yyyyMMdd dates.
 */
@Entity(tableName = "calendar")
public class Calendar {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "service_id")
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("monday")
    @Expose
    private int monday;
    @SerializedName("tuesday")
    @Expose
    private int tuesday;
    @SerializedName("wednesday")
    @Expose
    private int wednesday;
    @SerializedName("thursday")
    @Expose
    private int thursday;
    @SerializedName("friday")
    @Expose
    private int friday;
    @SerializedName("saturday")
    @Expose
    private int saturday;
    @SerializedName("sunday")
    @Expose
    private int sunday;
    @ColumnInfo(name = "start_date")
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @ColumnInfo(name = "end_date")
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getMonday() {
        return monday;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public void setTuesday(int tuesday) {
        this.tuesday = tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public void setWednesday(int wednesday) {
        this.wednesday = wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public void setThursday(int thursday) {
        this.thursday = thursday;
    }

    public int getFriday() {
        return friday;
    }

    public void setFriday(int friday) {
        this.friday = friday;
    }

    public int getSaturday() {
        return saturday;
    }

    public void setSaturday(int saturday) {
        this.saturday = saturday;
    }

    public int getSunday() {
        return sunday;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
