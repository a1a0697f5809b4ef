/*
 * Shows a tabbed ticket store and keeps the product and cart state behind it. onCreate builds
 * three store fragments and binds them to a ViewPager with matching tabs: one for the
 * propertyid_nycf id, and two timed-ticket fragments for the propertyid_rockaway id with different
 * numeric arguments. fetchProducts queries the customer cost rate first, then uses it to query
 * ticket products, which updateUI turns into ProductModel entries appended to the product list.
 * updateShoppingCart recomputes the cart total and the checkout button colour from the cart list.
 * Checkout starts CheckoutActivity with request code 1, and all network subscriptions share one
 * CompositeDisposable that is cleared in onDestroy.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import co.tallato.nycf.CustomerCostRateQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.adapter.TabAdapter;
import co.tallato.nycf.adapter.TicketProductAdapter;
import co.tallato.nycf.databinding.ActivityTicketStoreBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.fragment.TicketStoreFragment;
import co.tallato.nycf.fragment.TimedTicketStoreFragment;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TicketStoreActivity extends BaseActivity {

    ActivityTicketStoreBinding binding;
    private Activity activity = this;

    /**
     * Backing list of the ticket adapter; updateUI appends to it without clearing, so a repeated
     * fetch adds to the earlier entries.
     */
    private List<ProductModel> ticketsModelList;
    private TicketProductAdapter ticketProductAdapter;

    /**
     * Passed by reference to both adapters and sent to checkout as the cart_items extra; the casts
     * to ArrayList rely on the constructor creating it as an ArrayList.
     */
    private List<ProductModel> shoppingCartTicketModelList;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Holds every Apollo subscription made here so that onDestroy can drop them all at once.
     */
    private CompositeDisposable mCompositeDisposable;
    private TabAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TicketStoreFragment storeFragmentNycf;
    private TimedTicketStoreFragment  walletFragmentRockaway;
    private TimedTicketStoreFragment  walletFragmentRockawayRocket;


    /**
     * The lists exist before onCreate, so adapters built later never receive null lists.
     */
    public TicketStoreActivity() {
        ticketsModelList = new ArrayList<>();
        shoppingCartTicketModelList = new ArrayList<>();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ticket_store);

        binding.layoutToolbar.tvTitle.setText(getText(R.string.ticket_store));
        viewPager = binding.viewPager;
        tabLayout =binding.tabLayout;

        adapter = new TabAdapter(getSupportFragmentManager());


        // Tab order follows the addFragment calls. The two Rockaway tabs share one property id and
        // differ only in the number passed to TimedTicketStoreFragment.
        storeFragmentNycf = TicketStoreFragment.getInstance(getResources().getString(R.string.propertyid_nycf));
        walletFragmentRockaway= TimedTicketStoreFragment.getInstance(getResources().getString(R.string.propertyid_rockaway),1107193);
        walletFragmentRockawayRocket = TimedTicketStoreFragment.getInstance(getResources().getString(R.string.propertyid_rockaway),1109797);
        adapter.addFragment(storeFragmentNycf, getString(R.string.general_ferry));
        adapter.addFragment(walletFragmentRockaway, getString(R.string.rockaway_reserve));
        adapter.addFragment(walletFragmentRockawayRocket, getString(R.string.rockaway_rocket));
        viewPager.setAdapter(adapter);

        // setupWithViewPager creates the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * With no session it reports the error and stops. Otherwise it shows the loading state and
     * nests the product query inside the cost-rate callback, so products are requested only once a
     * cost rate (the real one or the fallback 1) is known.
     */
    private void fetchProducts(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            onUserSessionError();
        } else {
            binding.stateful.showLoading();
            fetchCostRate(userSessionModel, (costRateId) -> {
                // The date sent is tomorrow. Calendar.add rolls over months and years, so the last
                // day of a month gives the first of the next, formatted as MM/dd/yyyy.
                Calendar tomorrowDate = Calendar.getInstance();
                tomorrowDate.add(Calendar.DATE, 1);
                Date date = tomorrowDate.getTime();
                String toDayDateStr = new SimpleDateFormat("MM/dd/yyyy").format(date);
                TicketProductsQuery ticketProductsQuery = TicketProductsQuery.builder()
                        .bookingType("1")
                        .correlationId(userSessionModel.getCorrelationId())
                        .costRateId(costRateId)
                        .date(toDayDateStr)
                        .propertyId(userSessionModel.getPropertyId())
                        .token(userSessionModel.getToken())
                        .build();

                ApolloQueryCall mCompositeCall = app.getCompassApi().getApolloClient()
                        .query(ticketProductsQuery);

                // observeOn moves results to the main thread, so updateUI can touch views
                // directly; the cast applies to the observer that subscribeWith returns.
                mCompositeDisposable.add((Disposable)
                        Rx2Apollo.from(mCompositeCall)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {
                                    @Override
                                    public void onNext(
                                            Response<TicketProductsQuery.Data> response) {
                                        // updateUI handles a null or empty availability list by
                                        // showing the empty state.
                                        updateUI(response.data().ticketAvailability());
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                })
                );


            });
        }
    }

    /**
     * Passes the first property's cost rate to the callback on the main thread, or 1 when the
     * data, the profile or its property list is missing or empty.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, final RLCallback<Integer> callback) {
        CustomerCostRateQuery customerCostRateQuery = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall mCompositeCall = app.getCompassApi().getApolloClient()
                .query(customerCostRateQuery);

        mCompositeDisposable.add((Disposable)
                Rx2Apollo.from(mCompositeCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerCostRateQuery.Data> response) {
                                if (response.data() != null && response.data().customerProfile() != null &&
                                        response.data().customerProfile().properties() != null
                                        && !response.data().customerProfile().properties().isEmpty()) {
                                    callback.callbackCall(response.data().customerProfile().properties().get(0).costRate());
                                } else {
                                    callback.callbackCall(1);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // On failure the callback is never called, so fetchProducts issues
                                // no product query.
                                t.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Wires both adapters to the shared lists. The ticket adapter receives both the product and
     * cart lists. The checkout button starts gray, the same colour updateShoppingCart uses for an
     * empty cart.
     */
    private void init() {
        ticketProductAdapter = new TicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app, null,1);
        binding.rvTickets.setAdapter(ticketProductAdapter);

        shoppingCartAdapter = new ShoppingCartAdapter(activity, shoppingCartTicketModelList, null);


        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        binding.btnCheckout.setOnClickListener(view -> {
            // The button stays clickable while gray; an empty cart shows a warning toast instead
            // of opening checkout.
            if (shoppingCartTicketModelList.size() == 0)
                Toast.makeText(activity, getResources().getString(R.string.empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
            else {
                Intent intent = new Intent(activity, CheckoutActivity.class);
                intent.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
                // Request code 1 matches onActivityResult, which finishes this activity whatever
                // the result code.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Opens checkout with the activity's cart list directly, without the empty-cart check the
     * button makes.
     */
    public void redirectToCheckout(List<ProductModel> productModelList) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
        startActivityForResult(intent, 1);
    }

    /**
     * Needs init to have created the adapter first; the call only redraws the shared product list.
     */
    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Sums price × count added × qtyMultipleOf over the cart, turns the button to colorPrimary
     * when the cart has items (gray when empty), prints the total and redraws the cart.
     */
    public void updateShoppingCart() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();
        int len = shoppingCartTicketModelList.size();
        float total = 0;
        if (len > 0) {
            for (int index = 0; index < shoppingCartTicketModelList.size(); index++) {
                ProductModel productModel = shoppingCartTicketModelList.get(index);
                // Example: price 2.75, 3 added and qtyMultipleOf 2 add 16.5 to the total; the sum
                // is a float, so small rounding errors can build up.
                total = total + productModel.getTicketPrice() * productModel.getTicketAddedToCart()*productModel.getQtyMultipleOf();
            }
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.colorPrimary));

        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }
        // %.02f rounds to two decimals and uses the default locale, so the separator may be a
        // comma; an empty cart shows $0.00.
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first availability entry's ticketsData is used; any later entries are ignored.
     */
    private void updateUI(List<TicketProductsQuery.TicketAvailability> ticketAvailabilities) {

        if (ticketAvailabilities == null || ticketAvailabilities.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message(getString(R.string.no_product_available))
                    .image(R.drawable.ic_card));
        } else {
            binding.stateful.showContent();

            List<TicketProductsQuery.TicketsDatum> ticketProductInfoList = new ArrayList<>(ticketAvailabilities.get(0).ticketsData());

            // Orders by the numeric sortOrder setting, e.g. values 2 and 10 give -8, so the order
            // is numeric, not textual. Any exception (no such setting, so next() throws, null
            // settings or a non-numeric value) makes the pair compare equal.
            ticketProductInfoList.sort((item, item2) -> {
                TicketProductsQuery.Setting setting = null;
                TicketProductsQuery.Setting setting2 = null;
                try {

                    Iterator<TicketProductsQuery.Setting> filtered = Collections2.filter(item.productInfo().settings(), s -> s.id().compareTo("sortOrder") == 0).iterator();
                    setting = filtered.next();

                    filtered = Collections2.filter(item2.productInfo().settings(), s -> s.id().compareTo("sortOrder") == 0).iterator();
                    setting2 = filtered.next();

                    Integer q1 = Integer.parseInt(setting.value());
                    Integer q2 = Integer.parseInt(setting2.value());

                    return q1 - q2;
                } catch (Exception e) {
                    return 0;
                }
            });
            // The JSON round trip maps the generated query types onto ProductModel by Gson field
            // names; fields with no match keep their defaults.
            String jsonString = new Gson().toJson(ticketProductInfoList);
            List<ProductModel> productModels = new ArrayList<ProductModel>(Arrays.asList(new Gson().fromJson(jsonString, ProductModel[].class)));
            // List.sort is stable, so this second sort reorders only where getSortOrder values
            // differ and keeps the setting-based order among ties.
            productModels.sort((item, item2) -> {
                return item.getSortOrder() - item2.getSortOrder();
            });
            jsonString = new Gson().toJson(productModels);
            Log.d("nycfDebug","test is");

            productModels.forEach(it -> Log.d("nycfDebug","test" +it.getActivationRules() ));
            ticketsModelList.addAll(productModels);
            ticketProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request code 1 closes the store, whatever the checkout outcome.
        switch (requestCode) {
            case 1:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending queries so their callbacks cannot reach this destroyed activity's
        // views, while the container itself stays usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
