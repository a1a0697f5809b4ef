/*
 * Runs the cart summary and ticket checkout screen: onCreate reads the cart and reservation
 * settings from intent extras, shows the cart and totals, loads the customer's default stored card
 * and sets up the wallet buttons enabled for the property. Every payment route ends in checkout:
 * the purchase button, Google Pay (direct or through Stripe), Venmo, the base class's sources and
 * the JavaScript bridge. checkout loads the customer profile, then the cost rate, then lets
 * finalizeCheckout send the checkout mutation. A paid order leads to a wallet screen, and passes
 * that are not stored in the cloud are first locked to this device. The fields propertyId,
 * bookingTypeId, timedTicketId, ticketDate and storedPayment, plus the static cart list, are
 * shared by these steps, and each network call is added to mCompositeDisposable, which onDestroy
 * clears.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerCheckoutMutation;
import co.tallato.nycf.CustomerCostRateQuery;
import co.tallato.nycf.CustomerPassLockMutation;
import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.CustomerProfileQuery;
import co.tallato.nycf.PaymentGatewayInfoQuery;
import co.tallato.nycf.PaymentMethodQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.databinding.ActivityCheckoutBinding;
import co.tallato.nycf.extras.PassesStoragePreference;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.CashappResponse;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.PropertyConfigKey;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.payment.PaymentActivity;
import co.tallato.nycf.type.PassLock;
import co.tallato.nycf.type.ReservationQtyInput;
import co.tallato.nycf.type.TicketReservationInput;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.OrderUtils;
import co.tallato.nycf.utils.PaymentUtils;
import co.tallato.nycf.utils.TicketUtils;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.VenmoAccountNonce;
import com.braintreepayments.api.VenmoClient;
import com.braintreepayments.api.VenmoListener;
import com.braintreepayments.api.VenmoRequest;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

/**
 * configureVenmo registers this class as the Venmo listener, so onVenmoSuccess and onVenmoFailure
 * below receive Venmo tokenization results; the other payment hooks it overrides come from
 * PaymentActivity.
 */
