/*
 * Shows the customer's stored payment cards for one property and lets them add a card, edit one or
 * make one the default. onCreate picks the property id, asks the session manager for the user
 * session, and passes it to fetchPaymentMethods, which runs an Apollo query; updateUI then refills
 * cardModelList, the list the adapter also holds. Adding or editing opens another activity with
 * request code 1, and onActivityResult reloads the list when it returns. setDefaultStoredPayment
 * sends a mutation through RxJava; that subscription lives in mCompositeDisposable, which
 * onDestroy clears.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerUpdateStoredPaymentMutation;
import co.tallato.nycf.PaymentMethodQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.adapter.PaymentMethodAdapter;
import co.tallato.nycf.databinding.ActivityManagePaymentsBinding;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.type.CustomerStoredPaymentActions;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ManagePaymentsActivity extends BaseActivity {

    private ActivityManagePaymentsBinding binding;
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * This same list object is handed to the adapter in init, so updateUI changes it in place and
     * never reassigns it.
     */
    private List<PaymentMethodQuery.StoredPayment> cardModelList = new ArrayList<>();
    private StatefulLayout stateful;
    private Activity activity = this;
    private String propertyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_manage_payments);
        binding.layoutToolbar.tvTitle.setText(getResources().getString(R.string.Manage_Payments));
        stateful = binding.stateful;

        // The session's property id is the default; an intent extra named "propertyId" replaces it
        // when present.
        propertyId = app.getSessionManager().getPropertyId();
        if (getIntent().hasExtra("propertyId")) {
            propertyId = getIntent().getStringExtra("propertyId");
        }

        app.getSessionManager().getUserSession((userSessionModel) -> {
            fetchPaymentMethods(userSessionModel);
        });

        init();

        // Uses request code 1, the same code as editing, so onActivityResult reloads the cards
        // after either screen closes.
        binding.btnAdd.setOnClickListener(view -> {

            Intent intent = new Intent(activity, AddPaymentMethodActivity.class);
            intent.putExtra("propertyId", propertyId);
            startActivityForResult(intent, 1);
        });

    }

    private void fetchPaymentMethods(UserSessionModel userSessionModel) {

        // With no session, onUserSessionError handles it and no query is sent.
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }

        stateful.showLoading();

        // The query carries the session correlation id, the session token and the property id
        // chosen in onCreate.
        PaymentMethodQuery query = PaymentMethodQuery.builder().correlationId(app.getSessionManager().getCorrelationId())
                .token(userSessionModel.getToken())
                .propertyId(propertyId)
                .build();
        app.getCompassApi().getApolloClient()
                .query(query)
                .enqueue(new ApolloCall.Callback<PaymentMethodQuery.Data>() {
                    @Override
                    public void onResponse(Response<PaymentMethodQuery.Data> response) {

                        // Missing data or profile is treated like an empty result, so the "no
                        // card" state is shown.
                        if (response.data() == null || response.data().customerProfile() == null) {
                            updateUI(null);
                            return;
                        }
                        // Only the first property in the profile is used; for example, with two
                        // properties returned, the cards of the second are not listed.
                        List<PaymentMethodQuery.Property> properties = response.data().customerProfile().properties();
                        updateUI(properties);
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // A failed request also ends in the "no card" state rather than an error
                        // message.
                        updateUI(null);
                    }
                });

    }

    private void init() {

        paymentMethodAdapter = new PaymentMethodAdapter(activity, cardModelList);
        binding.recyclerView.setAdapter(paymentMethodAdapter);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();

        super.onDestroy();
    }

    private void updateUI(List<PaymentMethodQuery.Property> properties) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This progress bar is the one setDefaultStoredPayment shows; the stateful layout
                // has its own loading state.
                binding.progressBar.setVisibility(View.GONE);

                if (properties == null || properties.isEmpty()) {
                    stateful.showCustom(new CustomStateOptions().message(getString(R.string.you_haven_t_added_any_card))
                            .image(R.drawable.ic_card));

                    return;
                }

                // Clearing and refilling keeps the list object the adapter holds, so
                // notifyDataSetChanged is enough to redraw.
                cardModelList.clear();
                cardModelList.addAll(properties.get(0).storedPayments());
                paymentMethodAdapter.notifyDataSetChanged();

                // Covers a property that exists but has zero stored payments, which shows the same
                // empty state as no data.
                if (cardModelList.size() == 0) {
                    stateful.showCustom(new CustomStateOptions().message(getString(R.string.you_haven_t_added_any_card))
                            .image(R.drawable.ic_card));
                    return;
                }

                stateful.showContent();
            }
        });

    }

    /**
     * Sends each card field as its own "sp_" extra; request code 1 makes onActivityResult reload
     * the cards on return.
     */
    public void editStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        Intent intent = new Intent(activity, EditPaymentMethodActivity.class);
        intent.putExtra("sp_id", storedPayment.id());
        intent.putExtra("sp_number", storedPayment.cardNumber());
        intent.putExtra("sp_type", storedPayment.cardType());
        intent.putExtra("sp_mo", storedPayment.expMonth());
        intent.putExtra("sp_yr", storedPayment.expYear());
        intent.putExtra("sp_default", storedPayment.isDefault());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBackPressed() {
        if (getCallingActivity() == null) {
            super.onBackPressed();
        }
        // Returns the launching intent with RESULT_OK so the caller gets its own extras back.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Gets a fresh session first, because the mutation needs the current token.
     */
    public void setDefaultStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {
        app.getSessionManager().getUserSession((userSessionModel) -> {

            if (userSessionModel == null) {
                onUserSessionError();
                return;
            }
            String token = userSessionModel.getToken();
            CustomerUpdateStoredPaymentMutation mutation = CustomerUpdateStoredPaymentMutation.builder().action(CustomerStoredPaymentActions.DEFAULT)
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .propertyId(propertyId)
                    .storedPaymentId(storedPayment.id())
                    .token(token).build();

            // Shown for the mutation; both onNext and onError hide it again.
            binding.progressBar.setVisibility(View.VISIBLE);
            ApolloMutationCall<CustomerUpdateStoredPaymentMutation.Data> call = app.getCompassApi().getApolloClient().mutate(mutation);

            // Subscribing on the io scheduler and observing on the main thread lets onNext and
            // onError touch views directly; adding to mCompositeDisposable lets onDestroy drop the
            // call.
            mCompositeDisposable.add(Rx2Apollo.from(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerUpdateStoredPaymentMutation.Data>>() {
                        @Override
                        public void onNext(Response<CustomerUpdateStoredPaymentMutation.Data> dataResponse) {
                            binding.progressBar.setVisibility(View.GONE);

                            // Opened without a caller waiting for a result, the list reloads to
                            // show the new default; opened for a result, it returns RESULT_OK and
                            // closes.
                            if (getCallingActivity() == null) {
                                fetchPaymentMethods(userSessionModel);
                                return;
                            }

                            setResult(RESULT_OK, getIntent());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.progressBar.setVisibility(View.GONE);
                            // On failure the list is reloaded so the screen matches what the
                            // server holds.
                            fetchPaymentMethods(userSessionModel);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, and the result code and data are ignored, so a cancelled
        // add or edit also reloads.
        switch (requestCode) {
            case 1:
                app.getSessionManager().getUserSession((userSessionModel) -> {
                    fetchPaymentMethods(userSessionModel);
                });
                break;
        }

    }
}
