/*
 * Declares an enum of preference key names, holding a single constant.
 */
package co.tallato.nycf.payment.preferences

enum class SharedPreferencesKeys {
    CashAppMandateGrantStatus,
}
