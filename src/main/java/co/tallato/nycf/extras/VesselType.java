/*
 * Maps vessel type strings to constants, each carrying a match key and a title.
 */
package co.tallato.nycf.extras;

public enum VesselType {

    CARGO_ONLY("cargoOnly","CARGO"),
    PASSENGER_ONLY("passengerOnly","PASSENGER"),
    PAX_AND_CARGO("paxAndCargo","CARGO/PASSENGER");

    private String type;
    private String title;

    VesselType(String type,String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Matches case-insensitively against each type key, so "CARGOONLY" gives CARGO_ONLY. Any other
     * string, including an unknown one, falls through to PAX_AND_CARGO. A null argument throws
     * NullPointerException.
     */
    public static VesselType getVesselType(String vesel){
        if(vesel.compareToIgnoreCase(VesselType.CARGO_ONLY.getType()) == 0){
            return  VesselType.CARGO_ONLY;
        }
        if(vesel.compareToIgnoreCase(VesselType.PASSENGER_ONLY.getType()) == 0){
            return  VesselType.PASSENGER_ONLY;
        }
        return PAX_AND_CARGO;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
