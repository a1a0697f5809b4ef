package co.tallato.nycf.model;

/**
 * One entry of the service or special alert lists of a notifications response.
 */
public class NotificationModel {
}
