/*
 * Two kinds of notification alerts: service alerts and special alerts.
 */
package co.tallato.nycf.extras;

public enum NotificationType {
    SERVICE_ALERTS,
    SPECIAL_ALERTS
}
