/*
 * Names the menu entries; the constants carry no data beyond their names and declared order.
 */
package co.tallato.nycf.extras;

public enum  DSMenu {
    SCHEDULE,
    LIVE_MAP,
    ROUTE_MAP,
    FARES,
    OTHER_SERVICES,
    FAQ,
    ROUTES, LANGUAGE_SELECTION
}
