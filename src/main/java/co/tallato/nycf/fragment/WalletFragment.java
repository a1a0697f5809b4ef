/*
 * Shows the user's passes in three lists (usable, in use, locked) and activates the passes the
 * user has marked for use. On the first resume of each new view, loadData gets the session, init
 * builds the adapters over three shared lists, and fetchPasses queries the pass API. If there is
 * no session or the query fails, locally stored passes are used instead. processPasses then
 * refills the lists in place and notifies the adapters. The checkout button runs
 * processActivation, which checks the rules, checks paired products and may ask for confirmation.
 * submitActivation sends a mutation, or falls back to attemptOfflineActivation, and both paths can
 * end in redirectToTicketActivation.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import co.tallato.nycf.CustomerPassActivationMutation;
import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.TicketActivationActivity;
import co.tallato.nycf.activity.TicketStoreActivity;
import co.tallato.nycf.adapter.PassesInUseAdapter;
import co.tallato.nycf.adapter.PassesLockedAdapter;
import co.tallato.nycf.adapter.PassesUsableAdapter;
import co.tallato.nycf.databinding.FragmentWalletBinding;
import co.tallato.nycf.extras.ConfigManager;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.model.ActivationRules;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.type.PassActivation;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.PassUtils;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Fragment to display all tickets available to the user.
 */
public class WalletFragment extends Fragment {

    /**
     * Captured in onCreate and used as the context for adapters, dialogs and navigation.
     */
    private Activity activity;
    private FragmentWalletBinding binding;
    private PassesUsableAdapter usablePassesAdapter;
    private PassesInUseAdapter inUsePassesAdapter;
    private PassesLockedAdapter lockedPassesAdapter;
    private FerryApp app;
    /**
     * Read from the arguments in onCreate. It stays null when the fragment was created without
     * arguments.
     */
    private Integer bookingTypeId;
    /**
     * When set, this overrides the session's property id in both the query and the mutation. It
     * also picks the grouping mode in processPasses.
     */
    private String propertyId;
    /**
     * Holds the query and mutation subscriptions so onDestroy can dispose them and their callbacks
     * stop touching the binding.
     */
    private CompositeDisposable mCompositeDisposable;


    // Flag to indicate if loadData() should be called in onResume
    private boolean hasLoadedOnce = false;

    /**
     * These three list instances are handed to the adapters in init and are only ever mutated in
     * place (clear/addAll), so the adapters always see current contents. The pending-use
     * quantities that activation reads live on the grouped models in usablePassList.
     */
    private List<GroupedPassModel> usablePassList = new ArrayList<>();
    private List<GroupedPassModel> inUsePassList = new ArrayList<>();
    private List<GroupedPassModel> lockedPassList = new ArrayList<>();


    /**
     * bookingTypeId must be non-null, because Bundle.putInt takes a primitive int and
     * auto-unboxing null throws NullPointerException.
     */
    public static WalletFragment getInstance(String propertyId, Integer bookingTypeId) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString("propertyId", propertyId);
        args.putInt("bookingTypeId", bookingTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults apply only when arguments exist but lack a key. With no arguments at all,
        // both fields stay null.
        if(getArguments() != null) {
            propertyId = getArguments().getString("propertyId", "hnycf");
            bookingTypeId = getArguments().getInt("bookingTypeId", 1107193);
        }
        mCompositeDisposable = new CompositeDisposable();
        // When the fragment is not attached, activity and app stay null, yet loadData and every
        // later step dereference app.
        if (getActivity() != null) {
            activity = getActivity();
            app = (FerryApp) activity.getApplication();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Data is only loaded on the first resume of each view
        if (hasLoadedOnce) {
            return;
        }
        loadData();


        // Set flag so other life cycle calls do not load data
        hasLoadedOnce = true;
    }


    /**
     * The session arrives through a callback. The RESUMED check discards it if the fragment has
     * since paused. init must run before fetchPasses because processPasses calls
     * notifyDataSetChanged on the adapters that init creates.
     */
    private void loadData() {
        app.getSessionManager().getUserSession(model -> {
            // Ensure the lifecycle state is at least RESUMED
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }

            init();
            fetchPasses(model);
        });
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending subscription, so no query or mutation result is delivered
        // after destruction.
        mCompositeDisposable.clear();
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // A new view needs its adapters, data and listeners set up again on the next resume.
        hasLoadedOnce = false;
        return binding.getRoot();
    }



