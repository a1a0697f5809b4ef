/*
 * Connects a Cash App Pay button view to the activity's CashAppPayViewModel and a Stripe
 * PaymentLauncher, with loading, error and authorization dialogs around them. configure must run
 * first: it fetches the view model, builds the dialogs and launcher, starts two collectors, and
 * makes a click show loading and call preparePayment. The caller then passes the total to
 * launchPayment, which starts the payment at once when a granted mandate is stored and otherwise
 * asks for authorization. Launcher results go back into the view model, and its uiState drives the
 * dialogs and calls onPaymentComplete at most once per Success instance.
 */
package co.tallato.nycf.payment.cashapp

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import co.tallato.nycf.R
import co.tallato.nycf.payment.cashapp.CashAppPayViewModel.MandateGrantState
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import kotlinx.coroutines.launch

/**
 * Helper class to handle Cash App Pay integration
 * This can be used in any activity/fragment that needs Cash App Pay functionality
 */
class CashAppPayHandler(
    private val activity: FragmentActivity,
    private val onPaymentComplete: (paymentMethodId: String, customerId: String) -> Unit,
    private val preparePayment: () -> Unit
) {
    private var viewModel: CashAppPayViewModel? = null
    /**
     * Assigned in setupObservers, so configure has to run before launchPayment can start a payment
     * with it.
     */
    private lateinit var paymentLauncher: PaymentLauncher
    private lateinit var cashAppPayView: View
    private lateinit var authorizationDialog: AlertDialog
    private lateinit var loadingDialog: AlertDialog
    private lateinit var errorDialog: AlertDialog

    private companion object {
        // The view model outlives this handler, so its retained Success state is completed once.
        var lastCompletedState: CashAppPayUiState? = null
    }

    fun configure(cashAppPayView: View) {
        this.cashAppPayView = cashAppPayView
        // Scoping to the activity means every handler on that activity shares one view model
        // instance and its state.
        viewModel = ViewModelProvider(activity).get(CashAppPayViewModel::class.java)
        setupDialogs()
        setupObservers()
        // The loading dialog shown here is dismissed only when the collector in setupObservers
        // receives a Success or Error state.
        cashAppPayView.setOnClickListener {
            showLoading()
            preparePayment()
        }
    }

    /**
     * A new dialog is built on each call and replaces the previous reference, so onDestroy can
     * only dismiss the latest one.
     */
    private fun showAuthorizationDialog(totalPrice: Float) {
        val bulletPoints = activity.getString(R.string.app_name)
        authorizationDialog = AlertDialog.Builder(activity)
            .setTitle("Authorize Cash App Pay")
            .setMessage(
                "By continuing, you authorize " +
                        bulletPoints + " to debit your Cash App account for this payment and future payments in accordance with " +
                        bulletPoints + "'s terms, until this authorization is revoked. You can change this anytime in your Cash App Settings."
            )
            .setCancelable(false)
            .setPositiveButton("Continue") { _, _ ->
                viewModel?.saveCashAppMandateGrantState(MandateGrantState.GRANTED)
                // GRANTED is stored before the payment starts, so later launchPayment calls skip
                // this dialog; Cancel stores DENIED, which does not bypass it, so the dialog
                // appears again next time.
                viewModel?.startCashAppPay(paymentLauncher, totalPrice = totalPrice)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                viewModel?.saveCashAppMandateGrantState(MandateGrantState.DENIED)
                dialog.dismiss()
            }.run {
                create()
            }
        authorizationDialog.show()
    }

    fun launchPayment(totalPrice: Float) {
        // Any other result, including a null viewModel before configure, leads to the
        // authorization dialog.
        if (viewModel?.getCashAppMandateGrantState() == MandateGrantState.GRANTED) {
            viewModel?.startCashAppPay(paymentLauncher, totalPrice = totalPrice)
        } else {
            showAuthorizationDialog(totalPrice)
        }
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
        // Both values are read from the Stripe PaymentConfiguration, so it must already be
        // initialized when configure runs.
        val publishableKey = PaymentConfiguration.getInstance(activity).publishableKey
        val stripeAccountId = PaymentConfiguration.getInstance(activity).stripeAccountId

        paymentLauncher = PaymentLauncher.create(
            activity = activity,
            publishableKey = publishableKey,
            stripeAccountId = stripeAccountId,
            callback = { result ->
                viewModel?.onPaymentResult(result)
            }
        )

        // Observe UI state for payment status
        activity.lifecycleScope.launch {
            // Collection lasts until the activity's lifecycleScope is cancelled, and a new
            // collector first receives the current state, which may be a Success that has already
            // been handled.
            viewModel?.uiState?.collect { state ->
                when (state) {
                    is CashAppPayUiState.Loading -> {
                        showLoading()
                    }

                    is CashAppPayUiState.Success -> {
                        hideLoading()
                        // Comparison is by identity rather than equals: a fresh Success with the
                        // same ids still completes, while the same retained instance is skipped.
                        // Only this value is dropped, and collection continues.
                        if (state === lastCompletedState) return@collect
                        onPaymentComplete(state.paymentMethodId, state.customerId)
                        lastCompletedState = state
                    }

                    is CashAppPayUiState.Error -> {
                        hideLoading()
                        // showError replaces the message even if the dialog is already open, so
                        // the newest error is what the user sees.
                        showError(state.message)
                    }

                    is CashAppPayUiState.Idle -> {
                        // Initial state, do nothing
                    }
                }
            }
        }

        // Observe button visibility separately using LiveData
        activity.lifecycleScope.launch {
            // Repeated equal visibility values are dropped on the LiveData before it becomes a
            // flow, so the view is only updated on a change.
            viewModel?.cashAppButtonVisibility?.distinctUntilChanged()
                ?.asFlow()
                ?.collect { showButton ->
                    cashAppPayView.visibility = if (showButton) View.VISIBLE else View.GONE
                }
        }
    }

    private fun showLoading(message: String = "Processing...") {
        loadingDialog.show()
        // Set after show(), because the custom layout is inflated on show; if the TextView is not
        // found, the safe call leaves the text unset.
        loadingDialog.findViewById<TextView>(R.id.loading_message)?.text = message
    }

    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun showError(message: String) {
        errorDialog.setMessage(message)
        if (!errorDialog.isShowing) {
            errorDialog.show()
        }
    }

    /**
     * Each dialog is checked with isInitialized because this can run before configure or before
     * any authorization dialog was built.
     */
    fun onDestroy() {
        if (::authorizationDialog.isInitialized && authorizationDialog.isShowing) {
            authorizationDialog.dismiss()
        }
        if (::loadingDialog.isInitialized && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        if (::errorDialog.isInitialized && errorDialog.isShowing) {
            errorDialog.dismiss()
        }
    }
}
