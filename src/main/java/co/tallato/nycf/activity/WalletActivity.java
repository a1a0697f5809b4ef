/*
 * Shows the user's ferry passes in a wallet screen and activates the ones the user has marked for
 * use. Passes come from a GraphQL query, or from local storage when there is no session or the
 * query fails. They are sorted and split into usable, in-use and locked groups, held in three
 * lists that the recycler adapters share, so the lists are filled in place and the adapters are
 * then notified. The checkout button starts activation: a paired-product check, an optional
 * confirmation prompt, then a GraphQL mutation, with a local pending activation when there is no
 * session or the request fails. A successful activation by either route records the passes as
 * active and opens the ticket activation screen.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import co.tallato.nycf.CustomerPassActivationMutation;
import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.adapter.PassesInUseAdapter;
import co.tallato.nycf.adapter.PassesLockedAdapter;
import co.tallato.nycf.adapter.PassesUsableAdapter;
import co.tallato.nycf.adapter.WalletAdapter;
import co.tallato.nycf.databinding.ActivityWalletBinding;
import co.tallato.nycf.extras.ConfigManager;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.type.PassActivation;
import co.tallato.nycf.utils.AppUtils;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class WalletActivity extends BaseActivity {

    /**
     * Keeps a reference to the activity for lambdas and anonymous observer classes, where this
     * would refer to the inner class rather than the activity.
     */
    private Activity activity = this;
    private ActivityWalletBinding binding;
    private PassesUsableAdapter usablePassesAdapter;
    private PassesInUseAdapter inUsePassesAdapter;
    private PassesLockedAdapter lockedPassesAdapter;
    private WalletAdapter adapter;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    /**
     * These three lists are passed by reference to the adapters in init, so they must be changed
     * in place and never reassigned, or the adapters would keep showing the old list.
     */
    private List<GroupedPassModel> usablePassList = new ArrayList<>();
    private List<GroupedPassModel> inUsePassList = new ArrayList<>();
    private List<GroupedPassModel> lockedPassList = new ArrayList<>();
    /**
     * Collects every network subscription so that onDestroy can dispose of them all together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab titles below are indexed by ViewPager position, so the array order must match
        // the page order in WalletAdapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.layoutToolbar.tvTitle.setText(getString(R.string.my_ticket));
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        adapter = new WalletAdapter(this);
        String[] titles = {getString(R.string.general_ferry), getString(R.string.rockaway_reserve), getString(R.string.rockaway_rocket)};
        viewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])
        ).attach();
    }

    /**
     * A null session skips the network entirely: the error hook runs and the wallet is built from
     * passes stored on the device.
     */
    private void fetchPasses(UserSessionModel userSession) {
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
        // The loading state stays visible until processPasses switches the stateful view to either
        // the empty state or the content.
        binding.stateful.showLoading();
        ApolloQueryCall<CustomerPassQuery.Data> call = app
                .getCompassApi()
                .getApolloClient()
                .query(query);
        // The query runs on the IO scheduler and its result is delivered on the main thread,
        // because the callbacks touch views.
        mCompositeDisposable.add(Rx2Apollo
                .from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // Each level of the response can be null, and a null at any level is
                        // treated the same as having no passes, which leads to the empty state.
                        if (dataResponse.data() != null && dataResponse.data().customerProfile() != null &&
                                dataResponse.data().customerProfile().passes() != null) {
                            // Round-trip the GraphQL fragments through JSON to turn them into PassModel objects
                            List<?> passListToSub = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(), c -> c.fragments().pass()));
                            String passesListJSONString = new Gson().toJson(passListToSub);
                            List<PassModel> passesList = new ArrayList<>(Arrays.asList(new Gson().fromJson(passesListJSONString, PassModel[].class)));
                            processPasses(passesList);
                        } else {
                            // A GraphQL error is not passed on here. The local fallback in onError
                            // only runs when the call itself fails.
                            processPasses(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the locally stored passes are shown, so the wallet
                        // still works offline.
                        List<PassModel> pendingActivationPassList = app.getPassManager().getLocalPasses();
                        processPasses(pendingActivationPassList);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void processPasses(List<PassModel> passesList) {
        // The empty state is shown when the list is null or empty, or when every pass is cancelled
        // or is neither usable nor active. For example, with three passes where two are cancelled
        // and one is neither usable nor active, the filter matches 3 of 3 and the empty state
        // appears.
        if (passesList == null || passesList.size() < 1 || Collections2.filter(passesList, f -> (!f.getIsUsable() && !f.getIsActive()) || f.getCancelled()).size() == passesList.size()) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message(getString(R.string.you_don_t_have_any_tickets_yet))
                    .image(R.drawable.ic_ticket_white_diagonal)
                    .buttonClickListener((View view) -> AppUtils.callActivityWithFinish(activity, TicketStoreActivity.class, true))
                    .buttonText(getString(R.string.buy_tickets))
            );
            return;
        }
        binding.btnCheckout.setVisibility(View.VISIBLE);
        binding.stateful.showContent();

        // The list is sorted in place by validUntil, earliest first, so that the passes in each
        // group come out in order of validity.
        passesList.sort((p1, p2) -> p1.getValidUntil() - p2.getValidUntil());
        List<PassModel> allUsablePasses = PassesManager.filterPass(passesList, PassesManager.PassStatus.PASS_STATUS_USABLE, app);
        String passListJSONString = new Gson().toJson(allUsablePasses);

        // The in-use passes come from the pass manager's own store, not from the list passed in,
        // so passes activated earlier still appear here.
        List<PassModel> activeTicketList = app.getPassManager().getActivePasses();
        List<PassModel> lockedPassesList = PassesManager.filterPass(passesList, PassesManager.PassStatus.PASS_STATUS_LOCKED, app);

        List<GroupedPassModel> usablePasses = PassesManager.groupPasses(allUsablePasses);
        // The grouped results are appended to the existing contents of the shared lists. The
        // adapters must already exist, which means init has to run before this method, because the
        // adapters are used right after.
        usablePassList.addAll(usablePasses);

        usablePassesAdapter.notifyDataSetChanged();


        List<GroupedPassModel> activePasses = PassesManager.groupPasses(activeTicketList);
        inUsePassList.addAll(activePasses);

        inUsePassesAdapter.notifyDataSetChanged();

        List<GroupedPassModel> lockedPasses = PassesManager.groupPasses(lockedPassesList);
        lockedPassList.addAll(lockedPasses);
        lockedPassesAdapter.notifyDataSetChanged();
    }

    private void init() {
        // The usable adapter also gets the in-use list, and the locked adapter gets both other
        // lists, so each adapter can read the state of the other groups.
        usablePassesAdapter = new PassesUsableAdapter(activity, usablePassList, inUsePassList);
        binding.rvUsableTickets.setAdapter(usablePassesAdapter);
        inUsePassesAdapter = new PassesInUseAdapter(activity, inUsePassList);
        binding.rvActiveTickets.setAdapter(inUsePassesAdapter);
        lockedPassesAdapter = new PassesLockedAdapter(activity, lockedPassList, inUsePassList, usablePassList);
        binding.rvLockedTickets.setAdapter(lockedPassesAdapter);

        binding.btnCheckout.setOnClickListener((View view) -> {
            // The button stays in its progress state until one of the later steps calls
            // hideProgress, which happens in the alert, the prompt, the mutation error or the
            // redirect.
            AppUtils.showProgressCenter(binding.btnCheckout);
            processActivation();
        });
        // Binds the progress button to this activity's lifecycle so that its progress drawable can
        // be shown and hidden.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnCheckout);
    }

    private void processActivation() {
        // Get list of pending
        List<GroupedPassModel> pendingUsableList = Lists.newArrayList(Collections2.filter(usablePassList, f -> f.getPendingUseQty() > 0));
        Collection<String> pendingUsableProductIdList = Collections2.transform(pendingUsableList, qualification -> qualification.getProductId()
                .toString());

        // Get list of active
        Collection<String> activeProducts = Collections2.transform(inUsePassList, product -> product.getProductId().toString());
        // Calculate union between two lists
        java.util.Set<String> union = Sets.<String>union(pendingUsableProductIdList
                .stream()
                .collect(Collectors.toSet()), activeProducts
                .stream()
                .collect(Collectors.toSet()));

        // Compare sets
        if (Iterables.all(pendingUsableList, model -> {
            // Only the first pass of each group is checked for paired products, which assumes that
            // every group holds at least one pass and that all passes in a group share the same
            // product.
            if (model.getPasses().get(0).getProduct().getPairedProducts() == null || model.getPasses().get(0).getProduct().getPairedProducts().size() == 0) {
                return true;
            } else {
                // See if pending usable set intersections with active set
                return Sets.intersection(union, model.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet())).size() > 0;
            }
        })) {
            activationConfirmation();
        } else {
            showDependenciesAlert();
        }
    }

    private void showDependenciesAlert() {
        // Restores the checkout button before showing the alert, so the user can change the
        // selection and try again.
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.activation_dependencies_title))
                .setMessage(getString(R.string.activation_dependencies_body))
                .setPositiveButton(getString(R.string.ok),null ).show();
    }
    private void activationConfirmation() {
        // The selection is recomputed here instead of being passed in, so it always reflects the
        // current pendingUseQty values.
        List<GroupedPassModel> selectedPasses = Lists.newArrayList(Collections2.filter(usablePassList, f -> f.getPendingUseQty() > 0));
        if (selectedPasses.size() < 1) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(getString(R.string.activation_confirmation_title))
                    .setMessage(getString(R.string.activation_no_ticket))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    }).show();
            return;
        }
        ConfigManager configManager = app.getConfigManager();

        // When the config turns the prompt off, activation goes straight to submitActivation after
        // the user session is fetched. The button stays in progress until the submission finishes.
        boolean isPromptEnabled = configManager.getActivationPromptEnabled();

        if (!isPromptEnabled) {
            app.getSessionManager().getUserSession(userSessionModel -> {
                submitActivation(userSessionModel);
            });
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(getString(R.string.activation_popup_confirmation_title))
                .setMessage(configManager.getActivationPromptMessage("hnycf", app.getSessionManager().getLocaleString()))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    // The session is looked up through a callback, and submitActivation is the one
                    // place that accepts a null session, sending it down the offline route.
                    app.getSessionManager().getUserSession(userSessionModel -> {
                                submitActivation(userSessionModel);
                    });
                })
                .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                    // Both saying no and dismissing the dialog put the button back to its idle
                    // state, because no activation is made.
                    binding.btnCheckout.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
                })
                .setOnCancelListener(dialog -> {
                    binding.btnCheckout.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
                })
                .show();

    }

    public void redirectToTicketActivation() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
        // Returns RESULT_OK with the intent this activity was started with, before handing over to
        // the ticket activation screen and finishing.
        setResult(RESULT_OK, getIntent());
        AppUtils.callActivityWithFinish(activity, TicketActivationActivity.class, true);
    }

    private void submitActivation(UserSessionModel userSession) {
        List<GroupedPassModel> unexpandedPasses = Lists.newArrayList(Collections2.filter(usablePassList, map -> map.getPendingUseQty() > 0));
        List<PassModel> pendingActivationPassList = new ArrayList<>();
        for (GroupedPassModel c : unexpandedPasses) {
            // Takes the first pendingUseQty passes from each group. For example, a group with 4
            // passes and pendingUseQty 2 adds passes 0 and 1. subList throws if the quantity is
            // larger than the group's size.
            List<PassModel> pendingUsePasses = c.getPasses().subList(0, c.getPendingUseQty());
            pendingActivationPassList.addAll(pendingUsePasses);
        }
        // Nothing is submitted when no passes are selected, and in that case the button is not
        // reset here.
        if (pendingActivationPassList.size() < 1) {
            return;
        }

        // The timestamp is in Unix seconds as an Integer. Math.toIntExact throws if the value does
        // not fit in an int.
        Integer timeStamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        Location location = app.getLocationManager().location;

        // Latitude and longitude are null when no location has been captured yet, and they are
        // sent as null in that case.
        Double lat = location != null ? location.getLatitude() : null;
        Double lon = location != null ? location.getLongitude() : null;
        if (userSession == null) {
            attemptOfflineActivation(pendingActivationPassList, lat, lon);
            return;
        }
        Double finalLat = lat;
        Double finalLon = lon;
        // Builds one activation entry for each selected pass, and every entry shares the same
        // device token, location and timestamp.
        List<PassActivation> activationsList = new ArrayList<>(Collections2.transform(pendingActivationPassList, pass ->
                PassActivation.builder()
                        .passId(pass.getId())
                        .deviceId(userSession.getDeviceToken())
                        .lat(finalLat)
                        .long_(finalLon)
                        .timestamp(timeStamp)
                        .build()
        ));
        CustomerPassActivationMutation customerPassActivationMutation = CustomerPassActivationMutation.builder()
                .activations(activationsList)
                .correlationId(userSession.getCorrelationId())
                .propertyId(userSession.getPropertyId())
                .token(userSession.getToken())
                .build();

        ApolloMutationCall<CustomerPassActivationMutation.Data> call = app
                .getCompassApi()
                .getApolloClient()
                .mutate(customerPassActivationMutation);
        mCompositeDisposable.add(Rx2Apollo
                .from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassActivationMutation.Data> dataResponse) {
                        // A response with GraphQL errors only resets the button. Unlike a
                        // transport failure in onError, it does not fall back to offline
                        // activation.
                        if (dataResponse.hasErrors()) {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, getString(R.string.use_ticket));
                            return;
                        }
                        // The stored activation time is taken when the response arrives, so it can
                        // differ from the timestamp sent in the mutation.
                        Integer finalTimeStamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        // Collections2.transform returns a lazy view. Copying it into an ArrayList
                        // runs apply right away, which stamps the same PassModel instances in
                        // place.
                        List<PassModel> mutatedList = new ArrayList<>(Collections2.transform(pendingActivationPassList, new Function<PassModel, PassModel>() {
                            @Override
                            public PassModel apply(PassModel input) {
                                input.setActivationTimestamp(finalTimeStamp);
                                return input;
                            }
                        }));
                        app.getPassManager().addActivePasses(mutatedList);
                        app.getAnalyticsManager().trackActivatePasses(mutatedList);
                        redirectToTicketActivation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request falls back to a local activation using the same
                        // coordinates that were sent with the mutation.
                        attemptOfflineActivation(pendingActivationPassList, finalLat, finalLon);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    private void attemptOfflineActivation(List<PassModel> pendingActivationPassList, Double lat, Double lon) {
        // Offline activation goes ahead only when getDependenciesCheck accepts the passes filtered
        // as locked to self. Otherwise it shows the dependencies alert and returns with no redirect.
        List<PassModel> disallowedPassList = PassesManager.filterPass(pendingActivationPassList, PassesManager.PassStatus.PASS_STATUS_LOCKED_TO_SELF, app);
        // The check runs only on the passes that are filtered as locked to self. A false result
        // stops the activation here.
        boolean isPassExempt = PassesManager.getDependenciesCheck(disallowedPassList);
        if (!isPassExempt) {
            showDependenciesAlert();
            return;
        }
        Integer finalTimeStamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        // Stamps the time and the coordinates onto the same PassModel instances, because the
        // ArrayList copy forces the lazy transform to run immediately.
        List<PassModel> mutatedList = new ArrayList<>(Collections2.transform(pendingActivationPassList, new Function<PassModel, PassModel>() {
            @Override
            public PassModel apply(PassModel input) {
                input.setActivationTimestamp(finalTimeStamp);
                input.setActivationLat(lat);
                input.setActivationLon(lon);
                return input;
            }
        }));
        app.getAnalyticsManager().trackPendingActivationPasses(mutatedList);
        // The passes are stored both as active and as pending activation, so they show as in use
        // while a separate pending record is kept.
        app.getPassManager().addActivePasses(mutatedList);
        app.getPassManager().addPendingActivationPasses(mutatedList);
        redirectToTicketActivation();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending query and mutation so that no callback touches the binding
        // after the activity is destroyed.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
