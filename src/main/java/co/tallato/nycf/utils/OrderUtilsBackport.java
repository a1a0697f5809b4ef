/*
 * Package-private class that declares no fields, methods or behavior.
 */
package co.tallato.nycf.utils;

class  OrderUtilsBackport {

}
