/*
 * Wraps a list of Feed objects read from the JSON key "feeds" and passes the whole list through a
 * Parcel as one counted list.
 */
package co.tallato.nycf.model.revel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class En implements Serializable, Parcelable {
    public static final Creator<En> CREATOR = new Creator<En>() {
        @Override
        public En createFromParcel(final Parcel in) {
            return new En(in);
        }

        @Override
        public En[] newArray(final int size) {
            return new En[size];
        }
    };
    private static final long serialVersionUID = 5775563567901035967L;
    @Expose
    @SerializedName("feeds")
    private List<Feed> feeds;

    /**
     * Leaves feeds null until Gson or setFeeds supplies a list.
     */
    public En() {
        feeds = null;
    }

    /**
     * Starts from an empty ArrayList and fills it from the Parcel, so a parceled copy holds a list
     * even when null was written. Feed's loader lets readList rebuild the Feed elements.
     */
    protected En(final Parcel in) {
        feeds = new ArrayList<>();
        in.readList(feeds, Feed.class.getClassLoader());
    }

    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(final List<Feed> feeds) {
        this.feeds = feeds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the element count followed by each element as a tagged value; a null list writes
        // a negative count, which reads back as an empty list.
        dest.writeList(feeds);
    }
}
