/*
 * Shows a property's products as a store with a shopping cart, and sends the cart to checkout.
 * Once the user session arrives, two chained GraphQL queries run: first the customer's cost rate,
 * then product availability for tomorrow using that rate. The products are sorted, converted to
 * ProductModel with Gson and grouped by category in categoriesMap. They go to an adapter that
 * shares the cart list and this fragment with the cart adapter. updateShoppingCart recomputes the
 * total from that shared list. Every query subscription is added to one CompositeDisposable, which
 * is cleared in onDestroy.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.CustomerCostRateQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.adapter.MainConcessionsItemAdapter;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.databinding.FragmentTicketStoreBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MerchStoreFragment extends Fragment {

    private Activity activity;
    private CompositeDisposable mCompositeDisposable;
    private FerryApp app;
    private FragmentTicketStoreBinding binding;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * The cart list is held by reference and shared with ShoppingCartAdapter and
     * MainConcessionsItemAdapter, so their changes show up here. Checkout sends this same list.
     */
    private List<ProductModel> shoppingCartTicketModelList = new ArrayList<>();
    /**
     * Maps each product category to its products in sortOrder order. It is refilled on every
     * successful load.
     */
    private HashMap<String, List<ProductModel>> categoriesMap = new HashMap<>();
    /**
     * pricing and timedTicketTypeId are taken from the first availability entry in updateUI and
     * passed to checkout. They stay null until a load succeeds.
     */
    private String propertyId, pricing;
    private Integer timedTicketTypeId, bookingTypeId;

    public MerchStoreFragment() {
    }

    /**
     * When bookingTypeProp is null the key is left out, so onCreate falls back to its default
     * booking type.
     */
    public static MerchStoreFragment getInstance(String propertyId, Integer bookingTypeProp) {
        MerchStoreFragment merchStoreFragment = new MerchStoreFragment();
        Bundle args = new Bundle();
        args.putString("propertyId", propertyId);
        if (bookingTypeProp != null) {
            args.putInt("bookingTypeId", bookingTypeProp);
        }
        merchStoreFragment.setArguments(args);
        return merchStoreFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyId = getArguments().getString("propertyId", "nycffb");
            // getInt returns the default only when the key is absent, which is the case for a null
            // bookingTypeProp in getInstance.
            bookingTypeId = getArguments().getInt("bookingTypeId", 1107638);
        }
        mCompositeDisposable = new CompositeDisposable();

        // onCreateView and every later step use the app and activity fields set here.
        if (getActivity() != null) {
            activity = getActivity();
            app = (FerryApp) activity.getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_store, container, false);
        // init and the fetch wait for the asynchronous session callback, so the cart adapter and
        // checkout button are not wired up before it. init runs even for a null session.
        app.getSessionManager().getUserSession(userSessionModel -> {
            init();
            fetchProducts(userSessionModel);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposing the pending query subscriptions stops their callbacks from reaching the
        // binding after the fragment is destroyed.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private void fetchProducts(UserSessionModel userSessionModel) {
        // With no session nothing is requested, and the state view stays as it was inflated.
        if (userSessionModel == null)
            return;

        // Loading stays visible until one of the queries replaces it with content, the empty state
        // or an error with retry.
        binding.stateful.showLoading();

        fetchCostRate(userSessionModel, costRateId -> {
            Calendar c = Calendar.getInstance();
            // The date is tomorrow in device time, and Calendar rolls over month and year: the
            // last day of December becomes January 1.
            c.add(Calendar.DAY_OF_YEAR, 1);
            Date tomorrow = c.getTime();
            String localDate = new SimpleDateFormat("MM/dd/yyyy").format(tomorrow);

            TicketProductsQuery ticketProductsQuery = TicketProductsQuery.builder()
                    .bookingType(bookingTypeId.toString())
                    .correlationId(userSessionModel.getCorrelationId())
                    .costRateId(costRateId)
                    .date(localDate)
                    .propertyId(propertyId)
                    .build();

            ApolloQueryCall<TicketProductsQuery.Data> apolloQueryCall = app.getCompassApi().getApolloClient().query(ticketProductsQuery);
            DisposableObserver<Response<TicketProductsQuery.Data>> disposableObserver = Rx2Apollo.from(apolloQueryCall)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {
                        @Override
                        public void onNext(Response<TicketProductsQuery.Data> dataResponse) {
                            // A response without data shows the error state. Retry calls
                            // fetchProducts again, which re-requests the cost rate first.
                            if (dataResponse.data() == null) {
                                binding.stateful.showError(v -> fetchProducts(userSessionModel));
                                return;
                            }
                            updateUI(dataResponse.data().ticketAvailability());
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.stateful.showError(v -> fetchProducts(userSessionModel));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Registered so that onDestroy disposes it.
            mCompositeDisposable.add(disposableObserver);
        });


    }

    /**
     * On success the callback is invoked once on the main thread with the rate.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, RLCallback<Integer> callback) {
        CustomerCostRateQuery customerCostRateQuery = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(propertyId)
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerCostRateQuery.Data> apolloQueryCall = app.getCompassApi().getApolloClient().query(customerCostRateQuery);

        DisposableObserver<Response<CustomerCostRateQuery.Data>> disposableObserver = Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> dataResponse) {
                        // The cost rate falls back to 1 when there is no data, profile or property,
                        // otherwise the first property's rate is used. On error the callback never
                        // runs, so products are not requested and an error state with retry is shown.
                        if (dataResponse.data() == null || dataResponse.data().customerProfile() == null || dataResponse.data().customerProfile().properties() == null || dataResponse.data().customerProfile().properties().isEmpty()) {
                            callback.callbackCall(1);
                        } else {
                            callback.callbackCall(dataResponse.data().customerProfile().properties().get(0).costRate());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.stateful.showError(v -> fetchProducts(userSessionModel));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mCompositeDisposable.add(disposableObserver);
    }

    private void init() {
        // The adapter receives this fragment as well as the shared cart list.
        shoppingCartAdapter = new ShoppingCartAdapter(activity, shoppingCartTicketModelList, this);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        // The button starts gray, and updateShoppingCart switches its color according to whether
        // the cart is empty. It stays clickable, and an empty cart only shows a toast.
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        binding.btnCheckout.setOnClickListener(v -> {
            if (shoppingCartTicketModelList.size() == 0) {
                Toast.makeText(activity, getResources().getString(R.string.empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
            } else {
                Intent checkoutIntent = new Intent(activity, CheckoutActivity.class);
                // The cast holds because the field is always initialised with an ArrayList.
                checkoutIntent.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
                checkoutIntent.putExtra("propertyId", propertyId);
                checkoutIntent.putExtra("bookingTypeId", bookingTypeId);
                checkoutIntent.putExtra("timedTicketId", timedTicketTypeId);
                checkoutIntent.putExtra("ticketPricing", pricing);
                checkoutIntent.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
                // The activity is started through the host activity, so its result with request
                // code 1 goes to that activity's onActivityResult, not to this fragment.
                activity.startActivityForResult(checkoutIntent, 1);
            }
        });
    }

    public void updateShoppingCart() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();

        // Each line adds price × added count × quantity multiple. For example, price 5.0, 2 added
        // and a multiple of 3 gives 30, shown as "$30.00".
        float total = 0;
        if (shoppingCartTicketModelList.size() > 0) {
            for (int i = 0; i < shoppingCartTicketModelList.size(); i++) {
                ProductModel concession = shoppingCartTicketModelList.get(i);
                total += concession.getTicketPrice() * concession.getTicketAddedToCart() * concession.getQtyMultipleOf();
            }

            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.colorPrimary));
        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }

        // String.format uses the default locale and rounds to two decimals. Total and subtotal
        // always show the same amount.
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        binding.layoutShoppingCart.tvSubTotal.setText("$" + String.format("%.02f", total));
        // A full refresh, so every cart row is redrawn after any change.
        shoppingCartAdapter.notifyDataSetChanged();
    }

    private void updateUI(List<TicketProductsQuery.TicketAvailability> ticketAvailabilityList) {
        // The total row is hidden on every load, including loads that end in the empty state.
        binding.layoutShoppingCart.llTotal.setVisibility(View.GONE);

        if (ticketAvailabilityList == null || ticketAvailabilityList.isEmpty()) {
            // A null or empty availability list shows a custom empty state instead of the list.
            binding.stateful.showCustom(new CustomStateOptions()
                    .message(getString(R.string.no_product_available))
                    .image(R.drawable.ic_card));
            return;
        }

        binding.stateful.showContent();


        // Only the first availability entry is used. Its tickets are copied into a new ArrayList
        // so that the list can be sorted in place.
        List<TicketProductsQuery.TicketsDatum> ticketsDatumList = new ArrayList<>(ticketAvailabilityList.get(0).ticketsData());
        timedTicketTypeId = ticketAvailabilityList.get(0).TimedTicketTypeId();
        pricing = ticketAvailabilityList.get(0).pricing();

        /**sort list of tickets*/
        ticketsDatumList.sort((ticketsDatum, ticketsDatum2) -> {
            // Each comparison looks up the setting whose id is "sortOrder" and parses its value.
            // If the setting is missing, not numeric or null somewhere, the exception makes the
            // pair compare as equal. For example, "2" against "10" gives 2 - 10 = -8, so the first
            // ticket comes first.
            Integer ticketsDatum1Sort, ticketsDatum2Sort;
            try {
                ticketsDatum1Sort = Integer.parseInt(Collections2.filter(ticketsDatum.productInfo().settings(), setting -> setting.id().compareTo("sortOrder") == 0).iterator().next().value());
                ticketsDatum2Sort = Integer.parseInt(Collections2.filter(ticketsDatum2.productInfo().settings(), setting -> setting.id().compareTo("sortOrder") == 0).iterator().next().value());
                return ticketsDatum1Sort - ticketsDatum2Sort;
            } catch (Exception e) {
                return 0;
            }
        });

        // The JSON round trip copies the query objects into ProductModel by matching field names.
        // Fields with no match keep their defaults.
        String jsonString = new Gson().toJson(ticketsDatumList);
        List<ProductModel> ticketsModelList = new ArrayList<>(Arrays.asList(new Gson().fromJson(jsonString, ProductModel[].class)));

        /**sort list of tickets*/
        ticketsModelList.sort((ticketModel, ticketModel2) -> ticketModel.getSortOrder() - ticketModel2.getSortOrder());
        jsonString = new Gson().toJson(ticketsModelList);

        // categoriesMap is cleared here, so lists from an earlier load are not reused.
        categoriesMap.clear();
        // Products are appended in list order, so each category keeps the sortOrder order
        // established above.
        getProductCategories(ticketsModelList);
        // A new adapter replaces the old one on every load. It gets the same cart list, so items
        // already in the cart are kept.
        MainConcessionsItemAdapter mainTicketItemAdapter = new MainConcessionsItemAdapter(categoriesMap, activity, app, shoppingCartTicketModelList, this, 1);
        binding.rvTickets.setAdapter(mainTicketItemAdapter);
    }

    private void getProductCategories(List<ProductModel> productModelList) {
        for (ProductModel product : productModelList) {
            String key = product.getProductCategory();
            // HashMap allows a null category as a key. The order of the categories in the map is
            // not defined.
            categoriesMap.computeIfAbsent(key, k -> new ArrayList<>()).add(product);
        }
    }
}
