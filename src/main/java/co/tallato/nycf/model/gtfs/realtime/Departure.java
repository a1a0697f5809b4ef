/*
 * Holds one arrival or departure event of a realtime stop update: a Time, plus delay and
 * uncertainty kept as untyped Objects. Because those two fields are Objects, Gson fills them with
 * whatever JSON type appears, such as a Double for a number. writeToParcel and the Parcel
 * constructor must keep the same three-field order.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Departure implements Serializable, Parcelable {

    private static final long serialVersionUID = 5423823974125340029L;

    public static final Parcelable.Creator<Departure> CREATOR = new Parcelable.Creator<Departure>() {
        @Override
        public Departure createFromParcel(Parcel source) {
            return new Departure(source);
        }

        @Override
        public Departure[] newArray(int size) {
            return new Departure[size];
        }
    };

    @SerializedName("delay")
    @Expose
    private Object delay;
    @SerializedName("time")
    @Expose
    private Time time;
    @SerializedName("uncertainty")
    @Expose
    private Object uncertainty;

    /**
     * Reads delay, time and uncertainty in the order they were written; delay and uncertainty can
     * only make the round trip if their runtime types are ones Parcel.writeValue supports.
     */
    protected Departure(Parcel in) {
        this.delay = in.readValue(Object.class.getClassLoader());
        this.time = (Time) in.readValue(Time.class.getClassLoader());
        this.uncertainty = in.readValue(Object.class.getClassLoader());
    }

    public Departure() {
    }

    public Object getDelay() {
        return delay;
    }

    public void setDelay(Object delay) {
        this.delay = delay;
    }

    public Time getTime() {
        return time;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public Object getUncertainty() {
        return uncertainty;
    }

    public void setUncertainty(Object uncertainty) {
        this.uncertainty = uncertainty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.delay);
        dest.writeValue(this.time);
        dest.writeValue(this.uncertainty);
    }
}
