/*
 * Defines feature flags, each a distinct single bit from 0x0001 to 0x0200, so several can be OR-ed
 * into one int as DSConfig.getFeatures does.
 */
package co.tallato.nycf.extras;

public enum  DSFeatureOption  {
    REALTIME_SCHEDULE(0x0001),
    STATIC_SCHEDULE(0x0002),
    LIVE_MAP(0x0004),
    ROUTE_MAP(0x0008),
    FARES(0x0010),
    ROUTES(0x0020),
    OTHER_SERVICES(0x0040),
    GET_HELP(0x0080),
    ADA(0x0100),
    LANGUAGE_SELECTION(0x0200);

    private int rawValue;
    DSFeatureOption(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

}