public class CheckoutActivity extends PaymentActivity implements VenmoListener {
    private Activity activity = this;
    /**
     * Static, so the cart outlives a single screen: a launch without the cart_items extra keeps
     * whatever list the previous instance held. The adapter, totals, cart validation, analytics
     * and reservation quantities all read this same list.
     */
    private static List<ProductModel> ticketModelList = new ArrayList<>();
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Default card set by fetchDefaultPayment through updatePaymentMethod, or null when the
     * customer has none. checkout and finalizeCheckout use it as the payment when no wallet or
     * external data is passed.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;
    private ActivityCheckoutBinding binding;
    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;
    /**
     * Both default to 1 when the intent gives no value. They are sent in the order-summary request
     * and in the ticket reservation, and bookingTypeId also picks the checkout label.
     */
    private Integer bookingTypeId = 1, timedTicketId = 1;
    /**
     * Property used when the intent carries none. It selects configuration, the checkout label,
     * the tax display, the reservation date offset and where a finished order leads.
     */
    private String propertyId = "hnycf";
    /**
     * Request code for the Google Pay sheet started by promptGooglePay. onActivityResult tells it
     * apart from code 1, which the manage-payments screen uses, so the two must stay different.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private PaymentsClient mPaymentsClient;
    private BraintreeClient braintreeClient;
    private VenmoClient venmoClient;
    /**
     * Stays null unless the intent supplies a date; in that case finalizeCheckout computes the
     * reservation date itself.
     */
    private String ticketDate = null;
    /**
     * Pricing text from the intent, passed as is to OrderUtils.getOrderSummary for the tax and
     * Stripe totals.
     */
    private String pricing;
    private DataCollector dataCollector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_checkout);

        // Extras are read before anything else because init builds the adapter from the cart and
        // chooses the label from propertyId and bookingTypeId, and configureVenmo reads property
        // configuration. An extra is applied only when present, so any missing one leaves the
        // field default.
        if (getIntent().hasExtra("cart_items")) {
            ticketModelList = getIntent().getParcelableArrayListExtra("cart_items");
        }
        if (getIntent().hasExtra("propertyId")) {
            propertyId = getIntent().getStringExtra("propertyId");
        }
        if (getIntent().hasExtra("bookingTypeId")) {
            bookingTypeId = getIntent().getIntExtra("bookingTypeId", 1);
        }
        if (getIntent().hasExtra("timedTicketId")) {
            timedTicketId = getIntent().getIntExtra("timedTicketId", 1);
        }
        if (getIntent().hasExtra("ticketDate")) {
            ticketDate = getIntent().getStringExtra("ticketDate");
        }
        if (getIntent().hasExtra("ticketPricing")) {
            pricing = getIntent().getStringExtra("ticketPricing");
        }
        // Tracked after the extras are read, so analytics sees the cart from this launch and not
        // the previous instance's list.
        app.getAnalyticsManager().trackStartCheckout(ticketModelList);
        initToolbar();
        init();
        // The default card loads asynchronously once the session is available. Until it arrives
        // storedPayment is null and the purchase button only asks for a payment method.
        app.getSessionManager().getUserSession(this::fetchDefaultPayment);
        configureVenmo();

        // The btnCashapp view starts hidden. The base class then gets the PayPal and Cash App Pay
        // buttons, with null in the middle slot.
        findViewById(R.id.btnCashapp).setVisibility(View.GONE);
        initPaymentSources(findViewById(R.id.btnPayPal), null, findViewById(R.id.btnCashAppPay));
    }

    @Override
    public void prepareForPayment(PaymentSource source) {
        app.getSessionManager().getUserSession(
                (userSession) -> requestPayment(userSession, source)
        );
    }

    @Override
    public void onPaymentComplete(PaymentSource paymentSource, String nonce, String customerId) {
        Log.e("onPaymentComplete", "onPaymentComplete: result received");
        Log.e("onPaymentComplete", "paymentSource:" + paymentSource);
        // An empty nonce stops here with no message and no progress change, because the spinner is
        // only shown further down.
        if (nonce.isEmpty())
            return;
        if (paymentSource == PaymentSource.PayPal) {
            HashMap<String, Object> brainTreeData = new HashMap<>();
            brainTreeData.put("nonce", nonce);

            HashMap<String, Object> finalPayload = new HashMap<>();
            finalPayload.put("type", "braintree");
            finalPayload.put("payload", brainTreeData);

            // Gson serializes the nested maps into one JSON object string; a HashMap gives no
            // fixed key order.
            String paymentData = (new Gson()).toJson(finalPayload);

            // The spinner goes on before the session lookup, and checkout's failure branches turn
            // it back off.
            AppUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getSessionManager().getUserSession((userSession) -> {
                Log.e("getUserSession", "getUserSession:" + userSession);
                checkout(userSession, null, paymentData);
            });
        } else if (paymentSource == PaymentSource.SamsungPay) {
            HashMap<String, Object> samsungPayData = new HashMap<>();
            // The SamsungPay source sends its credential under paymentCredential with type
            // samsungpay, in the same wrapper shape as the other branches.
            samsungPayData.put("paymentCredential", nonce);

            HashMap<String, Object> finalPayload = new HashMap<>();
            finalPayload.put("type", "samsungpay");
            finalPayload.put("payload", samsungPayData);

            String paymentData = (new Gson()).toJson(finalPayload);
            AppUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getSessionManager().getUserSession((userSession) -> {
                checkout(userSession, null, paymentData);
            });

        } else if (paymentSource == PaymentSource.CashApp) {
            // For Cash App Pay, the payment method and the customer id from the base class both go
            // inside a stripeWallet wrapper. Its inner type of cashapp sets it apart from the
            // Stripe Google Pay payload, which has no inner type.
            HashMap<String, Object> cashappData = new HashMap<>();
            cashappData.put("paymentMethod", nonce);
            cashappData.put("customer", customerId);
            cashappData.put("type", "cashapp");

            HashMap<String, Object> finalPayload = new HashMap<>();
            finalPayload.put("type", "stripeWallet");
            finalPayload.put("payload", cashappData);

            String paymentData = (new Gson()).toJson(finalPayload);
            AppUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getSessionManager().getUserSession((userSession) -> {
                checkout(userSession, null, paymentData);
            });
        }
    }

    /**
     * Shared cart check: TicketUtils.getErrorMessage judges the cart against the rules from
     * getParentChildTicketRules in the device language. Any non-empty message is shown as a short
     * centered toast, and payment is not launched. Each launcher is given getTotalPrice, the
     * client-side sum without tax.
     */
    private void requestPayment(UserSessionModel userSession, PaymentSource source) {
        String errorMessage = TicketUtils.getErrorMessage(this.getResources().getConfiguration().locale.getLanguage(), ticketModelList, app.getPropertyConfigManager().getParentChildTicketRules(propertyId));
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // An exception from a launcher is only printed; the user sees no message and can tap
        // again.
        try {
            if (source == PaymentSource.PayPal) {
                launchPayPal(getTotalPrice());
            } else if (source == PaymentSource.SamsungPay) {
                launchSamsungPay(getTotalPrice());
            } else if (source == PaymentSource.CashApp) {
                launchCashAppPay(getTotalPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    case Activity.RESULT_CANCELED:
                        handleCancel();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        handleCancel();
                }

                break;
            // Return from ManagePaymentsActivity, which manageDefaultpayment starts with code 1.
            // The default card is reloaded whatever the result code is, so a card changed there
            // shows up here.
            case 1:
                app.getSessionManager().getUserSession((userSession) -> {
                    fetchDefaultPayment(userSession);
                });
                break;

            default:
                // Do nothing.
        }
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(app.getText(R.string.summary));
    }

    /**
     * Google Pay entry point from the rlGoogle button. After the same cart check as
     * requestPayment, a property with Stripe enabled uses the Stripe launcher. Otherwise the
     * gateway info is fetched and handed to promptGooglePay for the direct Google Pay flow.
     */
    private void requestGooglePay(UserSessionModel userSession) {
        String errorMessage = TicketUtils.getErrorMessage(this.getResources().getConfiguration().locale.getLanguage(), ticketModelList, app.getPropertyConfigManager().getParentChildTicketRules(propertyId));
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // configureGooglePay builds googlePayPaymentMethodLauncher only when this same
        // enableStripe check is true, so the Stripe branch runs only when the launcher exists.
        if (app.getPropertyConfigManager().enableStripe(propertyId)) {
            requestStripeGooglePay(userSession);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            PaymentGatewayInfoQuery queryInfo = PaymentGatewayInfoQuery.builder()
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .propertyId(propertyId)
                    .build();
            ApolloQueryCall<PaymentGatewayInfoQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(queryInfo);
            mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<PaymentGatewayInfoQuery.Data>>() {
                        @Override
                        public void onNext(Response<PaymentGatewayInfoQuery.Data> response) {
                            binding.progressBar.setVisibility(View.GONE);
                            // Missing gateway info ends the flow with no message; the progress bar
                            // is already hidden above.
                            if (response.data() == null || response.data().paymentGatewayInfo() == null)
                                return;

                            promptGooglePay(response.data().paymentGatewayInfo());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed gateway lookup only hides the progress bar, and no payment
                            // sheet opens.
                            binding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    /**
     * PaymentUtils builds the Google Pay request JSON from the device language, the cart and the
     * gateway info. An empty Optional stops here without a message, and any exception is only
     * printed.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        Log.d("nycfDebug", " prompt google pay configured");
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(this.getResources().getConfiguration().locale.getLanguage(), ticketModelList, paymentGatewayInfo);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
            if (request != null) {
                // AutoResolveHelper shows the Google Pay sheet and delivers the outcome to
                // onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE, where
                // handlePaymentSuccess picks up the token.
                AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // The payments client is created first because both the Google Pay support check below and
        // onGooglePayReady use it.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);
        binding.layoutShoppingCart.rvShoppingCart.setNestedScrollingEnabled(false);
        // The adapter is given the same list instance as ticketModelList, so notifyDataSetChanged
        // in updateShoppingCart shows the current cart.
        shoppingCartAdapter = new ShoppingCartAdapter(activity, ticketModelList, null);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        binding.llSelectPayment.setOnClickListener(view -> {
            manageDefaultpayment();
        });
        binding.llDefaultPayment.setOnClickListener(view -> {
            manageDefaultpayment();
        });
        // Stored-card purchase: after the cart check, checkout gets no wallet or external data, so
        // it goes ahead only when a default card has been loaded.
        binding.btnPurchaseTicket.setOnClickListener(view -> {
            String errorMessage = TicketUtils.getErrorMessage(this.getResources().getConfiguration().locale.getLanguage(), ticketModelList, app.getPropertyConfigManager().getParentChildTicketRules(propertyId));
            if (errorMessage != null && !errorMessage.isEmpty()) {
                Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }

            AppUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getSessionManager().getUserSession((userSession) -> {
                checkout(userSession, null, null);
            });
        });
        // Registers the button with the progress-button library so that the hideProgress calls in
        // this class can clear its progress drawable.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

        // configureGooglePay runs before the click listener below. A view keeps only one click
        // listener, so the one set next is the one in effect; both of them route to
        // requestGooglePay.
        configureGooglePay();
        // llGooglePay is shown only once PaymentUtils reports that Google Pay is ready on this
        // device.
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, isReady -> binding.llGooglePay.setVisibility(isReady ? View.VISIBLE : View.GONE));
        binding.rlGoogle.setOnClickListener(view -> {
            app.getSessionManager().getUserSession(userSession -> {
                requestGooglePay(userSession);
            });
        });

        // Runs after the adapter is attached, because it notifies that adapter and may start the
        // tax lookup.
        updateShoppingCart();

        // Label choice, with property ids compared case-insensitively: nycfsp gets the rockaway
        // label, or its rocket variant when bookingTypeId is 1109797; nycffb gets the merch label;
        // any other id gets the plain checkout label. bookingTypeId is an Integer, so == against
        // the literal unboxes it and compares values.
        binding.tvCheckoutLabel.setText(
                app.getString(
                        (propertyId != null && propertyId.compareToIgnoreCase("nycfsp") == 0) ?
                                (bookingTypeId == 1109797 ? R.string.checkout_label_rockaway_rocket : R.string.checkout_label_rockaway) :
                                ((propertyId != null && propertyId.compareToIgnoreCase("nycffb") == 0) ? R.string.checkout_label_merch : R.string.checkout_label)
                )
        );
    }

    /**
     * Opens ManagePaymentsActivity for this property with request code 1; onActivityResult reloads
     * the default card when that screen returns.
     */
    public void manageDefaultpayment() {
        Intent intent = new Intent(activity, ManagePaymentsActivity.class);
        intent.putExtra("propertyId", propertyId);
        startActivityForResult(intent, 1);
    }

    /**
     * Adds price × times added × quantity multiple for each cart item and shows the sum with two
     * decimals. For example, a 12.50 ticket added twice with a multiple of 3 adds 75.00. updateTax
     * may then overwrite the total with the server figure.
     */
    public void updateShoppingCart() {
        float totalPrice = 0;
        if (ticketModelList.size() > 0) {
            for (int i = 0; i < ticketModelList.size(); i++) {
                ProductModel ticketModel;
                ticketModel = ticketModelList.get(i);
                totalPrice = totalPrice + (ticketModel.getTicketPrice() * ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf());
            }
        }

        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", totalPrice));

        shoppingCartAdapter.notifyDataSetChanged();

        updateTax();

    }

    /**
     * Same sum as updateShoppingCart, but returned instead of shown. requestPayment passes it to
     * the base class launchers, and it does not include the tax that updateTax fetches.
     */
    public float getTotalPrice() {
        float totalPrice = 0;
        if (ticketModelList.size() > 0) {
            for (int i = 0; i < ticketModelList.size(); i++) {
                ProductModel productModel;
                productModel = ticketModelList.get(i);
                totalPrice = totalPrice + (productModel.getTicketPrice() * productModel.getTicketAddedToCart() * productModel.getQtyMultipleOf());
            }
        }
        return totalPrice;
    }

    public Float getCouponDiscount() {
        Float couponDiscount = 0F;
        return couponDiscount;
    }

    /**
     * Runs only for property nycffb, compared case-insensitively. It shows the subtotal and tax
     * rows with a calculating placeholder, then fills in total, subtotal and tax from the server
     * order summary. If the summary or any of the three figures is null, the placeholders stay.
     */
    public void updateTax() {
        if (propertyId.compareToIgnoreCase("nycffb") != 0)
            return;

        binding.layoutShoppingCart.llTax.setVisibility(View.VISIBLE);
        binding.layoutShoppingCart.llSubtotal.setVisibility(View.VISIBLE);
        binding.layoutShoppingCart.tvTotal.setText(getText(R.string.calculating));
        binding.layoutShoppingCart.tvSubTotal.setText(getText(R.string.calculating));
        binding.layoutShoppingCart.tvTax.setText(getText(R.string.calculating));
        app.getSessionManager().getUserSession(user -> {
            OrderUtils.getOrderSummary(app, user, mCompositeDisposable, ticketModelList, this.pricing, this.propertyId, 1, bookingTypeId, timedTicketId, summary -> {
                if (summary != null && summary.total() != null && summary.subtotal() != null && summary.tax() != null) {
                    binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", summary.total()));
                    binding.layoutShoppingCart.tvSubTotal.setText("$" + String.format("%.02f", summary.subtotal()));
                    binding.layoutShoppingCart.tvTax.setText("$" + String.format("%.02f", summary.tax()));
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing pending subscriptions before the activity goes away stops their callbacks from
        // touching the views of a destroyed screen.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Loads the customer's payment methods for this property and passes the default one, or null,
     * to updatePaymentMethod. Only the first property in the profile is read, and missing data at
     * any level counts as no default card. A null session goes to onUserSessionError from the base
     * class.
     */
    public void fetchDefaultPayment(UserSessionModel userSession) {
        if (userSession == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        PaymentMethodQuery queryPayment = PaymentMethodQuery.builder()
                .correlationId(userSession.getCorrelationId())
                .token(userSession.getToken())
                .propertyId(propertyId)
                .build();

        Log.d("nycfDebug", "default payment requested for " + propertyId);

        ApolloQueryCall<PaymentMethodQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(queryPayment);
        mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentMethodQuery.Data>>() {
                    @Override
                    public void onNext(Response<PaymentMethodQuery.Data> response) {
                        List<PaymentMethodQuery.StoredPayment> storedPayments = null;
                        if (response == null || response.data() == null || response.data().customerProfile() == null) {
                            updatePaymentMethod(null);
                            return;
                        }

                        List<PaymentMethodQuery.Property> properties = response.data().customerProfile().properties();
                        if (properties == null || properties.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }
                        // Collections2.filter returns a lazy filtered view, which
                        // Lists.newArrayList copies. When several cards are flagged default, the
                        // first in server order wins.
                        storedPayments = Lists.newArrayList(Collections2.filter(properties.get(0).storedPayments(), storedPayment -> storedPayment.isDefault()));
                        if (storedPayments == null || storedPayments.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }
                        updatePaymentMethod(storedPayments.get(0));
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is hidden here, after onNext, once the query has
                        // finished.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Keeps the chosen card for checkout and switches between the card row and the select-payment
     * prompt. The card type is lowercased before the icon lookup, so American Express and AMEX
     * both find an icon.
     */
    public void updatePaymentMethod(PaymentMethodQuery.StoredPayment data) {
        storedPayment = data;
        if (data == null) {
            binding.llDefaultPayment.setVisibility(View.GONE);
            binding.llSelectPayment.setVisibility(View.VISIBLE);
            return;
        }

        binding.llDefaultPayment.setVisibility(View.VISIBLE);
        binding.llSelectPayment.setVisibility(View.GONE);
        binding.tvCardData.setText(data.cardNumber());
        setImageIcon(data.cardType().toLowerCase());
    }

    /**
     * Matches lowercase card type names; a type not listed here leaves the image as it was.
     */
    private void setImageIcon(String cardType) {

        if (cardType.equals("visa")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_visa_logo_black);
        } else if (cardType.equals("mastercard")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_mastercard);
        } else if (cardType.equals("discover")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_discover_black);
        } else if (cardType.equals("jcb")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_jcb_black);
        } else if (cardType.equals("american express") || cardType.equals("amex")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_amex_black);
        } else if (cardType.equals("diners club")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_diners_club_black);
        }
    }

    /**
     * Shared end of every payment route. Its three payment inputs are alternatives: the stored
     * card in storedPayment, a Google Pay token in commonWalletPaymentType, or a JSON payload in
     * externalGatewayTransaction. It checks the session and that one input is present, then loads
     * the profile, then calls fetchCostRate, then finalizeCheckout, each step running on the main
     * thread after its network call.
     */
    private void checkout(UserSessionModel userSession, String commonWalletPaymentType, String externalGatewayTransaction) {
        if (userSession == null) {
            onUserSessionError();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, app.getString(R.string.ticket_purchase));
            return;
        }
        // A stored card without an id counts as no card. With nothing to pay with, a toast asks
        // for a method and the button comes back without any request being sent.
        if (
                (storedPayment == null || storedPayment.id() == null) &&
                        (commonWalletPaymentType == null || commonWalletPaymentType.isEmpty()) &&
                        (externalGatewayTransaction == null || externalGatewayTransaction.isEmpty())
        ) {
            Toast.makeText(this, "Please select payment method", Toast.LENGTH_SHORT).show();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, app.getString(R.string.ticket_purchase));
        } else {
            CustomerProfileQuery customerProfile = CustomerProfileQuery.builder()
                    .propertyId(propertyId)
                    .token(userSession.getToken())
                    .correlationId(userSession.getCorrelationId())
                    .build();

            binding.progressBar.setVisibility(View.VISIBLE);
            ApolloQueryCall<CustomerProfileQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(customerProfile);
            mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                        @Override
                        public void onNext(Response<CustomerProfileQuery.Data> response) {
                            // The cost rate is fetched only after the profile arrives. The lambda
                            // captures the profile response, so its names and email reach
                            // finalizeCheckout.
                            fetchCostRate(userSession, integer -> {
                                if (response.getData() != null && response.getData().customerProfile() != null) {
                                    // A null costRate from fetchCostRate fails while unboxing into
                                    // finalizeCheckout's int parameter inside this try, so it ends
                                    // in checkoutProfileLoadingError like any other exception
                                    // here.
                                    try {
                                        finalizeCheckout(userSession, response.getData().customerProfile().lastName(), response.getData().customerProfile().firstName(), response.getData().customerProfile().email(), commonWalletPaymentType, integer, externalGatewayTransaction);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        checkoutProfileLoadingError();
                                    }
                                } else {
                                    checkoutProfileLoadingError();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed profile query resets the progress bar and the purchase
                            // button without showing a message.
                            binding.progressBar.setVisibility(View.GONE);
                            binding.btnPurchaseTicket.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, app.getString(R.string.ticket_purchase));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    /**
     * Resets the UI after a missing profile or an exception while preparing the checkout, and
     * shows a long toast asking the user to complete their profile.
     */
    private void checkoutProfileLoadingError() {
        Log.e("checkout", "Unexpected, user profile or data response is null!");
        Toast.makeText(this, "Unable to fetch profile details, please complete your profile!", Toast.LENGTH_LONG).show();
        binding.progressBar.setVisibility(View.GONE);
        binding.btnPurchaseTicket.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, app.getString(R.string.ticket_purchase));
    }

    /**
     * Locks the given passes to this device, then reloads the customer's passes. The callback runs
     * once both calls are done; on an error the progress bar is hidden and the callback still runs,
     * as the order is already paid.
     */
    private void lockPasses(UserSessionModel userSession, List<PassLock> locks, RLCallback<Object> callback) {
        CustomerPassLockMutation customerPassLock = CustomerPassLockMutation.builder()
                .correlationId(app.getSessionManager().getCorrelationId())
                .locks(locks)
                .propertyId(propertyId)
                .token(userSession.getToken())
                .build();

        ApolloMutationCall<CustomerPassLockMutation.Data> mutationCall = app.getCompassApi().getApolloClient().mutate(customerPassLock);
        mCompositeDisposable.add(Rx2Apollo.from(mutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassLockMutation.Data> response) {
                        // Any response moves on to reloading the passes, whatever data the
                        // mutation returns.
                        updateLockPasses(userSession, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Replaces the local passes with the server list and then calls the callback, which leads on
     * to the wallet. A failed reload leads on too.
     */
    private void updateLockPasses(UserSessionModel userSession, RLCallback<Object> callback) {
        CustomerPassQuery query = CustomerPassQuery.builder()
                .correlationId(userSession.getCorrelationId())
                .propertyId(propertyId)
                .token(userSession.getToken())
                .build();

        binding.progressBar.setVisibility(View.VISIBLE);
        ApolloQueryCall<CustomerPassQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> response) {
                        // Each pass is reduced to its pass fragment. Gson then writes the list out
                        // and reads it back as PassModel, mapping the generated types onto the app
                        // model by matching field names.
                        List<?> passFullViews = new ArrayList<>(Collections2.transform(response.data().customerProfile().passes(), pass -> pass.fragments().pass()));
                        String json = new Gson().toJson(passFullViews);

                        List<PassModel> passModelList = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, PassModel[].class)));
                        app.getPassManager().setLocalPasses(passModelList, true);

                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Hands the first property's costRate to the callback, or 1 when the profile or its property
     * list is missing or empty. On error the callback is never invoked, so the checkout chain does
     * not continue, and the button comes back.
     */
    private void fetchCostRate(UserSessionModel userSession, RLCallback<Integer> callback) {
        CustomerCostRateQuery query = CustomerCostRateQuery.builder()
                .correlationId(userSession.getCorrelationId())
                .propertyId(propertyId)
                .token(userSession.getToken())
                .build();

        ApolloQueryCall<CustomerCostRateQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> response) {

                        // For example, with properties holding cost rates 3 and then 5, the
                        // callback gets 3; later properties are never read.
                        if (response.data().customerProfile() != null &&
                                response.data().customerProfile().properties() != null &&
                                !response.data().customerProfile().properties().isEmpty()) {
                            callback.callbackCall(response.data().customerProfile().properties().get(0).costRate());
                        } else {
                            callback.callbackCall(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, app.getString(R.string.ticket_purchase));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Last step of checkout: it rechecks that a payment and a non-empty cart exist, builds one
     * ticket reservation for the whole cart and sends the checkout mutation. paymentType follows a
     * precedence: non-empty external data first, then non-empty wallet data (googlePay), then
     * storedPayment. A Venmo, PayPal or Stripe Google Pay payload therefore goes out with the
     * external type, and only the direct Google Pay token goes out as googlePay.
     */
    private void finalizeCheckout(UserSessionModel userSession, String lastName, String firstName, String email, String commonWalletPaymentData, int costRateId, String magtekPaymentData) {
        if (
                (storedPayment == null) &&
                        (commonWalletPaymentData == null || commonWalletPaymentData.isEmpty()) &&
                        (magtekPaymentData == null || magtekPaymentData.isEmpty())
        ) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, getString(R.string.ticket_purchase));
            return;
        }

        // An empty cart resets the button without showing a message.
        if (ticketModelList == null || ticketModelList.size() < 1) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, getString(R.string.ticket_purchase));
            return;
        }

        String paymentMethod = "";
        if (magtekPaymentData != null && !magtekPaymentData.isEmpty()) {
            paymentMethod = "magtek";
        } else if (commonWalletPaymentData != null && !commonWalletPaymentData.isEmpty()) {
            paymentMethod = "googlePay";
        } else {
            paymentMethod = "storedPayment";
        }

        // Each product becomes one quantity line: times added × its multiple, cast to int. For
        // example, 2 added with a multiple of 3 books 6 of that ticket id.
        List<ReservationQtyInput> qtyInputs = new ArrayList<>(Collections2.transform(ticketModelList, product -> ReservationQtyInput.builder().ticketId(product.getTicketId()).qty((int) (product.getTicketAddedToCart() * product.getQtyMultipleOf())).build()));

        Calendar calendar = Calendar.getInstance();
        // The default date is tomorrow for hnycf and today for other properties. It is written as
        // MM/dd/yyyy with the US locale, so the format does not depend on the device, and a
        // non-empty ticketDate extra replaces it.
        calendar.add(Calendar.DAY_OF_YEAR, propertyId.compareToIgnoreCase("hnycf") == 0 ? 1 : 0);
        Date tomorrow = calendar.getTime();
        String devaultDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(tomorrow);
        if (ticketDate != null && !ticketDate.isEmpty()) {
            devaultDate = ticketDate;
        }
        // All cart lines share one date, timed ticket type and booking type in a single
        // reservation.
        TicketReservationInput reservationInput = TicketReservationInput.builder()
                .date(devaultDate)
                .timedTicketTypeId(this.timedTicketId)
                .bookingTypeId(this.bookingTypeId)
                .qtys(qtyInputs)
                .build();

        List<TicketReservationInput> allReservations = new ArrayList<>();
        allReservations.add(reservationInput);


        String storedPaymentId = null;
        // The stored card id is sent only when both other inputs are null, so choosing a wallet or
        // external payment never sends the card as well.
        if (magtekPaymentData == null && commonWalletPaymentData == null && storedPayment != null) {
            storedPaymentId = storedPayment.id();
        }

        List<String> emails = new ArrayList<>();
        emails.add(email);

        CustomerCheckoutMutation checkout = CustomerCheckoutMutation.builder()
                .propertyId(propertyId)
                .token(userSession.getToken())
                .storedPaymentId(storedPaymentId)
                .items(allReservations)
                .correlationId(userSession.getCorrelationId(app.getSessionManager().getDeviceToken(), app.getSessionManager().getTalreriaSessionId(activity, emails)))
                .lastname(lastName)
                .firstname(firstName)
                .email(email)
                .costRateId(costRateId)

                .commonWalletPaymentData(commonWalletPaymentData)
                .paymentType(paymentMethod)
                .externalGatewayTransaction(magtekPaymentData)
                .build();

        ApolloMutationCall<CustomerCheckoutMutation.Data> mutationCall = app.getCompassApi().getApolloClient().mutate(checkout);

        // Where a paid order leads: the nycffb property opens MerchWalletActivity and finishes. If
        // passes are stored in the cloud, WalletActivity opens directly. Otherwise every returned
        // pass is locked to this device's token with one shared timestamp, and WalletActivity
        // opens after the lock and the reload. Each branch sets RESULT_OK before leaving, so the
        // caller sees success.
        RLCallback<List<CustomerCheckoutMutation.Pass>> callback = checkoutModel -> {
            if (propertyId.compareToIgnoreCase("nycffb") == 0) {
                binding.progressBar.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK, getIntent());
                Intent intent = new Intent(activity, MerchWalletActivity.class);
                intent.putExtra("propertyId", propertyId);

                activity.startActivity(intent);
                activity.finish();
            } else if (app.getPassManager().getPassesStoragePreference() == PassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK, getIntent());
                AppUtils.callActivityWithFinish(activity, WalletActivity.class, true);
            } else {
                // Seconds since the epoch, narrowed to int and computed once, so every lock in
                // this order carries the same value.
                Integer timestamp = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                lockPasses(userSession, new ArrayList<>(Collections2.transform(checkoutModel, p -> PassLock.builder().passId(p.fragments().pass().id()).deviceId(app.getSessionManager().getDeviceToken()).timestamp(timestamp).build())), o -> {
                    setResult(Activity.RESULT_OK, getIntent());
                    AppUtils.callActivityWithFinish(activity, WalletActivity.class, true);
                });
            }
        };

        mCompositeDisposable.add(Rx2Apollo.from(mutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCheckoutMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCheckoutMutation.Data> response) {
                        // A true error flag, or no checkout result, shows the generic payment-failed
                        // toast. The button is still reset in onComplete.
                        if (response.data() == null || response.data().checkout() == null
                                || (response.data().checkout().error() != null && response.data().checkout().error())) {
                            handleError(0);
                            return;
                        }

                        // Analytics records the purchase before the routing callback runs, because
                        // that callback may finish the activity.
                        app.getAnalyticsManager().trackPurchase(ticketModelList, response.data().checkout().order());
                        callback.callbackCall(response.data().checkout().order().passes());
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.ticket_purchase);
                    }
                }));
    }

    /**
     * Direct Google Pay result: the token is read from paymentMethodData.tokenizationData.token in
     * the PaymentData JSON and passed as commonWalletPaymentType, which finalizeCheckout sends
     * with paymentType googlePay. A null JSON or a missing key shows the failure toast instead.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            handleCancel();
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            final String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");
            app.getSessionManager().getUserSession((userSession) -> {
                checkout(userSession, token, null);
            });

        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * The status code does not change the outcome; every error shows the same toast as a cancel.
     */
    private void handleError(int statusCode) {
        handleCancel();

    }

    /**
     * One short toast is used for a cancel, an error and a failed checkout response.
     */
    private void handleCancel() {
        Toast.makeText(this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }

    /**
     * Venmo is offered only when the property's VENMO_ENABLED flag is true and a non-empty
     * Braintree auth token is configured; a null flag counts as off. The Braintree client gets
     * that token from a provider that always succeeds with the configured string. The same client
     * backs the Venmo client and the DataCollector used in onVenmoSuccess. propertyCheck may hide
     * the button again later for properties other than hnycf.
     */
    private void configureVenmo() {
        Boolean venmoEnabled = app.getPropertyConfigManager().getPropertyConfigBool(PropertyConfigKey.VENMO_ENABLED, propertyId);
        String brainTreeAuthString = app.getPropertyConfigManager().getPropertyConfigString(PropertyConfigKey.BRAINTREE_AUTH_TOKEN, propertyId);
        if (brainTreeAuthString == null || brainTreeAuthString.isEmpty() || venmoEnabled == null || !venmoEnabled) {
            binding.btnVenmo.setVisibility(View.GONE);
            return;
        }
        binding.btnVenmo.setVisibility(View.VISIBLE);

        braintreeClient = new BraintreeClient(this, callback ->
                callback.onSuccess(brainTreeAuthString));
        venmoClient = new VenmoClient(this, braintreeClient);
        dataCollector = new DataCollector(braintreeClient);

        venmoClient.setListener(this);

        binding.btnVenmo.setOnClickListener((view) -> {
            tokenizeVenmoAccount();
        });

    }

    private void configureCashapp() {
        // Shows btnCashapp only when CASHAPP_ENABLED is true; a null value hides it.
        Boolean cashApp = app.getPropertyConfigManager().getPropertyConfigBool(PropertyConfigKey.CASHAPP_ENABLED, propertyId);
        if (cashApp == null || !cashApp) {
            binding.btnCashapp.setVisibility(View.GONE);
            return;
        }
        binding.btnCashapp.setVisibility(View.VISIBLE);
    }

    /**
     * Venmo needs its app on the device. If the package named by venmo_bundle_id is not installed,
     * a two-second error toast appears at the bottom and no request is made. Otherwise the request
     * carries the optional profile id from configuration and asks for the account to be vaulted,
     * and the result comes back through the listener methods below.
     */
    private void tokenizeVenmoAccount() {
        if (!AppUtils.isAppInstalled(app, app.getString(R.string.venmo_bundle_id))) {
            MotionToast.Companion.createColorToast(activity, "Error",
                    "Please install Venmo to use this feature",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM, 2000L,
                    ResourcesCompat.getFont(activity, R.font.lato_medium));
            return;
        }
        VenmoRequest request = new VenmoRequest(2);

        String profileId = app.getPropertyConfigManager().getPropertyConfigString(PropertyConfigKey.VENMO_PROFILE_ID, propertyId);
        if (profileId != null && !profileId.isEmpty()) {
            request.setProfileId(profileId);
        }
        request.setShouldVault(true);

        venmoClient.tokenizeVenmoAccount(this, request);
    }

    @Override
    public void onVenmoSuccess(@NonNull VenmoAccountNonce venmoAccountNonce) {
        dataCollector.collectDeviceData(this, (deviceData, error) -> {
            AppUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getSessionManager().getUserSession(userSession -> {
                // checkout answers a missing session and resets the button.
                if (userSession == null) {
                    checkout(null, null, null);
                    return;
                }
                String finalNonce = String.format("%s::%s::%s", venmoAccountNonce.getString(), userSession.getToken(), "VenmoAccount");
                String nonce = venmoAccountNonce.getString();
                if (finalNonce.isEmpty())
                    return;

                HashMap<String, Object> brainTreeData = new HashMap<>();
                brainTreeData.put("nonce", finalNonce);

                HashMap<String, Object> finalPayload = new HashMap<>();
                finalPayload.put("type", "braintree");
                finalPayload.put("payload", brainTreeData);

                String paymentData = (new Gson()).toJson(finalPayload);
                checkout(userSession, null, paymentData);
            });
        });
    }

    @Override
    public void onVenmoFailure(@NonNull Exception error) {
        MotionToast.Companion.createColorToast(activity, "Error", error.getLocalizedMessage(), MotionToastStyle.ERROR,
                Gravity.BOTTOM, 2000L,
                ResourcesCompat.getFont(activity, R.font.lato_medium));

    }

    /**
     * JavaScript bridge object: postMessage receives a JSON string from page script, parses it
     * into CashappResponse and checks out only when the response has a source id. The whole parsed
     * response becomes the payload under type cashapp, unlike the stripeWallet wrapper that
     * onPaymentComplete uses for Cash App Pay.
     */
    public class JsObject {
        @JavascriptInterface
        public void postMessage(String jsonString) {
            CashappResponse response = new Gson().fromJson(jsonString, CashappResponse.class);
            if (response != null && response.getSourceId() != null) {
                Log.d("nycfDebug", "cashapp response received");

                HashMap<String, Object> finalPayload = new HashMap<>();
                finalPayload.put("type", "cashapp");
                finalPayload.put("payload", response);

                String paymentData = (new Gson()).toJson(finalPayload);

                // The bridge calls in on a background thread; views are touched on the main one.
                runOnUiThread(() -> {
                    AppUtils.showProgressCenter(binding.btnPurchaseTicket);
                    app.getSessionManager().getUserSession((userSession) -> checkout(userSession, null, paymentData));
                });
            }
        }
    }

    /**
     * Stripe Google Pay: the server order summary is fetched first, so the amount is the server
     * total rather than getTotalPrice. The launcher is then presented in the property's merchant
     * currency with the amount in the smallest currency unit. total × 100 is a float and intValue
     * drops any fraction, so 25.50 becomes 2550.
     */
    private void requestStripeGooglePay(UserSessionModel userSession) {
        binding.progressBar.setVisibility(View.VISIBLE);
        OrderUtils.getOrderSummary(app, userSession, mCompositeDisposable, ticketModelList, this.pricing, this.propertyId, 1, bookingTypeId, timedTicketId, summary -> {
            Float total = summary.total().floatValue() * 100;
            binding.progressBar.setVisibility(View.GONE);
            googlePayPaymentMethodLauncher.present(app.getPropertyConfigManager().getMerchantCurrency(propertyId), total.intValue());
        });
    }

    /**
     * Stripe setup, run only when enableStripe is true. PaymentConfiguration gets the property's
     * publishable key and account id, and the Google button stays disabled until the launcher
     * reports readiness. UAT sessions use the Test environment, all others Production. This runs
     * from init during onCreate, which matters because the launcher registers for an activity
     * result, and Android allows that only before the activity starts.
     */
    private void configureGooglePay() {
        if (!app.getPropertyConfigManager().enableStripe(propertyId))
            return;
        PaymentConfiguration.init(this, app.getPropertyConfigManager().getStripePublishableKey(propertyId), app.getPropertyConfigManager().getStripeAccountId(propertyId));

        binding.rlGoogle.setEnabled(false);
        binding.rlGoogle.setOnClickListener(view -> {
            app.getSessionManager().getUserSession(userSession -> {
                requestGooglePay(userSession);
            });
        });

        GooglePayEnvironment environment = app.getSessionManager().getEnvironment() == SessionManager.Environment.UAT ? GooglePayEnvironment.Test : GooglePayEnvironment.Production;
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                new GooglePayPaymentMethodLauncher.Config(environment, app.getPropertyConfigManager().getMerchantCountryCode(propertyId), app.getPropertyConfigManager().getMerchantName()),
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult
        );
    }

    /**
     * Readiness callback from the Stripe launcher. Visibility comes from a separate PaymentUtils
     * check on mPaymentsClient, while the enabled state follows isReady. propertyCheck runs
     * afterwards, so its button hiding happens only on the Stripe path.
     */
    private void onGooglePayReady(boolean isReady) {
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, isGoogleReady -> binding.rlGoogle.setVisibility(isGoogleReady ? View.VISIBLE : View.GONE));
        binding.rlGoogle.setEnabled(isReady);
        propertyCheck();
    }

    /**
     * Only a Completed result with a payment method id leads on. The id is wrapped as
     * {"type":"stripeWallet","payload":{"paymentMethod":id}} and sent as external data. Canceled
     * and Failed both show the failure toast, and no progress spinner is shown on this path before
     * checkout.
     */
    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String paymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;

            if (paymentMethodId == null)
                return;

            JsonObject paymentObject = new JsonObject();
            paymentObject.addProperty("type", "stripeWallet");
            JsonObject payload = new JsonObject();
            payload.addProperty("paymentMethod", paymentMethodId);
            paymentObject.add("payload", payload);
            String paymentData = (new Gson()).toJson(paymentObject);
            app.getSessionManager().getUserSession(userSession -> {
                checkout(userSession, null, paymentData);
            });
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    /**
     * Uses a case-sensitive equals, unlike the compareToIgnoreCase checks elsewhere, so only the
     * exact id hnycf keeps the PayPal, Venmo and Cash App Pay buttons visible.
     */
    private void propertyCheck() {

        if (!"hnycf".equals(propertyId)) {
            binding.btnCashAppPay.setVisibility(View.GONE);
            binding.btnPayPal.setVisibility(View.GONE);
            binding.btnVenmo.setVisibility(View.GONE);
        }

    }
}
