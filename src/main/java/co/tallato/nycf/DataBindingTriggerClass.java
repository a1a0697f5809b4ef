/*
 * An empty public class: it declares no fields, methods or constructors.
 */
package co.tallato.nycf;

public class DataBindingTriggerClass {

}
