/*
 * Lists the user's past orders for one property. Once the session arrives asynchronously, it asks
 * OrderUtils.getOrderHistory for the orders and passes the shared CompositeDisposable so that the
 * request is tracked. Then it shows either an empty-state message or the orders through
 * MerchWalletAdapter. Subscriptions are cleared when the view is destroyed, not when the fragment
 * is.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.MerchWalletAdapter;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.adapter.TicketProductAdapter;
import co.tallato.nycf.databinding.FragmentMerchWalletBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.utils.OrderUtils;

import com.gturedi.views.CustomStateOptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MerchWalletFragment extends Fragment {

    private Activity activity;
    private CompositeDisposable mCompositeDisposable;
    private FerryApp app;
    private FragmentMerchWalletBinding binding;
    private ShoppingCartAdapter shoppingCartAdapter;
    private List<ProductModel> ticketsModelList = new ArrayList<>();
    private List<ProductModel> shoppingCartTicketModelList = new ArrayList<>();
    private String propertyId;
    private TicketProductAdapter ticketProductAdapter;

    public MerchWalletFragment() {
    }

    public static MerchWalletFragment getInstance(String propertyId) {
        MerchWalletFragment merchWalletFragment = new MerchWalletFragment();
        Bundle args = new Bundle();
        args.putString("propertyId", propertyId);
        merchWalletFragment.setArguments(args);
        return merchWalletFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, propertyId stays null and is passed to the order query as
            // null.
            propertyId = getArguments().getString("propertyId");
        }
        mCompositeDisposable = new CompositeDisposable();

        if (getActivity() != null) {
            activity = getActivity();
            app = (FerryApp) activity.getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merch_wallet, container, false);
        // init runs even for a null session, but orders are requested only when a session exists.
        app.getSessionManager().getUserSession(userSessionModel -> {
            init();
            if (userSessionModel != null)
                fetchOrders(userSessionModel);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a recreated view can
        // add new subscriptions to it.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    private void fetchOrders(UserSessionModel userSessionModel) {
        binding.stateful.showLoading();
        // The CompositeDisposable is passed in so that the order subscription is cleared with the
        // view.
        OrderUtils.getOrderHistory(app, userSessionModel, mCompositeDisposable, null, null, propertyId, orders -> {
            // A null result and an empty result both show the same empty state.
            if (orders == null || orders.size() < 1) {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("You have no order yet.")
                        .image(R.drawable.ic_ticket_white_diagonal));
            } else {
                binding.stateful.showContent();
                binding.rvOrderHistory.setAdapter(new MerchWalletAdapter(activity, orders, app));
            }
        });
    }


    private void init() {

    }
}
