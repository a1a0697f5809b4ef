package co.tallato.nycf.model;

/**
 * One stop of a trip detail.
 */
public class TripDetailStopModel {
}
