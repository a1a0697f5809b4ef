/*
 * Lists the customer's merch orders for the property named in the intent extra. propertyId stays
 * null when that extra is absent and is passed on to OrderUtils as it is. The loaded orders go
 * into a new MerchWalletAdapter.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.MerchWalletAdapter;
import co.tallato.nycf.databinding.ActivityMerchWalletBinding;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.utils.OrderUtils;

import com.gturedi.views.CustomStateOptions;

public class MerchWalletActivity extends BaseActivity {

    ActivityMerchWalletBinding binding;
    private String propertyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_merch_wallet);

        if (getIntent().hasExtra("propertyId")) {
            propertyId = getIntent().getStringExtra("propertyId");
        }

        app.getSessionManager().getUserSession((userSessionModel) -> {
            fetchOrders(userSessionModel);
        });
    }

    private void fetchOrders(UserSessionModel userSessionModel) {

        binding.stateful.showLoading();

        // A null or empty order list shows the "no order" state; otherwise the content is shown
        // with a new adapter.
        OrderUtils.getOrderHistory(app, userSessionModel, mCompositeDisposable, null, null, propertyId, orders -> {
            if (orders == null || orders.size() < 1) {
                binding.stateful.showCustom(new CustomStateOptions().message("You have no order yet.").image(R.drawable.ic_ticket_white_diagonal));
                return;
            }

            binding.stateful.showContent();
            binding.rvOrderHistory.setAdapter(new MerchWalletAdapter(this, orders, app));

        });

    }
}
