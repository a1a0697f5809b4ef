/*
 * Enumerates four initialization error kinds as plain constants with no data.
 */
package co.tallato.nycf.payment.samsung

enum class InitializeErrorType {
    NotSupported,
    NotReady,
    NotActivated,
    NeedUpdate
}
