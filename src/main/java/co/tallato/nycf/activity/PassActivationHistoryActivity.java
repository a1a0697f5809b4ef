/*
 * Shows the signed-in customer's pass activations in a list, newest first. Once the session
 * arrives, fetchPasses queries passes for the session's property, converts them to PassModel and
 * hands them to fetchRockawayPasses. That method queries a second, fixed property id, appends
 * those passes and calls processPasses. processPasses turns every activation of the filtered
 * passes into its own row, sorts the rows and binds the adapter, or shows an empty state. Failed
 * requests fall back to locally stored passes or to whatever was already loaded, so the screen
 * ends in either content or the empty state.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.adapter.PassesActivationHistoryAdapter;
import co.tallato.nycf.databinding.ActivityPassActivationHistoryBinding;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.model.PassActivationHistoryModel;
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
import java.util.List;

public class PassActivationHistoryActivity extends BaseActivity {

    //region Class variables
    private Activity mActivity = this;

    /**
     * Set in onCreate before any callback can run, since every fetch and processPasses write to
     * its stateful layout.
     */
    private ActivityPassActivationHistoryBinding binding;
    /**
     * processPasses builds a new adapter on each call instead of updating this one in place.
     */
    private PassesActivationHistoryAdapter mPassesActivationHistoryAdapter;

    //endregion

    //region Activity callbacks
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_pass_activation_history);
        // The session is delivered through a callback; fetchPasses treats null as meaning there is
        // no session.
        app.getSessionManager().getUserSession(this::fetchPasses);

        binding.layoutToolbar.tvTitle.setText(getText(R.string.pass_activation_history));
    }
    //endregion

    private void fetchPasses(UserSessionModel userSession) {
        // Without a session no request is made: the error handler runs and any locally stored
        // passes are still shown.
        if (userSession == null) {
            onUserSessionError();
            processPasses(app.getPassManager().getLocalPasses());
            return;
        }

        CustomerPassQuery query = CustomerPassQuery
                .builder()
                .token(userSession.getToken())
                .propertyId(userSession.getPropertyId())
                .correlationId(userSession.getCorrelationId())
                .build();

        // Loading stays visible through both queries; only processPasses replaces it with content
        // or the empty state.
        binding.stateful.showLoading();

        ApolloQueryCall<CustomerPassQuery.Data> call = app.getCompassApi().getApolloClient().query(query);
        // The subscription is registered in mCompositeDisposable so it can be disposed together
        // with the activity's other subscriptions.
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                                // Any level of the response can be null. A null here ends the flow
                                // with the empty state, and the second query is never made.
                                if (dataResponse.data() != null &&
                                        dataResponse.data().customerProfile() != null &&
                                        dataResponse.data().customerProfile().passes() != null) {

                                    // Collections2.transform returns a lazy view that maps each
                                    // customer pass to its pass fragment; copying the view into a
                                    // list runs that mapping once.
                                    ArrayList<?> passModelList = new ArrayList<>(
                                            Collections2.transform(
                                                    dataResponse.data().customerProfile().passes(),
                                                    customerPass -> customerPass.fragments().pass()
                                            )
                                    );

                                    // The Gson round trip turns the generated fragment objects
                                    // into PassModel instances by matching field names. JSON
                                    // fields that PassModel does not declare are ignored, and
                                    // PassModel fields with no matching JSON keep their defaults.
                                    String passesJsonString = new Gson().toJson(passModelList);
                                    ArrayList<PassModel> passes = new ArrayList<>(Arrays.asList(new Gson().fromJson(passesJsonString, PassModel[].class)));

                                    // The second property's passes are fetched only after this
                                    // query succeeds, so passes from both properties end up in one
                                    // list.
                                    fetchRockawayPasses(userSession, passes);

                                } else processPasses(null);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed first query still moves on to the second one, with
                                // locally stored passes as the base list.
                                List<PassModel> passes = app.getPassManager().getLocalPasses();
                                fetchRockawayPasses(userSession, passes);
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * Runs the same pass query against a fixed property id and appends the returned passes to
     * passModels before display. If the query fails or returns no passes, passModels is shown
     * unchanged.
     */
    private void fetchRockawayPasses(UserSessionModel userSession, List<PassModel> passModels) {
        // Both callers in fetchPasses run only after a non-null session check, so this branch
        // matters only if another caller is added.
        if (userSession == null) {
            onUserSessionError();
            processPasses(passModels);
            return;
        }

        CustomerPassQuery query = CustomerPassQuery
                .builder()
                .token(userSession.getToken())
                .propertyId("nycfsp")
                .correlationId(userSession.getCorrelationId())
                .build();

        binding.stateful.showLoading();

        ApolloQueryCall<CustomerPassQuery.Data> call = app.getCompassApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                                if (dataResponse.data() != null &&
                                        dataResponse.data().customerProfile() != null &&
                                        dataResponse.data().customerProfile().passes() != null) {

                                    ArrayList<?> passModelList = new ArrayList<>(
                                            Collections2.transform(
                                                    dataResponse.data().customerProfile().passes(),
                                                    customerPass -> customerPass.fragments().pass()
                                            )
                                    );

                                    String passesJsonString = new Gson().toJson(passModelList);
                                    ArrayList<PassModel> passes = new ArrayList<>(Arrays.asList(new Gson().fromJson(passesJsonString, PassModel[].class)));

                                    // Appends in place, so the list passed in gains the second
                                    // property's passes after its own; the sort in processPasses
                                    // sets the final order.
                                    passModels.addAll(passes);
                                    processPasses(passModels);

                                } else processPasses(passModels);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the passes gathered in the first step are still
                                // shown.
                                processPasses(passModels);
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    //region Local helper methods
    private void processPasses(List<PassModel> passModelList) {
        // A null or empty list shows the empty-state message. A list whose passes are all removed
        // by the filter does not; it produces an empty list instead.
        if (passModelList == null || passModelList.size() < 1) {
            binding.stateful.showCustom(
                    new CustomStateOptions()
                            .message("You have not activated any tickets yet.")
                            .image(R.drawable.ic_ticket_white_diagonal)
            );
        } else {
            binding.stateful.showContent();

            final List<PassActivationHistoryModel> activationHistoryModels = new ArrayList<>();
            // Keeps only the passes that PassesManager accepts for PASS_STATUS_UNUSABLE_OR_ACTIVE,
            // then adds one row per activation. A pass activated three times gives three rows that
            // share its name, id and booking id.
            PassesManager.filterPass(passModelList, PassesManager.PassStatus.PASS_STATUS_UNUSABLE_OR_ACTIVE, app)
                    .forEach(pass -> pass.getActivations()
                            .forEach(activation -> activationHistoryModels.add(new PassActivationHistoryModel(pass.getProductName(),
                                    activation.getTimestamp().intValue(), pass.getId(), pass.getBookingId()))));

            // Sorts by timestamp, descending. For rows at 100 and 250, comparing (100, 250)
            // returns 250 - 100 = 150, so 250 sorts first.
            activationHistoryModels.sort((o1, o2) -> (int) (o2.getTimestamp() - o1.getTimestamp()));

            // Setup Adapter
            binding.rvPassActivationHistory.setAdapter(
                    mPassesActivationHistoryAdapter = new PassesActivationHistoryAdapter(mActivity, activationHistoryModels));
            mPassesActivationHistoryAdapter.notifyDataSetChanged();
        }
    }
    //endregion

}
