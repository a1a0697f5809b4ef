/*
 * Sends app analytics to two backends. Firebase Analytics receives per-item events built as
 * Bundles and sent through ceLogEvent. Tealium receives view and event maps through trackViewWith
 * and trackEventWith, which first add the signed-in Firebase user's id and email. Both paths check
 * the consent manager's disableAnalytics flag before anything is sent. Item names use the device
 * language captured once at construction, and trackPurchase reports both a Firebase event per item
 * and one Tealium event for the whole order.
 */
package co.tallato.nycf.extras;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import co.tallato.nycf.CustomerCheckoutMutation;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.ProductModel;

import com.google.common.collect.Collections2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.tealium.library.Tealium;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AnalyticsManager {


    /**
     * Created in the constructor and used only by trackViewWith and trackEventWith.
     */
    private Tealium tealium;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read once in the constructor, and Locale is immutable, so item names keep that language even
     * if the device locale changes later.
     */
    private Locale currentLocale;
    private FerryApp app;


    public AnalyticsManager(FerryApp app) {
        this.app = app;

            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);

            // The environment id is read from the session manager at construction, so a later
            // environment switch does not reach this Tealium instance.
            Tealium.Config config = Tealium.Config.create(app, "YOUR_TEALIUM_ACCOUNT", "YOUR_TEALIUM_PROFILE", app.getSessionManager().getEnvironment().getId());
            config.setDatasourceId("YOUR_TEALIUM_DATASOURCE_ID");
            tealium = Tealium.createInstance("hornblower", config);


        currentLocale = app.getResources().getConfiguration().locale;


    }

    /**
     * Reports a single unit of the ticket priced in USD; any exception while building the bundle
     * is printed and swallowed so tracking cannot break the caller.
     */
    public void trackAddtoCart(ProductModel ticketModel) {

        try {

                Bundle params = new Bundle();
                // String concatenation turns the id into text, e.g. 42 becomes "42".
                params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+ticketModel.getTicketId());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, ticketModel.getTicketInformation(currentLocale.getLanguage(),"name"));
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "ticket");
                params.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                params.putDouble(FirebaseAnalytics.Param.PRICE, ticketModel.getTicketPrice());

                ceLogEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs a separate begin_checkout event for each cart line rather than one event for the cart;
     * an exception ends the loop, so the remaining lines are not reported.
     */
    public void trackStartCheckout(List<ProductModel> productModelList) {

        try {

            productModelList.forEach(model -> {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+model.getTicketId());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getTicketInformation(currentLocale.getLanguage(),"name"));
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "ticket");
                params.putLong(FirebaseAnalytics.Param.QUANTITY, model.getTicketAddedToCart());
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                params.putDouble(FirebaseAnalytics.Param.PRICE, model.getTicketPrice());
                // Line value is quantity times unit price, e.g. 3 tickets at 4.5 give 13.5.
                params.putDouble(FirebaseAnalytics.Param.VALUE, model.getTicketAddedToCart() * model.getTicketPrice());

                ceLogEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Firebase and Tealium parts sit in separate try blocks, so a failure while logging items
     * still lets the order-level Tealium event go out.
     */
    public void trackPurchase(List<ProductModel> productModelList, CustomerCheckoutMutation.Order order) {

        try {

                productModelList.forEach(model -> {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+model.getTicketId());
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getTicketInformation(currentLocale.getLanguage(),"name"));
                    params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "ticket");
                    // Every per-item event carries the same order id, which ties the items of one
                    // order together.
                    params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderId());
                    params.putLong(FirebaseAnalytics.Param.QUANTITY, model.getTicketAddedToCart());
                    params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                    params.putDouble(FirebaseAnalytics.Param.PRICE, model.getTicketPrice());
                    params.putDouble(FirebaseAnalytics.Param.VALUE, model.getTicketPrice()* model.getTicketAddedToCart());
                    ceLogEvent(FirebaseAnalytics.Event.PURCHASE, params);
                });


        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            HashMap<String,Object> data = new HashMap<>();
            data.put("order_id", order.orderId());
            // Totals come only from the first summary entry; an empty summary throws here and the
            // Tealium event is skipped.
            data.put("order_total", order.summary().get(0).total());
            data.put("order_subtotal", order.summary().get(0).subtotal());
            data.put("order_tax", order.summary().get(0).tax());
            data.put("customer_id",order.customerId());
            data.put("order_currency",  "USD");
            // Collections2.transform returns a live view over the list, so names and ids are
            // computed when the map values are read, not here.
            data.put("product_name", Collections2.transform(productModelList, productModel -> productModel.getTicketInformation(currentLocale.getLanguage(),"name")));
            data.put("product_id", Collections2.transform(productModelList, productModel -> productModel.getTicketId()));

            trackEventWith(FirebaseAnalytics.Event.PURCHASE, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the checkout and purchase methods, the pass loops have no try block, so an exception
     * from a model reaches the caller.
     */
    public void trackActivatePasses(List<PassModel> passModels) {
        passModels.forEach(model -> {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+model.getId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getProductName());
            ceLogEvent("ACTIVATE_PASS", params);
        });
    }

    public void trackPendingActivationPasses(List<PassModel> passModels) {
        passModels.forEach(model -> {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+model.getId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getProductName());
            ceLogEvent("PENDING_ACTIVATION_PASSS", params);
        });
    }

    public void trackCompleteOfflineSyncPasses(List<PassModel> passModels) {
        passModels.forEach(model -> {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, ""+model.getId());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getProductName());
            ceLogEvent("SUCCESS_SYNC_PASS", params);
        });
    }

    /**
     * Uses the activity's simple class name as the view title, e.g. CheckoutActivity.
     */
    public void trackViewWithActivity(Activity activity) {
        trackViewWith(activity.getClass().getSimpleName(), null);
    }

    /**
     * A null map is replaced with an empty one; a map passed in is modified in place when customer
     * fields are added.
     */
    public void trackViewWith(String title, HashMap<String, Object> data) {
        if (data == null) {
            data = new HashMap<>();
        }
        // Anonymous users get the view sent without customer fields, still subject to the consent
        // check.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            if (!app.getOneTrustManager().disableAnalytics()) {
                tealium.trackView(title, data);
            }
            return;
        }
        String customerId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String customerEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        if(customerId != null && !customerId.isEmpty() ) {
            data.put("customer_id", customerId);
        }
        if(customerEmail != null && !customerEmail.isEmpty() ) {
            data.put("customer_email", customerEmail);
        }
        // The consent check runs after the customer fields are added, so the caller's map gains
        // them even when nothing is sent.
        if (app.getOneTrustManager().disableAnalytics()) {
            Log.d("nycfDebug", "disable analytics");
            return;

        }
        tealium.trackView(title, data);
    }

    /**
     * Same enrichment as trackViewWith, but one consent check covers anonymous and signed-in users
     * before a Tealium event is sent.
     */
    public void trackEventWith(String title, HashMap<String, Object> data) {
        if (data == null) {
            data = new HashMap<>();
        }
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            String customerId = FirebaseAuth.getInstance().getCurrentUser().getUid();
            String customerEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            if(customerId != null && !customerId.isEmpty() ) {
                data .put("customer_id", customerId);
            }
            if(customerEmail != null && !customerEmail.isEmpty() ) {
                data.put("customer_email", customerEmail);
            }
        }
        if (app.getOneTrustManager().disableAnalytics()) {
            Log.d("nycfDebug", "disable analytics");
            return;

        }
        tealium.trackEvent(title, data);
    }


    /**
     * Records whether the target app is installed, with a fixed os value.
     */
    public void trackViaCTA(boolean isAppInstalled) {
        Bundle params = new Bundle();
        params.putBoolean("app_installed", isAppInstalled);
        params.putString("os", "android");
        ceLogEvent("VIA_REDIRECT", params);
    }


    public void trackRevelCTA() {
        Bundle params = new Bundle();
        params.putString("os", "android");
        ceLogEvent("REVEL_REDIRECT", params);
    }



    /**
     * Single gate for every Firebase event in this class: when the consent manager disables
     * analytics the event is dropped and only a debug line is logged.
     */
    public void ceLogEvent(String eventName, Bundle bundle) {
        if(app.getOneTrustManager().disableAnalytics()) {
            Log.d("nycfDebug", "disable analytics");
            return;
        }
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

}
