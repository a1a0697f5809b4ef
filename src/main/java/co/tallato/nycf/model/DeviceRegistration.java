/*
 * Declares an empty model type with no fields or behavior.
 */
package co.tallato.nycf.model;

public class DeviceRegistration {
}
