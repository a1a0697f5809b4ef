package co.tallato.nycf.model.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of trips.txt, stored with its id and headsign under short column names.
 */
@Entity(tableName = "trips")
public class Trip {

    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    @Expose
    private String routeId;
    @ColumnInfo(name = "service_id")
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @ColumnInfo(name = "headsign")
    @SerializedName("trip_headsign")
    @Expose
    private String tripHeadsign;
    @ColumnInfo(name = "direction_id")
    @SerializedName("direction_id")
    @Expose
    private int directionId;
    @ColumnInfo(name = "block_id")
    @SerializedName("block_id")
    @Expose
    private String blockId;
    @ColumnInfo(name = "shape_id")
    @SerializedName("shape_id")
    @Expose
    private String shapeId;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTripHeadsign() {
        return tripHeadsign;
    }

    public void setTripHeadsign(String tripHeadsign) {
        this.tripHeadsign = tripHeadsign;
    }

    public int getDirectionId() {
        return directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }
}
