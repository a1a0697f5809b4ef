/*
 * Holds one stop's realtime prediction within a trip update: stop sequence and id, arrival and
 * departure events, a schedule relationship code, the vehicle's capacity categories and four
 * derived per-type capacities. setCapacities does the derivation: for each base CountType it finds
 * the base and _LEFT categories and stores their difference in the matching int field. Gson writes
 * fields directly by reflection and does not call setCapacities. After plain deserialization the
 * four ints therefore hold whatever their own JSON keys carried, or 0 if those keys are absent.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

public class StopTimeUpdate implements Serializable, Parcelable {

    private static final long serialVersionUID = 3079897488024753086L;

    public static final Parcelable.Creator<StopTimeUpdate> CREATOR = new Parcelable.Creator<StopTimeUpdate>() {
        @Override
        public StopTimeUpdate createFromParcel(Parcel source) {
            return new StopTimeUpdate(source);
        }

        @Override
        public StopTimeUpdate[] newArray(int size) {
            return new StopTimeUpdate[size];
        }
    };

    @SerializedName("stop_sequence")
    @Expose
    private int stopSequence;
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @SerializedName("arrival")
    @Expose
    private Departure arrival;
    @SerializedName("departure")
    @Expose
    private Departure departure;
    @SerializedName("schedule_relationship")
    @Expose
    private int scheduleRelationship;
    @SerializedName("capacities")
    @Expose
    private Capacity capacities;
    /**
     * These four keys are camelCase, unlike the snake_case feed keys above, so they match only
     * input that already carries the derived values, such as JSON produced by serializing this
     * class with Gson.
     */
    @Expose
    @SerializedName("capacityBikes")
    private int capacityBikes;
    @Expose
    @SerializedName("capacityWheelChairs")
    private int capacityWheelChairs;
    @Expose
    @SerializedName("capacityChildren")
    private int capacityChildren;
    @Expose
    @SerializedName("capacityAdults")
    private int capacityAdults;

    /**
     * Reads the fields writeToParcel writes, in the same order, including the four capacity ints.
     */
    protected StopTimeUpdate(Parcel in) {
        this.stopSequence = (Integer) in.readValue(int.class.getClassLoader());
        this.stopId = (String) in.readValue(String.class.getClassLoader());
        this.arrival = (Departure) in.readValue(Departure.class.getClassLoader());
        this.departure = (Departure) in.readValue(Departure.class.getClassLoader());
        this.scheduleRelationship = (Integer) in.readValue(int.class.getClassLoader());
        this.capacities = (Capacity) in.readValue(Capacity.class.getClassLoader());
        // The capacities are written with writeInt rather than writeValue, so they carry no type
        // tag and must be read back with readInt in this exact position; mixing the two styles for
        // one field would misalign every value after it.
        this.capacityBikes = in.readInt();
        this.capacityWheelChairs = in.readInt();
        this.capacityChildren = in.readInt();
        this.capacityAdults = in.readInt();
    }

    public StopTimeUpdate() {
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public Departure getArrival() {
        return arrival;
    }

    public void setArrival(Departure arrival) {
        this.arrival = arrival;
    }

    public Departure getDeparture() {
        return departure;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public int getScheduleRelationship() {
        return scheduleRelationship;
    }

    public void setScheduleRelationship(int scheduleRelationship) {
        this.scheduleRelationship = scheduleRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.stopSequence);
        dest.writeValue(this.stopId);
        dest.writeValue(this.arrival);
        dest.writeValue(this.departure);
        dest.writeValue(this.scheduleRelationship);
        dest.writeValue(this.capacities);
        // Raw ints with no type tag, matching the readInt calls in the Parcel constructor.
        dest.writeInt(this.capacityBikes);
        dest.writeInt(this.capacityWheelChairs);
        dest.writeInt(this.capacityChildren);
        dest.writeInt(this.capacityAdults);
    }

    /**
     * @return the capacity categories (children, adults, bikes, wheelchairs) of the vehicle this update
     * is for, if the feed includes them
     */
    public Capacity getCapacities() {
        return capacities;
    }

    /**
     * Sets the capacity categories and derives the adult, child, bike and wheelchair capacities from them;
     * all of them become 0 when no categories are given.
     * @param capacities the capacity categories of children, adults, bikes, and wheelchairs
     */
    public void setCapacities(Capacity capacities) {
        this.capacities = capacities;
        // When capacities or its category list is null, all four values reset to 0 instead of
        // keeping values from an earlier call.
        if (capacities != null && capacities.getCategories() != null) {
            // Each call touches only its own field, so the four calls are independent and their
            // order does not matter.
            setCapacityForType(capacities, CountType.ADULTS, CountType.ADULTS_LEFT);
            setCapacityForType(capacities, CountType.CHILDREN, CountType.CHILDREN_LEFT);
            setCapacityForType(capacities, CountType.BIKES, CountType.BIKES_LEFT);
            setCapacityForType(capacities, CountType.WHEELCHAIRS, CountType.WHEELCHAIRS_LEFT);
        } else {
            setCapacityBikes(0);
            setCapacityAdults(0);
            setCapacityChildren(0);
            setCapacityWheelChairs(0);
        }
    }

    public int getCapacityBikes() {
        return capacityBikes;
    }

    public void setCapacityBikes(int capacityBikes) {
        this.capacityBikes = capacityBikes;
    }

    public int getCapacityWheelChairs() {
        return capacityWheelChairs;
    }

    public void setCapacityWheelChairs(int capacityWheelChairs) {
        this.capacityWheelChairs = capacityWheelChairs;
    }

    public int getCapacityChildren() {
        return capacityChildren;
    }

    public void setCapacityChildren(int capacityChildren) {
        this.capacityChildren = capacityChildren;
    }

    public int getCapacityAdults() {
        return capacityAdults;
    }

    public void setCapacityAdults(int capacityAdults) {
        this.capacityAdults = capacityAdults;
    }

    /**
     * Searches the category list twice: once for the key equal to the base enum name, such as
     * "BIKES", and once for its _LEFT partner, taking the first match when a key repeats. With a
     * BIKES count of 20 and a BIKES_LEFT count of 6 it stores 14; nothing clamps the result, so 6
     * and 9 would store -3. If either key is missing, the field is set to 0. The caller must
     * already have checked that getCategories() is non-null.
     */
    private void setCapacityForType(Capacity capacities, CountType type, CountType typeLeft) {
        Optional<Category> category = capacities.getCategories().stream()
                .filter(c -> Objects.equals(c.getKey(), type.toString()))
                .findFirst();

        Optional<Category> categoryLeft = capacities.getCategories().stream()
                .filter(c -> Objects.equals(c.getKey(), typeLeft.toString()))
                .findFirst();

        if (category.isPresent() && categoryLeft.isPresent()) {
            int availableCapacity = category.get().getCount() - categoryLeft.get().getCount();
            // Only the four base types are ever passed in, so the _LEFT constants have no case and
            // would match nothing.
            switch (type) {
                case ADULTS:
                    setCapacityAdults(availableCapacity);
                    break;
                case CHILDREN:
                    setCapacityChildren(availableCapacity);
                    break;
                case BIKES:
                    setCapacityBikes(availableCapacity);
                    break;
                case WHEELCHAIRS:
                    setCapacityWheelChairs(availableCapacity);
                    break;
            }
        } else {
            // Uses the same mapping as above but writes 0, so a value from an earlier
            // setCapacities call does not survive.
            switch (type) {
                case ADULTS:
                    setCapacityAdults(0);
                    break;
                case CHILDREN:
                    setCapacityChildren(0);
                    break;
                case BIKES:
                    setCapacityBikes(0);
                    break;
                case WHEELCHAIRS:
                    setCapacityWheelChairs(0);
                    break;
            }
        }
    }
}
