/*
 * Builds the order history from the customer's passes across two properties. fetchPasses queries
 * the session's property, and fetchRockawayPasses then queries a fixed property and appends its
 * passes. Both responses become PassModel objects through a Gson JSON round trip. processPasses
 * groups them by order id, sorts the groups and binds them. When a step fails, the code falls back
 * to local passes or to whatever passes it has already collected, so the screen still shows a list
 * or the empty state.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.adapter.OrderHistoryAdapter;
import co.tallato.nycf.databinding.ActivityOrderHistoryBinding;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrderHistoryActivity extends BaseActivity {

    private ActivityOrderHistoryBinding binding;
    private OrderHistoryAdapter orderHistoryAdapter;
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_order_history);

        app.getSessionManager().getUserSession((userSessionModel) -> {
            fetchPasses(userSessionModel);
        });

        binding.layoutToolbar.tvTitle.setText(getText(R.string.order_history));
    }

    private void fetchPasses(UserSessionModel userSession) {

        // Without a session the locally stored passes are shown and neither query is sent.
        if (userSession == null) {
            onUserSessionError();
            processPasses(app.getPassManager().getLocalPasses());
            return;
        }

        CustomerPassQuery query = CustomerPassQuery.builder()
                .token(userSession.getToken())
                .propertyId(userSession.getPropertyId())
                .correlationId(userSession.getCorrelationId())
                .build();

        binding.stateful.showLoading();
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getCompassApi().getApolloClient().query(query);

        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // Missing data shows the empty state right away, and the second property
                        // is not queried.
                        if (dataResponse.data() == null || dataResponse.data().customerProfile() == null
                                || dataResponse.data().customerProfile().passes() == null) {
                            processPasses(null);
                            return;
                        }

                        // Copying into an ArrayList turns the lazy transformed view into a real
                        // list before Gson serialises it.
                        List<Object> passes = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(),
                                pass -> pass.fragments().pass()));

                        // Round-trip through JSON to convert the query fragments into PassModel objects
                        String passesJson = new Gson().toJson(passes);
                        // Wrapped in an ArrayList because Arrays.asList has a fixed size and
                        // fetchRockawayPasses calls addAll on this list.
                        List<PassModel> mergedPasses = new ArrayList<>(Arrays
                                .asList(new Gson().fromJson(passesJson, PassModel[].class)));
                        fetchRockawayPasses(userSession, mergedPasses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the first query fails, the local passes become the base list for the
                        // second query.
                        List<PassModel> localPasses = app.getPassManager().getLocalPasses();
                        fetchRockawayPasses(userSession, localPasses);
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

    private void fetchRockawayPasses(UserSessionModel userSession, List<PassModel> passes) {

        // fetchPasses returns early on a null session, so from there this branch is not reached.
        if (userSession == null) {
            onUserSessionError();
            processPasses(passes);
            return;
        }

        // Same query and token as in fetchPasses, with only the property id fixed.
        CustomerPassQuery query = CustomerPassQuery.builder()
                .token(userSession.getToken())
                .propertyId("nycfsp")
                .correlationId(userSession.getCorrelationId())
                .build();

        binding.stateful.showLoading();
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getCompassApi().getApolloClient().query(query);

        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // Missing data for the second property leaves the first list as it is and
                        // shows it.
                        if (dataResponse.data() == null || dataResponse.data().customerProfile() == null
                                || dataResponse.data().customerProfile().passes() == null) {
                            processPasses(passes);
                            return;
                        }

                        List<Object> passesRockaway = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(),
                                pass -> pass.fragments().pass()));

                        String passesJson = new Gson().toJson(passesRockaway);
                        List<PassModel> rockawayPasses = new ArrayList<>(Arrays
                                .asList(new Gson().fromJson(passesJson, PassModel[].class)));
                        // Appends without removing duplicates here, so a pass returned for both
                        // properties appears twice before grouping.
                        passes.addAll(rockawayPasses);

                        processPasses(passes);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the passes already collected are shown.
                        processPasses(passes);
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

    private void processPasses(List<PassModel> passModelList) {
        // A null or empty list shows the "no order" state.
        if (passModelList == null || passModelList.size() < 1) {
            binding.stateful.showCustom(new CustomStateOptions().message("You have no order yet.").image(R.drawable.ic_ticket_white_diagonal));
            return;
        }

        binding.stateful.showContent();

        // Each group must hold at least one pass, because the sort reads the date of its first
        // pass.
        List<GroupedPassModel> groupedPasses = PassesManager.groupPassesByOrderId(passModelList);
        // Newest orders first
        Collections.sort(groupedPasses, (GroupedPassModel item1, GroupedPassModel item2) -> {
            PassModel model1 = item1.getPasses().get(0);
            PassModel model2 = item2.getPasses().get(0);
            // Descending by date: for dates 100 and 200, comparing the 100 group with the 200
            // group gives 200 - 100 = 100, which is positive, so the 200 group sorts first.
            return model2.getDate().intValue() - model1.getDate().intValue();
        });

        // A new adapter is built on each call, so repeated loads replace the list instead of
        // adding to it.
        orderHistoryAdapter = new OrderHistoryAdapter(activity, groupedPasses);
        binding.rvOrderHistory.setAdapter(orderHistoryAdapter);
        orderHistoryAdapter.notifyDataSetChanged();
    }
}
