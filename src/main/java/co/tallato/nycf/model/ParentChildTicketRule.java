/*
 * Links a child ticket to a parent ticket, with a maximum count per parent and the parent ticket's
 * name. Gson reads the rule from JSON, and it can be passed between Android components either
 * through Java serialization or as a Parcel. The Parcel constructor and writeToParcel must keep
 * the same field order, and CREATOR connects the constructor to the Parcelable framework.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentChildTicketRule implements Serializable, Parcelable {



    /**
     * A fixed serialVersionUID keeps stored serialized instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = -1611022758651913560L;
    @Expose
    @SerializedName("childTicket")
    private String childTicket;
    @Expose
    @SerializedName("parentTicket")
    private String parentTicket;
    /**
     * This is a boxed Integer that stays null until it is set, so unboxing it to int without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("maxPerParent")
    private Integer maxPerParent;
    @Expose
    @SerializedName("parentTicketName")
    private String parentTicketName;

    /**
     * Reads the fields in write order: childTicket, parentTicket, maxPerParent, parentTicketName.
     * writeValue tags each value with its type, so nulls come back as null and the count comes
     * back as an Integer.
     */
    protected ParentChildTicketRule(Parcel in) {
        childTicket = (String) in.readValue(String.class.getClassLoader());
        parentTicket = (String) in.readValue(String.class.getClassLoader());
        maxPerParent = (Integer) in.readValue(Integer.class.getClassLoader());
        parentTicketName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor. This explicit
     * no-argument constructor keeps plain construction available, including the construction Gson
     * uses.
     */
    public ParentChildTicketRule() {
    }

    public String getChildTicket() {
        return childTicket;
    }

    public void setChildTicket(String childTicket) {
        this.childTicket = childTicket;
    }

    public String getParentTicket() {
        return parentTicket;
    }

    public void setParentTicket(String parentTicket) {
        this.parentTicket = parentTicket;
    }

    public Integer getMaxPerParent() {
        return maxPerParent;
    }

    public void setMaxPerParent(Integer maxPerParent) {
        this.maxPerParent = maxPerParent;
    }

    public String getParentTicketName() {
        return parentTicketName;
    }

    public void setParentTicketName(String parentTicketName) {
        this.parentTicketName = parentTicketName;
    }


    /**
     * The write order here must match the read order in the Parcel constructor, or values will
     * land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(childTicket);
        dest.writeValue(parentTicket);
        dest.writeValue(maxPerParent);
        dest.writeValue(parentTicketName);

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework finds this public static final field by the name CREATOR. newArray
     * returns an array filled with nulls.
     */
    public static final Parcelable.Creator<ParentChildTicketRule> CREATOR = new Parcelable.Creator<ParentChildTicketRule>() {
        @Override
        public ParentChildTicketRule createFromParcel(Parcel in) {
            return new ParentChildTicketRule(in);
        }

        @Override
        public ParentChildTicketRule[] newArray(int size) {
            return new ParentChildTicketRule[size];
        }
    };

}
