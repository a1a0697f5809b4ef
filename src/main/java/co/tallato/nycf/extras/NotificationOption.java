package co.tallato.nycf.extras;

import co.tallato.nycf.R;

/**
 * Alert topics a rider can subscribe to. Each option is one bit of the subscription value stored
 * for the user, and its key is the messaging topic (with "_dev" appended outside production).
 * Route options carry their GTFS route id. ANY_ROUTE is not shown; it is set whenever at least one
 * route is subscribed. active is the switch state of the notification screen.
 */
public enum NotificationOption {
    GENERAL_SERVICE(1, "generalServiceAlerts", null, NotificationType.SERVICE_ALERTS, true, R.string.notification_general_service),
    EAST_RIVER(1 << 1, "eastRiverRouteAlerts", "ER", NotificationType.SERVICE_ALERTS, true, R.string.notification_east_river),
    ROCKAWAY(1 << 2, "roackawayRouteAlerts", "RW", NotificationType.SERVICE_ALERTS, true, R.string.notification_rockaway),
    SOUTH_BROOKLYN(1 << 3, "southBrooklynRouteAlerts", "SB", NotificationType.SERVICE_ALERTS, true, R.string.notification_south_brooklyn),
    ASTORIA(1 << 4, "astoriaRouteAlerts", "AS", NotificationType.SERVICE_ALERTS, true, R.string.notification_astoria),
    SOUNDVIEW(1 << 5, "soundviewRouteAlerts", "SV", NotificationType.SERVICE_ALERTS, true, R.string.notification_soundview),
    LOWER_EAST_SIDE(1 << 6, "lowerEastSideRouteAlerts", "LE", NotificationType.SERVICE_ALERTS, true, R.string.notification_lower_east_side),
    ST_GEORGE(1 << 7, "stGeorgeRouteAlerts", "SG", NotificationType.SERVICE_ALERTS, true, R.string.notification_st_george),
    SPECIAL_EVENTS(1 << 8, "specialEventsAlerts", null, NotificationType.SPECIAL_ALERTS, true, R.string.notification_special_events),
    AFFICILIATE_PROMOTION(1 << 9, "affiliatePromotionAlerts", null, NotificationType.SPECIAL_ALERTS, true, R.string.notification_affiliate_promotion),
    ANY_ROUTE(1 << 10, "anyRouteAlerts", null, NotificationType.SERVICE_ALERTS, false, R.string.notification_any_route);

    private final int rawValue;
    private final String key;
    private final String routeId;
    private final NotificationType notificationType;
    private final boolean publicFacing;
    private final int titleId;
    private boolean active;

    NotificationOption(int rawValue, String key, String routeId, NotificationType notificationType, boolean publicFacing, int titleId) {
        this.rawValue = rawValue;
        this.key = key;
        this.routeId = routeId;
        this.notificationType = notificationType;
        this.publicFacing = publicFacing;
        this.titleId = titleId;
    }

    public int getRawValue() {
        return rawValue;
    }

    public String getKey() {
        return key;
    }

    public String getRouteId() {
        return routeId;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public boolean getPublicFacing() {
        return publicFacing;
    }

    public int getTitleId() {
        return titleId;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
