/*
 * Hosts a two-tab pager for the merch property: a store fragment and an orders fragment. Both
 * fragments get the property id from the same string resource, and the store fragment also gets a
 * numeric argument. Paging is switched off on the custom pager, and the tab layout is linked to
 * it. A result for request code 1 closes this activity.
 */
package co.tallato.nycf.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.adapter.TabAdapter;
import co.tallato.nycf.adapter.TicketProductAdapter;
import co.tallato.nycf.databinding.ActivityMerchLandingBinding;
import co.tallato.nycf.fragment.MerchStoreFragment;
import co.tallato.nycf.fragment.MerchWalletFragment;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.widgets.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MerchLandingActivity extends AppCompatActivity {

    private ActivityMerchLandingBinding binding;
    private TicketProductAdapter ticketProductAdapter;
    private ShoppingCartAdapter shoppingCartAdapter;
    private List<ProductModel> ticketsModelList = new ArrayList<>();
    private List<ProductModel> shoppingCartTicketModelList = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private MerchStoreFragment storeFragmentNycf;
    private MerchWalletFragment walletFragmentRockaway;
    private TabAdapter adapter;
    private TabLayout tabLayout;
    private CustomViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_merch_landing);
        binding.layoutToolbar.tvTitle.setText(getText(R.string.concessions));

        viewPager =  binding.viewPager;
        tabLayout =  binding.tabLayout;

        adapter = new TabAdapter(getSupportFragmentManager());

        // The numeric second argument is passed through to the fragment as given.
        storeFragmentNycf = MerchStoreFragment.getInstance(getResources().getString(R.string.propertyid_merch), 1107638);
        walletFragmentRockaway = MerchWalletFragment.getInstance(getResources().getString(R.string.propertyid_merch));

        // The order of addFragment calls sets the tab order: the store is first and the orders are
        // second.
        adapter.addFragment(storeFragmentNycf, getString(R.string.store));
        adapter.addFragment(walletFragmentRockaway, getString(R.string.orders));

        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(false);
        // Links the tabs to the pager, so the tabs follow the pages the adapter holds.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1 closes this activity, whatever its result code.
        switch (requestCode) {
            case 1:
                finish();
                break;
        }
    }
}
