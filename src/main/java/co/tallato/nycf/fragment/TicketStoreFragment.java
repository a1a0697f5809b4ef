/*
 * Loads the ticket products a customer can buy and keeps a shopping cart beside them, all in one
 * fragment. onCreateView asks the session manager for the user session, and when it arrives while
 * the fragment is resumed, init wires the adapters and checkout button before fetchProducts runs.
 * fetchProducts first queries the customer cost rate, then queries products with that rate, and
 * updateUI sorts the result, converts it to ProductModel objects and refills the product list. The
 * product list and the cart list are handed by reference to the adapters, and the public update
 * methods refresh those adapters. Every query subscription goes into one CompositeDisposable,
 * which is cleared in onDestroy.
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
import androidx.lifecycle.Lifecycle;

import co.tallato.nycf.CustomerCostRateQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.adapter.TicketProductAdapter;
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
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class TicketStoreFragment extends Fragment {

    private String propertyId;
    private FragmentTicketStoreBinding binding;
    private TicketProductAdapter ticketProductAdapter;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * The same list instance is given to TicketProductAdapter, so updateUI clears and refills it
     * in place rather than replacing it.
     */
    private List<ProductModel> ticketsModelList = new ArrayList<>();
    /**
     * Shared by both adapters and sent to checkout; it must stay an ArrayList because the checkout
     * click casts it to one.
     */
    private List<ProductModel> shoppingCartTicketModelList = new ArrayList<>();
    private FerryApp app;
    private Activity activity;
    /**
     * Holds the cost-rate and product query subscriptions so onDestroy can stop them together.
     */
    private CompositeDisposable mCompositeDisposable;


    public TicketStoreFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the property id in the arguments bundle, which the framework keeps when the fragment
     * is recreated.
     */
    public static TicketStoreFragment getInstance(String propertyId) {
        TicketStoreFragment fragment = new TicketStoreFragment();
        Bundle args = new Bundle();
        args.putString("propertyId", propertyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default applies only when the key is absent from the arguments.
            propertyId = getArguments().getString("propertyId", "hnycf");
        }
        mCompositeDisposable = new CompositeDisposable();
        // app is set only here, yet onCreateView dereferences it, so the fragment relies on being
        // attached to an activity by onCreate.
        if (getActivity() != null) {
            activity = getActivity();
            app = (FerryApp) activity.getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_store, container,
                false);
        app.getSessionManager().getUserSession(model -> {
            // init and the fetch run only if the session callback fires while the fragment is at
            // least resumed; otherwise neither runs, and the list and checkout button stay
            // unwired.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                init();
                fetchProducts(model);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposes queries still in flight so their observers no longer call updateUI.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    private void setInfoText() {
        // The announcement is looked up with the property id string resource, not the propertyId
        // field, plus the session locale.
        var propId = requireActivity().getResources().getString(R.string.propertyid_nycf);
        String storeAnnouncement = app.getConfigManager().getStoreAnnouncementMultiple(propId, app.getSessionManager().getLocaleString());
        binding.tvInfo.setText(storeAnnouncement);
        // A blank announcement hides the text view entirely instead of leaving an empty gap.
        if (storeAnnouncement.isBlank()) {
            binding.tvInfo.setVisibility(View.GONE);
        } else {
            binding.tvInfo.setVisibility(View.VISIBLE);
        }
    }

    private void fetchProducts(UserSessionModel userSessionModel) {
        if (userSessionModel == null) return;
        binding.stateful.showLoading();
        // The product query waits for the cost rate, because the rate is part of its parameters.
        // If the cost-rate request errors, the callback is never called, products are not
        // requested and the "no product" state is shown.
        fetchCostRate(userSessionModel, rate -> {
            Calendar c = Calendar.getInstance();
            // The product date is two days after now in the device's default calendar, formatted
            // as two-digit month, two-digit day and four-digit year.
            c.add(Calendar.DAY_OF_YEAR, 2);
            Date newDate = c.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String dateString = dateFormat.format(newDate);
            TicketProductsQuery ticketProductsQuery =
                    TicketProductsQuery.builder()
                            .bookingType("1")
                            .correlationId(userSessionModel.getCorrelationId())
                            .costRateId(rate)
                            .date(dateString)
                            .propertyId(userSessionModel.getPropertyId())
                            .token(userSessionModel.getToken()).build();
            ApolloQueryCall<TicketProductsQuery.Data> queryCall =
                    app.getCompassApi().getApolloClient().query(ticketProductsQuery);
            mCompositeDisposable.
                    add(Rx2Apollo.from(queryCall).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {
                                @Override
                                public void onNext(Response<TicketProductsQuery.Data> dataResponse) {
                                    // Missing data is passed on as null, which updateUI shows as
                                    // the no-product state.
                                    var ticketAvailabilityList = dataResponse.data() != null ? dataResponse.data().ticketAvailability() : null;
                                    updateUI(ticketAvailabilityList);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed product query ends in the same no-product state as
                                    // an empty result.
                                    updateUI(null);
                                }

                                @Override
                                public void onComplete() {
                                }
                            }));
        });
    }

    private void fetchCostRate(UserSessionModel userSessionModel, RLCallback<Integer> cb) {
        final CustomerCostRateQuery customerCostRateQuery = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken()).build();

        final ApolloQueryCall<CustomerCostRateQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(customerCostRateQuery);

        mCompositeDisposable.add(Rx2Apollo.from(queryCall).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> dataResponse) {
                        // Each level is checked in turn, so a partial response falls through to
                        // the default rate instead of throwing.
                        if (dataResponse.data() != null && dataResponse.data().customerProfile() != null && dataResponse.data().customerProfile().properties() != null && !dataResponse.data().customerProfile().properties().isEmpty()) {
                            var costRate = dataResponse.data().customerProfile().properties().get(0).costRate();
                            cb.callbackCall(costRate);
                        } else {
                            // A rate of 1 is used when the data, the profile or its property list is
                            // missing or empty. Otherwise only the first property's rate is used.
                            cb.callbackCall(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback is not called here, so the product query never starts.
                        e.printStackTrace();
                        updateUI(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void init() {
        setInfoText();
        // Both adapters get the shared cart list, so changes made through one are seen by the
        // other.
        ticketProductAdapter = new TicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app, this, 1);
        binding.rvTickets.setAdapter(ticketProductAdapter);
        shoppingCartAdapter = new ShoppingCartAdapter(activity, shoppingCartTicketModelList, this);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        // Checkout starts gray; updateShoppingCart switches the colour once the cart has items.
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));

        binding.btnCheckout.setOnClickListener(view -> {
            // An empty cart only shows a warning toast and never opens checkout.
            if (shoppingCartTicketModelList.size() == 0) {
                Toast.makeText(activity, getResources().getString(R.string.empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(activity, CheckoutActivity.class);
            // Passing the list as parcelable extras requires ProductModel to be Parcelable.
            i.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
            // The activity starts checkout, so the result with request code 1 goes to the
            // activity's onActivityResult, not to this fragment.
            activity.startActivityForResult(i, 1);
        });
    }

    /**
     * Only redraws the product list; the backing data must already have been changed in
     * ticketsModelList.
     */
    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the cart total and button colour from the shared cart list each time, so it must
     * be called after any cart change.
     */
    public void updateShoppingCart() {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();
        float total = 0f;
        if (shoppingCartTicketModelList.size() > 0) {
            for (int jay = 0; jay < shoppingCartTicketModelList.size(); jay++) {
                // Each line costs price times tickets added times the quantity multiple, for
                // example 2.5 times 3 times 2 giving 15.0.
                float price = (shoppingCartTicketModelList.get(jay).getTicketPrice() * shoppingCartTicketModelList.get(jay).getTicketAddedToCart()) * shoppingCartTicketModelList.get(jay).getQtyMultipleOf();
                total += price;
            }
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.colorPrimary));
        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }

        // The total is rounded to two decimals, so an empty cart shows "$0.00" and 15.0 shows
        // "$15.00".
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    private void updateUI(List<TicketProductsQuery.TicketAvailability> ticketsAvailabilityList) {
        // Only the first availability entry's ticket data is shown; any further entries are
        // ignored.
        if (ticketsAvailabilityList != null && !ticketsAvailabilityList.isEmpty()) {
            binding.stateful.showContent();
            // Copied into a new ArrayList so it can be sorted in place.
            List<TicketProductsQuery.TicketsDatum> listOrigin = new ArrayList<>(ticketsAvailabilityList.get(0).ticketsData());
            // Orders tickets by their "sortOrder" setting parsed as an integer, so "3" comes
            // before "10". A missing product info, no matching setting or a non-numeric value
            // throws inside the try, and that pair then compares as equal.
            listOrigin.sort((o1, o2) -> {
                try {
                    Integer i1;
                    Integer i2;
                    Collection<TicketProductsQuery.Setting> collSetting = o1.productInfo().settings();
                    Collection<TicketProductsQuery.Setting> collSetting2 = Collections2.filter(collSetting, input -> input.id().compareTo("sortOrder") == 0);
                    TicketProductsQuery.Setting setting = collSetting2.iterator().next();

                    Collection<TicketProductsQuery.Setting> collSetting3 = o2.productInfo().settings();
                    Collection<TicketProductsQuery.Setting> collSetting4 = Collections2.filter(collSetting3, input -> input.id().compareTo("sortOrder") == 0);
                    TicketProductsQuery.Setting setting1 = collSetting4.iterator().next();

                    i1 = Integer.parseInt(setting.value());
                    i2 = Integer.parseInt(setting1.value());
                    // Subtraction gives the sign of the order, for example 3 minus 10 gives -7,
                    // placing the first ticket earlier.
                    return i1 - i2;
                } catch (Exception e) {
                    return 0;
                }
            });

            // The Gson round trip copies the query objects into ProductModel objects by matching
            // field names.
            Gson gson = new Gson();
            String json = gson.toJson(listOrigin);
            ProductModel[] obj = gson.fromJson(json, ProductModel[].class);
            List<ProductModel> listNew = new ArrayList<>(Arrays.asList(obj));
            // A second sort by the model's own sort order; since the list sort is stable, ties
            // keep the order from the settings-based sort.
            listNew.sort((o1, o2) -> o1.getSortOrder() - o2.getSortOrder());
            new Gson().toJson(listNew);

            // Clearing and adding keeps the list instance the adapter holds, so
            // notifyDataSetChanged shows the new products.
            ticketsModelList.clear();
            ticketsModelList.addAll(listNew);
            ticketProductAdapter.notifyDataSetChanged();
        } else {
            // Shown for a null or empty availability list, whether from an error or an empty
            // response.
            binding.stateful.showCustom(
                    new CustomStateOptions()
                            .message(getString(co.tallato.nycf.R.string.no_product_available))
                            .image(co.tallato.nycf.R.drawable.ic_card));
        }
    }
}
