/*
 * Three ticket modes; the constants carry no data.
 */
package co.tallato.nycf.extras;

public enum TicketMode {

    GENERAL,
    ROCKAWAY_EXPRESS,
    ROCKAWAY_ROCKET
}
