/*
 * Declares a generic type with a type parameter and an empty constructor, but no fields or
 * methods.
 */
package co.tallato.nycf.model;

public class GtfsModel<T> {

    public GtfsModel(){

    }
}
