/*
 * Names three header kinds: direction, stop name and scheduled time, in that order.
 */
package co.tallato.nycf.extras;

public enum DSRouteHeader {
    DIRECTION,
    STOP_NAME,
    SCHEDULED_TIME
}
