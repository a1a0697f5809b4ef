/*
 * Holds one calendar_date row and carries it between three forms: Gson maps the JSON keys named in
 * SerializedName, Room maps the table columns, and Parcelable writes and reads the three fields in
 * a fixed order. The public no-argument constructor and setters let Room and Gson fill the object
 * field by field.
 */
package co.tallato.nycf.model.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The calendar_date row. service_id, exception_type and date together are the primary key, so a
 * REPLACE insert keeps every exception date of a service.
 */
@Entity(tableName = "calendar_date", primaryKeys = {"service_id", "exception_type", "date"})
@SuppressWarnings("unused")
public class CalendarDates implements Serializable, Parcelable
{

    // Marked @NonNull because Room rejects nullable primary key fields; setServiceId itself does
    // not check for null.
    @NonNull
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    // A primitive int, so it holds 0 until set and cannot be null.
    @SerializedName("exception_type")
    @Expose
    private int exceptionType;
    @NonNull
    @SerializedName("date")
    @Expose
    private String date;

    // Reads the fields in the same order writeToParcel writes them (serviceId, exceptionType,
    // date); changing one order without the other mixes the fields up.
    protected CalendarDates(Parcel in) {
        serviceId = (String) in.readValue(String.class.getClassLoader());
        // readValue returns a boxed Integer, which this cast unboxes.
        exceptionType = (int) in.readValue(int.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
    }

    // Android calls this to rebuild objects from a Parcel and to size arrays of them.
    public static final Creator<CalendarDates> CREATOR = new Creator<CalendarDates>() {
        @Override
        public CalendarDates createFromParcel(Parcel in) {
            return new CalendarDates(in);
        }

        @Override
        public CalendarDates[] newArray(int size) {
            return new CalendarDates[size];
        }
    };

    public CalendarDates() {
    }
    /**
     * @return
     *     The serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId
     *     The service_id
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return
     *     The exceptionType
     */
    public int getExceptionType() {
        return exceptionType;
    }

    /**
     * @param exceptionType
     *     The exception_type
     */
    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    /**
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    // Fixed so that Java serialization keeps matching this class while its fields stay the same.
    private static final long serialVersionUID = -410558664629886164L;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag ahead of each value, which readValue uses when reading
        // back.
        dest.writeValue(serviceId);
        dest.writeValue(exceptionType);
        dest.writeValue(date);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