    /**
     * With no session, the network is skipped and locally stored passes go straight to
     * processPasses.
     */
    private void fetchPasses(UserSessionModel session) {
        if (session == null){
            processPasses(app.getPassManager().getLocalPasses());
            return;
        }

        String incPropertyId = session.getPropertyId();
        if (propertyId != null) {
            incPropertyId = propertyId;
        }

        CustomerPassQuery passQuery = CustomerPassQuery.builder()
                .token(session.getToken())
                .propertyId(incPropertyId)
                .correlationId(session.getCorrelationId())
                .localeToReturn(app.getSessionManager().getLocaleString())
                .build();

        // The loading state stays until processPasses switches to content or to the empty state.
        binding.stateful.showLoading();

        ApolloQueryCall call = app.getCompassApi().getApolloClient().query(passQuery);
        // The call runs on the io scheduler, and results are observed on the main thread because
        // the callbacks touch views.
        mCompositeDisposable.add((io.reactivex.disposables.Disposable) Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> response) {
                        // A response missing the data, profile or pass list is treated as no
                        // passes, which leads to the empty state.
                        if (response.data() == null || response.data().customerProfile() == null ||
                                response.data().customerProfile().passes() == null) {
                            processPasses(null);
                            return;
                        }

                        // Each pass fragment is serialized to JSON with Gson and then parsed as
                        // PassModel[]. Gson maps by field name, so only fields whose names match
                        // PassModel are carried over.
                        List<?> compassPasses = new ArrayList<>(Collections2.transform(response.data().customerProfile().passes(), pass -> pass.fragments().pass()));

                        String compassJSON = new Gson().toJson(compassPasses);

                        List<PassModel> resultList = new ArrayList<>(Arrays.asList(new Gson().fromJson(compassJSON, PassModel[].class)));
                        processPasses(resultList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error falls back to the local passes, the same as having no
                        // session.
                        List<PassModel> localPasses = app.getPassManager().getLocalPasses();
                        processPasses(localPasses);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * The empty state is shown when the list is null or empty, or when every pass is cancelled or
     * neither usable nor active. Example: with 3 passes, 2 cancelled and 1 usable, the filter
     * counts 2, which is not 3, so content is shown.
     */
    private void processPasses(List<PassModel> passes) {
        // Ensure the lifecycle state is at least RESUMED
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (passes == null || passes.size() < 1 || Collections2.filter(passes, input -> (!input.getIsUsable() && !input.getIsActive()) || input.getCancelled()).size() == passes.size()) {
            binding.stateful.showCustom(
                    new CustomStateOptions()
                            .message(getString(R.string.you_don_t_have_any_tickets_yet))
                            .image(R.drawable.ic_ticket_white_diagonal)
                            .buttonClickListener(v -> AppUtils.callActivityWithFinish(activity, TicketStoreActivity.class, true))
                            .buttonText(getString(R.string.buy_tickets))
            );
            return;
        }
        // The checkout button is made visible only on the content path.
        binding.btnCheckout.setVisibility(View.VISIBLE);

        binding.stateful.showContent();

        // This sorts the given list in place, ascending by the int value of validUntil. Example:
        // 100 and 250 give -150, so 100 comes first.
        passes.sort((o1, o2) -> o1.getValidUntil().intValue() - o2.getValidUntil().intValue());

        // Get all passes with valid property enrolled
        List<PassModel> nycfPasses = PassUtils.getPassesForPropertyId(propertyId, passes, bookingTypeId);


        // Usable and locked passes come from the fetched list, while the in-use list comes from
        // the pass manager's stored active passes. Both are filtered to the same property and
        // booking type.
        List<PassModel> usablePasses = PassesManager.filterPass(nycfPasses, PassesManager.PassStatus.PASS_STATUS_USABLE, app);
        String usablePassesJSON = new Gson().toJson(usablePasses);

        List<PassModel> activePasses = PassUtils.getPassesForPropertyId(propertyId, app.getPassManager().getActivePasses(), bookingTypeId);


        List<PassModel> lockedPasses = PassesManager.filterPass(nycfPasses, PassesManager.PassStatus.PASS_STATUS_LOCKED, app);

        // Usable passes of the "nycfsp" property are grouped by tour event
        List<GroupedPassModel> usablePassesResult;
        // The comparison ignores case, so "NYCFSP" also selects grouping by tour event.
        if (propertyId.compareToIgnoreCase("nycfsp") == 0){
            usablePassesResult = PassesManager.groupPassesByTourEventId(usablePasses);
        }
        else{
            usablePassesResult = PassesManager.groupPasses(usablePasses);
        }
        // Replacing contents rather than the list keeps the reference shared with the adapters
        // valid.
        usablePassList.clear();
        usablePassList.addAll(usablePassesResult);
        usablePassesAdapter.notifyDataSetChanged();

        // In-use passes are always grouped with groupPasses, whatever the property.
        List<GroupedPassModel> activePassesResult = PassesManager.groupPasses(activePasses);
        inUsePassList.clear();
        inUsePassList.addAll(activePassesResult);
        inUsePassesAdapter.notifyDataSetChanged();

        List<GroupedPassModel> lockedPassesResult = PassesManager.groupPasses(lockedPasses);
        lockedPassList.clear();
        lockedPassList.addAll(lockedPassesResult);
        lockedPassesAdapter.notifyDataSetChanged();


    }

    /**
     * Literal backslash-n sequences in the wallet announcement become real line breaks. The store
     * announcement is always requested for the NYCF property resource, not for propertyId. The two
     * texts are joined with one space.
     */
    private void init() {
        String infoAnnouncement = app.getConfigManager().getWalletAnnouncement(propertyId, app.getSessionManager().getLocaleString()).replace("\\n", "\n");
        String storeAnnouncement = app.getConfigManager().getStoreAnnouncementMultiple(requireActivity().getResources().getString(R.string.propertyid_nycf), app.getSessionManager().getLocaleString());
        binding.tvInfo.setText(String.format("%s %s", infoAnnouncement, storeAnnouncement));

        // The usable adapter also receives the in-use list, and the locked adapter receives both
        // the in-use and usable lists. All three share the same list objects this fragment
        // refills.
        usablePassesAdapter = new PassesUsableAdapter(
                activity,
                usablePassList,
                inUsePassList);
        binding.rvUsableTickets.setAdapter(usablePassesAdapter);

        inUsePassesAdapter = new PassesInUseAdapter(
                activity,
                inUsePassList);
        binding.rvActiveTickets.setAdapter(inUsePassesAdapter);


        lockedPassesAdapter = new PassesLockedAdapter(
                activity,
                lockedPassList,
                inUsePassList,
                usablePassList);
        binding.rvLockedTickets.setAdapter(lockedPassesAdapter);

        // The button shows progress while activation runs. Each path that stops short of
        // navigating re-enables it and hides the progress again.
        binding.btnCheckout.setOnClickListener(view -> {
            AppUtils.showProgressCenter(binding.btnCheckout);
            processActivation();
        });

        // Binds the button to this fragment's lifecycle for the progress-button helpers used by
        // showProgressCenter and hideProgress.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnCheckout);

    }

    private void processActivation() {

        // A group is pending when the user has set a pending-use quantity above zero on it.
        List<GroupedPassModel> pendingUseGroupedPass = Lists.newArrayList(Collections2.filter(usablePassList, input -> input.getPendingUseQty() > 0));
        Collection<String> pendingUseProdIds = Collections2.transform(pendingUseGroupedPass, input -> input.getProductId().toString());
        Collection<String> activeProdIds = Collections2.transform(inUsePassList, input -> input.getProductId().toString());

        // Get a set of all unique product ids in the combined list.
        Set<String> allActiveProdIds = Sets.union(pendingUseProdIds.stream().collect(Collectors.toSet()), activeProdIds.stream().collect(Collectors.toSet()));

        // Check if pending use pass's activation rules
        String activationRuleError = checkPassActivationRules(pendingUseGroupedPass);
        // Rule errors are reported before any dependency check, and the first failing rule's
        // message is shown.
        if(activationRuleError != null){
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.activation_dependencies_title)
                    .setMessage(activationRuleError)
                    .setPositiveButton("OK", null)
                    .show();
            return;
        }

        // Check that each pending use pass type has at least one valid dependent pass
        Boolean hasDependents = Iterables.all(pendingUseGroupedPass, input -> {
            // Only the product of the group's first pass is inspected. A product with no paired
            // products has no dependency. Example: paired ["7"] against {5, 7, 9} intersects to
            // {7}, so the group passes. With no pending groups, Iterables.all is true and
            // activationConfirmation shows the no-ticket dialog.
            if (input.getPasses().get(0).getProduct().getPairedProducts() == null || input.getPasses().get(0).getProduct().getPairedProducts().size() == 0) {
                return true;
            } else {
                Set<String> validProductIntersection = Sets.intersection(
                        allActiveProdIds,
                        input.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet()))
                        .stream().collect(Collectors.toSet());
                return validProductIntersection.size() > 0;
            }
        });
        if (hasDependents){
            activationConfirmation();
        }
        else{
            // Notify user missing dependencies
            showDependenciesAlert();
        }
    }

    /**
     * Check activation rules for pending use passes. Returns text if there is an error.
     * */
    private String checkPassActivationRules(List<GroupedPassModel> pendingUseGroupedPass){

        // Check each group pass
        for (int i = 0; i < pendingUseGroupedPass.size(); i++){
            // Groups without product-specific rules are skipped entirely.
            GroupedPassModel grMdl = pendingUseGroupedPass.get(i);

            // Only check if product-specific rules exist
            if(grMdl.getActivationRules() == null){
                continue;
            }

            ActivationRules rules = grMdl.getActivationRules();
            // Today's day of week is looked up as a string key in the daysOfWeek map. A missing
            // key yields null and is allowed, so only an explicit false blocks activation.
            CalendarDayModel calendarDayModel = CalendarDayModel.generateCalendarDay(new Date());
            Boolean dayOfWeek = rules.getRules().getDaysOfWeek().get(String.valueOf(calendarDayModel.getDayOfWeek()));

            // Check if today allowed activation date
            if(dayOfWeek != null && dayOfWeek == false){
                return getResources().getString(R.string.activation_not_valid_today, grMdl.getProductName(app.getSessionManager().getLocaleString()));
            }

            // Check pass group type supports this number of simultaneous activation
            if(grMdl.getPendingUseQty() > rules.getRules().getMaxActivation()){
                // Example: with maxActivation 2, a pending quantity of 3 returns this error, while
                // 2 is accepted.
                return getResources().getString(R.string.activation_ticket_reach_limit, grMdl.getProductName(app.getSessionManager().getLocaleString()));
            }
        }

        // Check student per 30 day limit
        List<PassModel> pendingUsePasses = new ArrayList<>();
        // The first getPendingUseQty passes of each group are taken, the same selection
        // submitActivation makes. subList needs the quantity to be no larger than the group's pass
        // count.
        for (GroupedPassModel grMdl: pendingUseGroupedPass) {
            pendingUsePasses.addAll(grMdl.getPasses().subList(0, grMdl.getPendingUseQty()));
        }
        Integer studentPasses = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_STUDENT, pendingUsePasses);
        // Any pending student pass fails when the session manager does not allow a student ticket
        // to be used now.
        if(studentPasses > 0 && app.getSessionManager().allowStudentTicketUsed() == false){
            return getResources().getString(R.string.one_student_per30_error);
        }
        return null;
    }

