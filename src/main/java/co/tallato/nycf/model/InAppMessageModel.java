/*
 * Holds one in-app notification that Gson reads from JSON and that can be passed between Android
 * components either through Java serialization or as a Parcel. Gson maps each field to its JSON
 * key through @SerializedName, and @Expose marks every field for inclusion. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR connects that
 * constructor to the Parcelable framework. Apart from the groups list, each field is a nullable
 * object written with writeValue, so a null field is still null after the round trip.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InAppMessageModel implements Serializable, Parcelable {


    /**
     * A fixed serialVersionUID lets Java serialization read stored instances after compatible
     * class changes. Changing it makes previously serialized objects fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6626621805940320599L;

    /**
     * This list can still become null through setNotificationGroups(null), which is why
     * getNotificationGroups checks for null.
     */
    @Expose
    @SerializedName("notificationGroups")
    private List<String> notificationGroups;
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    @Expose
    @SerializedName("notificationTitle")
    private String notificationTitle;
    @Expose
    @SerializedName("tripAffected")
    private String tripAffected;
    @Expose
    @SerializedName("createdBy")
    private String createdBy;
    @Expose
    @SerializedName("notificationBody")
    private String notificationBody;
    @Expose
    @SerializedName("reasonForNotification")
    private String reasonForNotification;
    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * This is a boxed Boolean, so a value that was never set is null rather than false. Callers
     * that unbox getActive() must check for null first.
     */
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;


    /**
     * The list starts out empty, so a model built with this constructor returns its own live list
     * from getNotificationGroups.
     */
    public InAppMessageModel() {
        notificationGroups = new ArrayList<>();
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel. Swapping any two would
     * put values in the wrong fields, and a cast such as the Boolean cast at the end could then
     * throw ClassCastException.
     */
    protected InAppMessageModel(Parcel in) {
        // A fresh list is assigned inside the call so that readList has a non-null target to fill.
        // The String class loader is passed for element lookup.
        in.readList(notificationGroups = new ArrayList(), String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        notificationTitle = (String) in.readValue(String.class.getClassLoader());
        tripAffected = (String) in.readValue(String.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        notificationBody = (String) in.readValue(String.class.getClassLoader());
        reasonForNotification = (String) in.readValue(String.class.getClassLoader());
        expirationDate = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * When the field is null, this returns a new empty list that is not stored in the model, so
     * items added to it are lost. Otherwise it returns the live field, and changes the caller
     * makes are seen by the model.
     */
    public List<String> getNotificationGroups() {
        if(notificationGroups == null){
            return new ArrayList<>();
        }
        return notificationGroups;
    }

    public void setNotificationGroups(List<String> notificationGroups) {
        this.notificationGroups = notificationGroups;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getTripAffected() {
        return tripAffected;
    }

    public void setTripAffected(String tripAffected) {
        this.tripAffected = tripAffected;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public String getReasonForNotification() {
        return reasonForNotification;
    }

    public void setReasonForNotification(String reasonForNotification) {
        this.reasonForNotification = reasonForNotification;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }




    /**
     * The writes follow the read order in the Parcel constructor: the groups list first, then the
     * eight strings, then isActive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(notificationGroups);
        dest.writeValue(createdDate);
        dest.writeValue(notificationTitle);
        dest.writeValue(tripAffected);
        dest.writeValue(createdBy);
        dest.writeValue(notificationBody);
        dest.writeValue(reasonForNotification);
        dest.writeValue(expirationDate);
        dest.writeValue(imageUrl);
        dest.writeValue(isActive);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable framework looks up this public static final field by the name CREATOR when it
     * rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<InAppMessageModel> CREATOR = new Parcelable.Creator<InAppMessageModel>() {
        @Override
        public InAppMessageModel createFromParcel(Parcel in) {
            return new InAppMessageModel(in);
        }

        @Override
        public InAppMessageModel[] newArray(int size) {
            // The new array is filled with nulls; the framework fills it in later.
            return new InAppMessageModel[size];
        }
    };
}
