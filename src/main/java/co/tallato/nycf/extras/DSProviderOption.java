/*
 * Lists four providers, each with a numeric id from 1 to 4 and image URLs for fares, routes and
 * schedule. The first three have no schedule URL, so getScheduleUrl returns null for them, while
 * the fourth uses one image for both routes and schedule. Enum constants are single shared
 * instances, so any setter call changes that provider's value for every caller until the process
 * ends.
 */
package co.tallato.nycf.extras;

public enum DSProviderOption {
    /**
     * Constructor arguments, in order: id, fares image, routes image, schedule image.
     */
    NYC_FERRY(1,
            "https://assets.example/kiosk/provider1_fares.png",
            "https://assets.example/kiosk/provider1_routes.png",
            null),
    SEASTREAK(2,
            "https://assets.example/kiosk/provider2_fares.png",
            "https://assets.example/kiosk/provider2_routes.png",
            null),
    NY_WATERWAY(3,
            "https://assets.example/kiosk/provider3_fares.png",
            "https://assets.example/kiosk/provider3_routes.png",
            null),
    NY_WATER_TAXI(4,
            "https://assets.example/kiosk/provider4_fares.png",
            "https://assets.example/kiosk/provider4_notice.png",
            "https://assets.example/kiosk/provider4_notice.png"
    );


    private int rawValue;
    private String fareUrl;
    private String routesUrl;
    private String scheduleUrl;

    DSProviderOption(int rawValue, String fareUrl, String routesUrl, String scheduleUrl) {
        this.rawValue = rawValue;
        this.fareUrl  = fareUrl;
        this.routesUrl = routesUrl;
        this.scheduleUrl = scheduleUrl;
    }

    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    public void setFareUrl(String fareUrl) {
        this.fareUrl = fareUrl;
    }

    public String getFareUrl() {
        return fareUrl;
    }

    public void setRoutesUrl(String routesUrl) {
        this.routesUrl = routesUrl;
    }

    public String getRoutesUrl() {
        return routesUrl;
    }

    public void setScheduleUrl(String scheduleUrl) {
        this.scheduleUrl = scheduleUrl;
    }

    public String getScheduleUrl() {
        return scheduleUrl;
    }
}