    /**
     * Restores the button before showing the alert, so the user can try again after changing the
     * selection.
     */
    private void showDependenciesAlert() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.activation_dependencies_title)
                .setMessage(R.string.activation_dependencies_body)
                .setPositiveButton("OK", null)
                .show();
    }


    /**
     * This recomputes the pending groups from usablePassList. The no-ticket dialog covers the case
     * where the user pressed checkout without selecting anything.
     */
    private void activationConfirmation() {
        // No pass has been selected for activation
        if (Lists.newArrayList(Collections2.filter(usablePassList, input -> input.getPendingUseQty() > 0)).size() < 1) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.activation_confirmation_title)
                    .setMessage(R.string.activation_no_ticket)
                    .setPositiveButton("OK", (dialogInterface, i) -> {

                    })
                    .show();
            return;
        }

        ConfigManager configManager = app.getConfigManager();
        // When the prompt is disabled in config, activation is submitted without asking.
        boolean showDialog = configManager.getActivationPromptEnabled();

        if (!showDialog) {
            // The session callback may deliver null, and submitActivation handles that by
            // activating offline.
            app.getSessionManager().getUserSession(this::submitActivation);
            return;
        }

        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.activation_popup_confirmation_title)
                .setMessage(configManager.getActivationPromptMessage(propertyId, app.getSessionManager().getLocaleString()))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    // Only the Yes button continues to submission.
                    app.getSessionManager().getUserSession(this::submitActivation);
                })
                .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                    // Declining restores the button so the user can press it again.
                    binding.btnCheckout.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
                })
                .setOnCancelListener(dialogInterface -> {
                    // Dismissing the dialog without choosing also restores the button.
                    binding.btnCheckout.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
                })
                .show();
    }

    /**
     * Restores the button, sets RESULT_OK on the host activity with its own intent, and then moves
     * to the activation screen.
     */
    public void redirectToTicketActivation() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);

        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        AppUtils.callActivityWithFinish(activity, TicketActivationActivity.class, true);
    }

    private void submitActivation(UserSessionModel session) {

        // The selection is read again when the session callback fires, so it reflects
        // usablePassList at submission time.
        List<GroupedPassModel> groupedPasses = Lists.newArrayList(Collections2.filter(usablePassList, input -> input.getPendingUseQty() > 0));
        final List<PassModel> pendingUsePasses = new ArrayList<>();
        for (GroupedPassModel grp : groupedPasses)
            pendingUsePasses.addAll(grp.getPasses().subList(0, grp.getPendingUseQty()));

        if (pendingUsePasses.size() < 1){
            return;
        }

        // Seconds since the epoch, shared by every activation in this batch. Math.toIntExact
        // throws ArithmeticException if the value exceeds the int range.
        final Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        // Without a known location, lat and lon stay null and are sent as null.
        Location location = app.getLocationManager().location;
        Double lat = null, lon = null;
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }

        // Without a session no mutation can be sent, so the passes are activated locally.
        if (session == null) {
            attemptOfflineActivation(pendingUsePasses, lat, lon);
            return;
        }

        // These are effectively final copies for use in the lambda and the observer below.
        Double finalLat = lat, finalLon = lon;

        // One PassActivation is built per selected pass. All of them share the device token,
        // coordinates and timestamp.
        ArrayList<PassActivation> activations = new ArrayList<>(Collections2.transform(
                pendingUsePasses,
                input -> PassActivation.builder()
                        .passId(input.getId())
                        .deviceId(session.getDeviceToken())
                        .lat(finalLat)
                        .long_(finalLon)
                        .timestamp(timestamp)
                        .build()));

        String incPropertyId = session.getPropertyId();
        if (propertyId != null) {
            incPropertyId = propertyId;
        }

        CustomerPassActivationMutation mutation = CustomerPassActivationMutation.builder()
                .activations(activations)
                .correlationId(session.getCorrelationId())
                .propertyId(incPropertyId)
                .token(session.getToken())
                .build();

        ApolloMutationCall call = app.getCompassApi().getApolloClient().mutate(mutation);
        // Same threading as the query: the request runs on io and the result arrives on the main
        // thread.
        mCompositeDisposable.add((io.reactivex.disposables.Disposable) Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassActivationMutation.Data> response) {
                        // GraphQL errors or missing data only restore the button. Unlike onError,
                        // there is no offline fallback here.
                        if (response.hasErrors() || response.data() == null) {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
                            return;
                        }
                        // A new timestamp taken when the response arrives is stored locally,
                        // separate from the one sent.
                        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        // The ArrayList constructor iterates the transformed view once. Each
                        // PassModel is mutated at that point, and the list holds those same
                        // objects.
                        List<PassModel> activatedPasses = new ArrayList<>(Collections2.transform(pendingUsePasses, new Function<PassModel, PassModel>() {
                            @Override
                            public PassModel apply(PassModel input) {
                                input.setActivationTimestamp(timestamp);
                                return input;
                            }
                        }));

                        app.getPassManager().addActivePasses(activatedPasses);

                        // If any activated pass is a student pass, the current date is recorded as
                        // the student ticket activation date.
                        Integer studCount = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_STUDENT, activatedPasses);
                        if(studCount > 0){
                            app.getSessionManager().setStudentTicketActivation(new Date());
                        }

                        app.getAnalyticsManager().trackActivatePasses(activatedPasses);

                        redirectToTicketActivation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport failure, the same passes and coordinates are activated
                        // offline instead.
                        attemptOfflineActivation(pendingUsePasses, finalLat, finalLon);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Only the passes in the locked-to-self status are handed to the dependency check.
     */
    private void attemptOfflineActivation(List<PassModel> pendingUsePasses, Double lat, Double lon) {

        // Offline activation only proceeds if the locked-to-self dependencies are met
        boolean dependenciesMet = PassesManager.getDependenciesCheck(PassesManager.filterPass(pendingUsePasses, PassesManager.PassStatus.PASS_STATUS_LOCKED_TO_SELF, app));

        // When the dependencies are not met, nothing is stored and the user stays on this screen
        // with the button restored.
        if (!dependenciesMet){
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.use_ticket);
            return;
        }


        final Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        // Each selected pass gets a timestamp and coordinates, with null coordinates when no
        // location is known. The objects are mutated in place while being copied.
        ArrayList<PassModel> pendingActivationPasses = new ArrayList<>(Collections2.transform(pendingUsePasses, new Function<PassModel, PassModel>() {
            @Override
            public PassModel apply(PassModel input) {
                input.setActivationTimestamp(timestamp);
                input.setActivationLat(lat);
                input.setActivationLon(lon);
                return input;
            }
        }));

        // The passes are tracked, then stored both as active and as pending activation in the pass
        // manager, before navigating.
        app.getAnalyticsManager().trackPendingActivationPasses(pendingActivationPasses);
        app.getPassManager().addActivePasses(pendingActivationPasses);
        app.getPassManager().addPendingActivationPasses(pendingActivationPasses);

        redirectToTicketActivation();
    }

}
