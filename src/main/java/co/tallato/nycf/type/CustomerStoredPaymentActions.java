/*
 * Maps raw action strings to constants; $UNKNOWN absorbs unrecognised ones.
 */
package co.tallato.nycf.type;

public enum CustomerStoredPaymentActions {
  DEFAULT("DEFAULT"),

  INACTIVE("INACTIVE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CustomerStoredPaymentActions(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in order; a null, misspelled or differently cased string returns $UNKNOWN
   * instead of throwing as valueOf would.
   */
  public static CustomerStoredPaymentActions safeValueOf(String rawValue) {
    for (CustomerStoredPaymentActions enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
