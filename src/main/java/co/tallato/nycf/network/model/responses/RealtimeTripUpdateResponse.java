package co.tallato.nycf.network.model.responses;

import co.tallato.nycf.model.gtfs.realtime.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A GTFS-realtime trip updates feed in its JSON form; only the entities are read.
 */
public class RealtimeTripUpdateResponse {

    @Expose
    @SerializedName("entity")
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }
}
