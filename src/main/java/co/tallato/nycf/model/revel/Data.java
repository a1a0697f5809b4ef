package co.tallato.nycf.model.revel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a GBFS response. Which part is set depends on the feed: "en" for the feed list,
 * "bikes" for free bike status, "plans" for pricing plans.
 */
public class Data implements Serializable {
    private static final long serialVersionUID = -1825374917285741049L;

    @Expose
    @SerializedName("en")
    private En en;
    @Expose
    @SerializedName("bikes")
    private List<Bike> bikes;
    @Expose
    @SerializedName("plans")
    private List<Plan> plans;

    public En getEn() {
        return en;
    }

    public List<Bike> getBikes() {
        return bikes;
    }

    public List<Plan> getPlans() {
        return plans;
    }
}
