/*
 * Pairs each vacancy category with a fixed label string, returned by getType.
 */
package co.tallato.nycf.extras;

public enum VacancyType {

    CARGO("vehicle length"),
    PASSENGER("main");

    private String type;

    VacancyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
