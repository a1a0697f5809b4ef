/*
 * Pairs one first ferry leg with a list of possible second legs, which Gson reads from the
 * first_ferry_leg and second_ferry_legs keys.
 */
package co.tallato.nycf.model;

import co.tallato.nycf.model.gtfs.query.FerryLeg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only when FerryLeg and the list's own class are
 * serializable too.
 */
public class SingleTransferFerryLeg implements Serializable {

    @Expose
    @SerializedName("first_ferry_leg")
    private FerryLeg firstFerryLeg;

    @Expose
    @SerializedName("second_ferry_legs")
    private List<FerryLeg> secondFerryLegList;

    public FerryLeg getFirstFerryLeg() {
        return firstFerryLeg;
    }

    public void setFirstFerryLeg(FerryLeg firstFerryLeg) {
        this.firstFerryLeg = firstFerryLeg;
    }

    public List<FerryLeg> getSecondFerryLegList() {
        return secondFerryLegList;
    }

    public void setSecondFerryLegList(List<FerryLeg> secondFerryLegList) {
        this.secondFerryLegList = secondFerryLegList;
    }

    /**
     * Stores both references as given, without copying or null checks, so later changes to the
     * caller's list show through getSecondFerryLegList.
     */
    public SingleTransferFerryLeg(FerryLeg firstFerryLeg, List<FerryLeg> secondFerryLegList) {
        this.firstFerryLeg = firstFerryLeg;
        this.secondFerryLegList = secondFerryLegList;
    }

}
