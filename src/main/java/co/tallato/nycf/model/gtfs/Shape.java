package co.tallato.nycf.model.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of shapes.txt. The points of a shape_id in shape_pt_sequence order draw a trip's line.
 */
@Entity(tableName = "shapes", primaryKeys = {"shape_id", "shape_pt_sequence"})
public class Shape {

    @NonNull
    @ColumnInfo(name = "shape_id")
    @SerializedName("shape_id")
    @Expose
    private String shapeId;
    @ColumnInfo(name = "shape_pt_lat")
    @SerializedName("shape_pt_lat")
    @Expose
    private double shapePtLat;
    @ColumnInfo(name = "shape_pt_lon")
    @SerializedName("shape_pt_lon")
    @Expose
    private double shapePtLon;
    @ColumnInfo(name = "shape_pt_sequence")
    @SerializedName("shape_pt_sequence")
    @Expose
    private int shapePtSequence;

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }

    public double getShapePtLat() {
        return shapePtLat;
    }

    public void setShapePtLat(double shapePtLat) {
        this.shapePtLat = shapePtLat;
    }

    public double getShapePtLon() {
        return shapePtLon;
    }

    public void setShapePtLon(double shapePtLon) {
        this.shapePtLon = shapePtLon;
    }

    public int getShapePtSequence() {
        return shapePtSequence;
    }

    public void setShapePtSequence(int shapePtSequence) {
        this.shapePtSequence = shapePtSequence;
    }
}
