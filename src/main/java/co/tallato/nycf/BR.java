/*
 * Holds a single integer constant, _all, set to zero.
 */
package co.tallato.nycf;

public class BR {
  public static final int _all = 0;
}
