/*
 * Empty final class with no members, fields or behavior.
 */
package co.tallato.nycf.extras;

public final class FerryApp_ComponentTreeDeps {
}
