/*
 * Connects a Samsung Pay button view to a SamsungPayViewModel taken from the activity, and drives
 * loading and error dialogs from the view model's state. configure must run first, and it does its
 * setup only when isItASamsungDevice returns true. That setup fetches the view model, builds the
 * dialogs, collects state and button visibility in the activity's lifecycle scope, and wires the
 * click. The click starts initialization with a callback that shows loading and calls
 * preparePayment. The caller then passes the total to launchPayment, and each Success object
 * delivers its credential to onPaymentComplete at most once.
 */
package co.tallato.nycf.payment.samsung

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import co.tallato.nycf.R
import kotlinx.coroutines.launch

class SamsungPayHandler(
    private val activity: FragmentActivity,
    private val onPaymentComplete: (String) -> Unit,
    private val preparePayment: () -> Unit
) {
    /**
     * Stays null when configure skipped setup, so the safe calls make launchPayment and the
     * collectors do nothing then.
     */
    private var viewModel: SamsungPayViewModel? = null
    /**
     * These dialogs are set only by setupDialogs, so showLoading, hideLoading and showError need
     * configure to have run on a Samsung device. For the same reason, onDestroy checks
     * isInitialized first.
     */
    private lateinit var loadingDialog: AlertDialog
    private lateinit var errorDialog: AlertDialog
    private lateinit var samsungPaymentView: View

    /**
     * Companion state is shared by every handler in the process, so a new handler skips a Success
     * already delivered. The check uses identity (===), so a distinct Success object with equal
     * data is still delivered.
     */
    private companion object {
        // The view model outlives this handler, so its retained Success state is completed once.
        var lastCompletedState: SamsungPayUiState? = null
    }

    fun configure(samsungPaymentView: View) {
        this.samsungPaymentView = samsungPaymentView
        if(isItASamsungDevice()) {
            // Scoped to the activity, so the same view model and its retained state survive
            // configuration changes.
            viewModel = ViewModelProvider(activity).get(SamsungPayViewModel::class.java)
            setupDialogs()
            setupObservers()

            samsungPaymentView.setOnClickListener {
                viewModel?.initializeSamsungPay(activity) {
                    showLoading()
                    preparePayment()
                }
            }
        }
    }

    fun launchPayment(totalPrice: Float) {
        this.viewModel?.launchSamsungPayment(totalPrice)
    }

    private fun setupDialogs() {
        // Create loading dialog
        loadingDialog = AlertDialog.Builder(activity)
            .setView(R.layout.dialog_loading)
            .setCancelable(false)
            .create()

        // Create error dialog
        errorDialog = AlertDialog.Builder(activity)
            .setTitle("Error")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
    }

    private fun setupObservers() {
        // The collection is cancelled together with the activity's lifecycleScope when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            viewModel?.uiState?.collect { state ->
                when (state) {
                    SamsungPayUiState.Loading -> {
                        showLoading()
                    }
                    is SamsungPayUiState.Success -> {
                        hideLoading()
                        // return@collect skips only this emission, and collection keeps going.
                        if (state === lastCompletedState) return@collect
                        onPaymentComplete(state.paymentCredential)
                        // Recorded after delivery, so a later re-emission of this same object,
                        // including one to a new handler, is ignored.
                        lastCompletedState = state
                    }
                    is SamsungPayUiState.Error -> {
                        hideLoading()
                        showError(state.message)
                    }
                    SamsungPayUiState.Processing -> {
                        showLoading("Processing payment...")
                    }
                    SamsungPayUiState.Idle -> {
                    }
                }
            }
        }

        activity.lifecycleScope.launch {
            // distinctUntilChanged drops repeated equal values, so the view's visibility is set
            // only when the flag actually flips.
            viewModel?.samsungButtonVisibility?.distinctUntilChanged()?.asFlow()?.collect { isVisible ->
                samsungPaymentView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showLoading(message: String = "Loading...") {
        loadingDialog.show()
        // The message is set after show(), when the dialog's layout exists. The safe call
        // tolerates the view not being found.
        loadingDialog.findViewById<TextView>(R.id.loading_message)?.text = message
    }

    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun showError(message: String) {
        errorDialog.setMessage(message)
        // The text updates even when the dialog is already open, so a second error replaces the
        // message instead of opening another dialog.
        if (!errorDialog.isShowing) {
            errorDialog.show()
        }
    }

    /**
     * Works whether or not configure ran, because the isInitialized checks skip dialogs that were
     * never built.
     */
    fun onDestroy() {
        if (::loadingDialog.isInitialized && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        if (::errorDialog.isInitialized && errorDialog.isShowing) {
            errorDialog.dismiss()
        }
    }
}
