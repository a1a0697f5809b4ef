/*
 * Links a clickable PayPal view to a PayPalViewModel and turns the view model's state flow into
 * loading and error dialogs and a final nonce callback. Callers must call configure first. It
 * stores the view, gets the view model, builds the dialogs, starts two collectors (UI state and
 * button visibility) and sets the click listener. launchPayment passes a total on to the view
 * model, and onDestroy dismisses any dialog still showing.
 */
package co.tallato.nycf.payment.paypal

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import co.tallato.nycf.R
import com.braintreepayments.api.PayPalAccountNonce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayPalHandler(
    private val activity: FragmentActivity,
    private val onPaymentComplete: (PayPalAccountNonce) -> Unit,
    private val preparePayment: () -> Unit,
) {

    /**
     * Assigned during configure; calling showLoading, hideLoading or showError before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: AlertDialog
    private lateinit var errorDialog: AlertDialog
    private lateinit var payPalPaymentView: View
    /**
     * Null until configure, so launchPayment called earlier does nothing because of the safe call.
     */
    private var viewModel:PayPalViewModel?=null

    private companion object {
        // The view model outlives this handler, so its retained Success state is completed once.
        var lastCompletedState: PayPalUiState? = null
    }

    fun configure(payPalPaymentView: View) {
        this.payPalPaymentView = payPalPaymentView
        // Scoped to the activity, so every handler created for the same activity shares one view
        // model instance.
        viewModel = ViewModelProvider(activity)[PayPalViewModel::class.java]

        // Dialogs must exist before the collectors start, because the first collected state may
        // already call showLoading or showError.
        setupDialogs()
        setupObservers()

        payPalPaymentView.setOnClickListener {
            // Loading and preparePayment run only if the view model invokes this pre-check
            // callback.
            viewModel?.preCheckPayPalCheckoutThings {
                showLoading()
                preparePayment()
            }
        }
    }

    fun launchPayment(totalPrice: Float) {
        viewModel?.launchPayPalPayment(activity, totalPrice)
    }

    private fun setupDialogs() {
        loadingDialog = AlertDialog.Builder(activity)
            .setView(R.layout.dialog_loading)
            .setCancelable(false)
            .create()

        errorDialog = AlertDialog.Builder(activity)
            .setTitle("Error")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
    }

    private fun setupObservers() {
        // Runs on the activity's lifecycleScope, so collection stops when the activity is
        // destroyed; each configure call starts another collector.
        activity.lifecycleScope.launch {
            viewModel?.uiState?.collect { state ->
                when (state) {
                    is PayPalUiState.Idle -> {}
                    is PayPalUiState.Loading -> showLoading()
                    is PayPalUiState.TokenLoaded -> {
                        val clientToken = state.token
                        if (clientToken != null && viewModel != null) {
                            viewModel!!.initializeBraintree(activity, clientToken)
                        } else {
                            // A null token leads to the error dialog instead of Braintree
                            // initialization.
                            showError("Invalid client token!")
                        }
                    }

                    is PayPalUiState.Success -> {
                        hideLoading()
                        // The loading dialog is dismissed even for a repeat. Identity is checked,
                        // not data-class equality, so only the exact retained object is skipped; a
                        // new Success with an equal nonce still completes.
                        if (state === lastCompletedState) return@collect
                        // Wait briefly on the main thread before completing the payment
                        withContext(Dispatchers.Main) {
                            delay(2000) // 2 second delay
                            onPaymentComplete(state.nonce)
                            // Recorded only after the callback, so if collection is cancelled
                            // during the delay, a later collector completes this state again.
                            lastCompletedState = state
                        }
                    }

                    is PayPalUiState.Error -> {
                        hideLoading()
                        showError(state.message)
                    }

                    is PayPalUiState.Processing -> showLoading("Processing payment...")
                }
            }
        }
        activity.lifecycleScope.launch {
            // The LiveData is converted to a flow, and distinctUntilChanged drops repeated equal
            // values, so visibility changes only on real transitions.
            viewModel?.payPalButtonVisibility?.let { visibility ->
                visibility.distinctUntilChanged().asFlow().collect { isVisible ->
                    payPalPaymentView.visibility = if (isVisible) {
                        // Show view
                        View.VISIBLE
                    } else {
                        // Hide view
                        View.GONE
                    }
                }
            }

        }
    }

    private fun showLoading(message: String = "Loading...") {
        loadingDialog.show()
        // The safe call skips the text if R.id.loading_message is not found.
        loadingDialog.findViewById<TextView>(R.id.loading_message)?.text = message
    }

    private fun hideLoading() {
        loadingDialog.takeIf { it.isShowing }?.dismiss()
    }

    private fun showError(message: String) {
        // The message is replaced even while the dialog is visible, so the latest error shows
        // without opening a second dialog.
        errorDialog.setMessage(message)
        if (!errorDialog.isShowing) errorDialog.show()
    }

    fun onDestroy() {
        // These isInitialized checks let onDestroy run safely when configure was never called.
        if (::loadingDialog.isInitialized) {
            loadingDialog.takeIf { it.isShowing }?.dismiss()
        }
        if (::errorDialog.isInitialized) {
            errorDialog.takeIf { it.isShowing }?.dismiss()
        }
    }
}
