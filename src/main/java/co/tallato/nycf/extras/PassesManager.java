package co.tallato.nycf.extras;

import co.tallato.nycf.model.GroupedPassModel;
import co.tallato.nycf.model.PassModel;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 *  Manages the active, local and pending activation passes for the App
 */
public class PassesManager {

    /**
     * Represents the five different statuses that can be ascribed to passes in  user's pass list
     */
    public enum PassStatus{
        /** Represents usable passes that are not pending activation and are either unlocked or locked to this device */
        PASS_STATUS_USABLE,

        /** Represents active passes that are locked to this device */
        PASS_STATUS_INUSE,

        /** Represents a pass that has been locked by another device */
        PASS_STATUS_LOCKED,

        /** Represents passes that have been locked to the user, ready to use */
        PASS_STATUS_LOCKED_TO_SELF,

        /** Represents the passes that are unusable, active, or have already been activated */
        PASS_STATUS_UNUSABLE_OR_ACTIVE
    }

    /**
     * Used to represent the type of pass that we are dealing with,
     *  namely persons, bikes, children, or students
     */
    public enum PassType {
        /** Used to represent a the default pass, a pax attached to a person */
        PASS_TYPE_PERSON,

        PASS_TYPE_BIKE,

        PASS_TYPE_CHILD,

        PASS_TYPE_STUDENT
    }

    private FerryApp app;

    /** Represents the active passes cached locally */
    private List<PassModel> activePasses;

    /**Represents the passes stored locally*/
    private List<PassModel> localPasses;

    /** Represents the passes awaiting activation */
    private List<PassModel> pendingActivationPasses;

    /** User's preference on where passes should be stored */
    private PassesStoragePreference passesStoragePreference;

    public PassesManager(FerryApp app) {
        this.app = app;
    }

    /**
     * Keeps the caller's list itself as the cache, so later changes to that list also change the
     * cache. The list is saved as JSON under "active_passes", which getActivePasses reads back.
     */
    public void setActivePasses(List<PassModel> passes){
        this.activePasses = passes;
        //Store this
        String json = new Gson().toJson(this.activePasses);
        app.getStorageManager().putString("active_passes", json);
    }

    /**
     * When setListFlag is false, the list is kept as given. When it is true, only usable passes
     * whose first lock matches this device's token are kept. Either way the kept list is what gets
     * saved under "local_passes".
     */
    public void setLocalPasses(List<PassModel> passes, boolean setListFlag){
        String json = new Gson().toJson(passes);
        if(!setListFlag){
            localPasses = passes;
        }else{
            this.localPasses = Lists.newArrayList(Collections2.filter(passes, pm -> pm.getLocks() != null &&
                    !pm.getLocks().isEmpty() &&
                    pm.getLocks().get(0) != null &&
                    pm.getIsUsable() &&
                    pm.getLocks().get(0).toString().compareTo(app.getSessionManager().getDeviceToken()) == 0));
        }

        //Store this
        json = new Gson().toJson(this.localPasses);
        app.getStorageManager().putString("local_passes", json);
    }

    /**
     * Loads the list from storage on first use. A missing or empty stored string gives an empty
     * list, which is then cached so storage is not read again.
     */
    public List<PassModel> getLocalPasses(){
        if(localPasses != null){
            return localPasses;
        } else {
            String json = app.getStorageManager().getString("local_passes");
            if(json == null || json.isEmpty()){
                localPasses = new ArrayList<>();
            }else{
                localPasses = new ArrayList<PassModel>(Arrays.asList((new Gson()).fromJson(json, PassModel[].class)));
            }
        }
        return localPasses;
    }

    /**
     * Goes through getActivePasses, so expired passes are pruned before the student count is
     * taken.
     */
    public boolean hasActiveStudentPasses(){
        return getCount(PassType.PASS_TYPE_STUDENT, getActivePasses()) > 0;
    }

    /**
     * Every call prunes expired passes, not just the first load. A pass lasts 120 minutes (7200 s)
     * from its activation timestamp. For example, a pass activated at 1000 s is dropped once the
     * time reaches 8200 s.
     */
    public List<PassModel> getActivePasses(){
        if(activePasses == null){
            String json = app.getStorageManager().getString("active_passes");
            if(json == null || json.isEmpty()){
                activePasses = new ArrayList<>();
            }else{
                activePasses = new ArrayList<PassModel>(Arrays.asList((new Gson()).fromJson(json, PassModel[].class)));
            }
        }

        //If any are expired should be removed
        Integer activationInterval = Math.toIntExact(TimeUnit.MINUTES.toSeconds(120));
        // Math.toIntExact throws ArithmeticException if the current time in seconds does not fit
        // in an int.
        Integer timestampNow = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        List<PassModel> nonExpiredActivePasses = Lists.newArrayList(Collections2.filter(activePasses, pm -> pm.getActivationTimestamp() + activationInterval > timestampNow));
        // Nothing is rewritten unless at least one pass has expired. In that case the dependency
        // check runs on the cached list as it was before pruning. If the check fails, every active
        // pass is dropped; otherwise only the expired ones go. The result is then saved.
        if(nonExpiredActivePasses.size() != activePasses.size()){
            if(!getDependenciesCheck(activePasses))
                activePasses = new ArrayList<>();
            else
                activePasses = nonExpiredActivePasses;
            setActivePasses(activePasses);
        }
        return activePasses;
    }

    /**
     * If nothing is stored, a new empty list is returned without being cached, so the field stays
     * null until setPendingActivationPasses is called.
     */
    public List<PassModel> getPendingActivationPasses(){
        if(pendingActivationPasses == null){
            String json = app.getStorageManager().getString("pending_activation_passes");
            if(json == null){
                return new ArrayList<>();
            }else{
                pendingActivationPasses = new ArrayList<PassModel>(Arrays.asList((new Gson()).fromJson(json, PassModel[].class)));
            }

        }
        return pendingActivationPasses;
    }

    public void setPendingActivationPasses(List<PassModel> pendingActivationPasses) {
        this.pendingActivationPasses = pendingActivationPasses;
        //Store this
        String json = new Gson().toJson(this.pendingActivationPasses);
        app.getStorageManager().putString("pending_activation_passes", json);
    }

    /**
     * Appends to the list that getPendingActivationPasses returns, then saves it. Duplicates are
     * not removed.
     */
    public void addPendingActivationPasses(List<PassModel> passes){
        List<PassModel> pending = getPendingActivationPasses();
        pending.addAll(passes);
        setPendingActivationPasses(pending);
    }

    /**
     * The first call prunes expired passes before the new ones are appended. The combined list is
     * then saved.
     */
    public void addActivePasses(List<PassModel> passes){
        getActivePasses().addAll(passes);
        setActivePasses(getActivePasses());
    }


    /**
     * Sets the user's preference for where passes should be stored, cloud or local
     * @param preference
     */
    public void setPassesStoragePreference(PassesStoragePreference preference){
        this.passesStoragePreference = preference;
        app.getStorageManager().putInt("passes_storage_preference", preference.getStoragePreference());

    }

    /**
     * A stored value that maps to UNKNOWN is replaced by CLOUD and saved, so later reads find
     * CLOUD.
     */
    public PassesStoragePreference getPassesStoragePreference(){
        if(this.passesStoragePreference != null){
            return passesStoragePreference;
        }else{
            PassesStoragePreference preference = PassesStoragePreference.createPassStoragePreference(app.getStorageManager().getInt("passes_storage_preference"));
            if(preference == PassesStoragePreference.UNKNOWN){
                //Storage preference has not been set, hence set it
                preference = PassesStoragePreference.CLOUD;
                setPassesStoragePreference(preference);
            }
            return preference;
        }
    }

    /**
     * Use this to filter the pass based on the pass's status
     * @param passes raw passes that will be categorized
     * @param filter Filter to apply for the passes, based on {@link PassStatus }
     */
    public static List<PassModel> filterPass(List<PassModel> passes, PassStatus filter, FerryApp app){
        // Only the first lock entry is compared with this device's token, using its toString form.
        // The categories can overlap. A usable pass locked to this device shows up in both USABLE
        // and LOCKED_TO_SELF.
        switch (filter){
            /*Usable passes that are not pending activation and are unlocked or locked to this device*/
            case PASS_STATUS_USABLE:{

                /* Anything that has a pending activation {@link PassModel} won't be here. */
                Collection<?> pendingActivationPasses = Collections2.transform(app.getPassManager().getPendingActivationPasses(), PassModel::getId);

                // Pending passes are matched by id, so a pass with a pending activation is left
                // out even if the instance passed in is a different object.
                Predicate<PassModel> passesToBActivatedPredicate = pm -> pm.getIsUsable() && !pendingActivationPasses.contains(pm.getId()) &&
                        (pm.getLocks() == null ||
                        pm.getLocks().isEmpty() ||
                        pm.getLocks().get(0) == null ||
                        pm.getLocks().get(0).toString().compareTo(app.getSessionManager().getDeviceToken()) == 0);

                List<PassModel> usablePasses = Lists.newArrayList(Collections2.filter(passes, passesToBActivatedPredicate));
                return usablePasses;
            }
            /* Active passes that have been locked by this device*/
            case PASS_STATUS_INUSE:{
                Predicate<PassModel> usablePredicate = pm -> pm.getIsActive() &&
                                                                pm.getLocks() != null &&
                                                                !pm.getLocks().isEmpty() &&
                                                                pm.getLocks().get(0) != null &&
                                                                pm.getLocks().get(0).toString().compareTo(app.getSessionManager().getDeviceToken()) == 0;

                List<PassModel> activePasses = Lists.newArrayList(Collections2.filter(passes, usablePredicate));

                return activePasses;
            }
            /*Passes that have been locked to another device*/
            case PASS_STATUS_LOCKED: {
                Predicate<PassModel> usablePredicate = pm -> pm.getIsUsable() && pm.getLocks() != null &&
                                    !pm.getLocks().isEmpty() &&
                                    pm.getLocks().get(0) != null &&
                                    pm.getLocks().get(0).toString().compareTo(app.getSessionManager().getDeviceToken()) != 0;

                List<PassModel> lockedPasses = Lists.newArrayList(Collections2.filter(passes, usablePredicate));
                return lockedPasses;
            }
            case PASS_STATUS_LOCKED_TO_SELF: {
                Predicate<PassModel> usablePredicate = pm -> pm.getIsUsable() && pm.getLocks() != null &&
                        !pm.getLocks().isEmpty() &&
                        pm.getLocks().get(0) != null &&
                        pm.getLocks().get(0).toString().compareTo(app.getSessionManager().getDeviceToken()) == 0;

                List<PassModel> lockedPasses = Lists.newArrayList(Collections2.filter(passes, usablePredicate));
                return lockedPasses;
            }

            // getActivations() must not be null here, because its size is read whenever the pass
            // is usable and not active.
            case PASS_STATUS_UNUSABLE_OR_ACTIVE: {
                Predicate<PassModel> unUsablePredicate = pm -> !pm.getIsUsable() ||
                        pm.getIsActive() || pm.getActivations().size() > 0;
                List<PassModel> inactiveOrNotTransferrablePasses = Lists.newArrayList(Collections2.filter(passes, unUsablePredicate));
                return inactiveOrNotTransferrablePasses;
            }
            // Not reached by the current PassStatus values; it returns an empty list.
            default:{
                return new ArrayList<>();
            }
        }
    }

    /**
     * Groups the passes based on their {@link PassModel#getProductId()}
     * @param passes
     */
    public static List<GroupedPassModel> groupPasses(List<PassModel> passes){
        // A null product id makes groupingBy throw NullPointerException. The order of the groups
        // is not guaranteed to follow the input order.
        Map<Integer, List<PassModel>> groupedInitially = passes.stream().collect(Collectors.groupingBy(PassModel::getProductId, Collectors.toList()));
        //Flatten this
        List<GroupedPassModel> groupedPassesFinally = new ArrayList<>();
        for (Map.Entry<Integer, List<PassModel>> entry :
                groupedInitially.entrySet()) {
            groupedPassesFinally.add(new GroupedPassModel(entry.getKey(), entry.getValue()));
        }
        return groupedPassesFinally;
    }

    /**
     * Groups the passes based on their {@link PassModel#chainKey()}.
     *
     *  The resultant passes are all related to one another
     * @param passes
     */
    public static List<GroupedPassModel> groupPassesByTourEventId(List<PassModel> passes){
        Map<String, List<PassModel>> groupedInitially = passes.stream().collect(Collectors.groupingBy(PassModel::chainKey, Collectors.toList()));
        //Flatten this
        List<GroupedPassModel> groupedPassesFinally = new ArrayList<>();
        for (Map.Entry<String, List<PassModel>> entry :
                groupedInitially.entrySet()) {
            // Each group holds at least one pass, so get(0) always succeeds. The group's product
            // id is taken from its first pass.
            groupedPassesFinally.add(new GroupedPassModel(entry.getValue().get(0).getProductId(), entry.getValue()));
        }
        return groupedPassesFinally;
    }

    /**
     * Groups the passes based on their order id
     * @param passes
     */
    public static List<GroupedPassModel> groupPassesByOrderId(List<PassModel> passes){
        // A null order id makes groupingBy throw NullPointerException.
        Map<String, List<PassModel>> passesGroupedByOrderId = passes.stream().collect(Collectors.groupingBy(PassModel::getOrderId, Collectors.toList()));

        //Flatten this
        List<GroupedPassModel> groupedPassesFinally = new ArrayList<>();
        for (Map.Entry<String, List<PassModel>> entry :
                passesGroupedByOrderId.entrySet()) {
            groupedPassesFinally.add(new GroupedPassModel(entry.getKey(), entry.getValue()));
        }
        return groupedPassesFinally;
    }

    /**
     * Retrieves the count of passes of the given type from the passed passes
     * @param passType type of pass to count
     * @param passes
     */
    public static Integer getCount(PassType passType, List<PassModel> passes){

        // Totals getTotalQuantity over product groups whose name contains the keyword, ignoring
        // case. Groups with a null name are never counted, and an empty list gives 0.
        List<GroupedPassModel> groupedPasses = groupPasses(passes);
        switch (passType){
            case PASS_TYPE_BIKE:{
                Predicate<GroupedPassModel> bikePredicate = pm -> pm.getProductName() != null &&
                        pm.getProductName().toLowerCase().contains("bike");
                List<GroupedPassModel> bikePasses = Lists.newArrayList(Collections2.filter(groupedPasses, bikePredicate));
                return bikePasses.stream().reduce(0,
                        (subTotal, pnPass)-> subTotal + pnPass.getTotalQuantity(),
                        (subTotal1, subTotal2)-> subTotal1+subTotal2);
            }
            case PASS_TYPE_CHILD:{
                Predicate<GroupedPassModel> childrenPredicate = pm -> pm.getProductName() != null &&
                        pm.getProductName().toLowerCase().contains("child");
                List<GroupedPassModel> childPasses = Lists.newArrayList(Collections2.filter(groupedPasses, childrenPredicate));
                return childPasses.stream().reduce(0,
                        (subTotal, pnPass)-> subTotal + pnPass.getTotalQuantity(),
                        (subTotal1, subTotal2)-> subTotal1+subTotal2);
            }
            case PASS_TYPE_STUDENT:{
                Predicate<GroupedPassModel> studentPredicate = pm -> pm.getProductName() != null &&
                        pm.getProductName().toLowerCase().contains("student");
                List<GroupedPassModel> studentPasses = Lists.newArrayList(Collections2.filter(groupedPasses, studentPredicate));
                return studentPasses.stream().reduce(0,
                        (subTotal, pnPass)-> subTotal + pnPass.getTotalQuantity(),
                        (subTotal1, subTotal2)-> subTotal1+subTotal2);
            }
            case PASS_TYPE_PERSON:{
                // A name containing "+" counts as a person even if it also says bike, child or
                // student, so that group is counted here and under its other type too. For
                // example, "Adult" qty 2, "Adult + Bike" qty 1 and "Bike" qty 1 give PERSON 3 and
                // BIKE 2.
                Predicate<GroupedPassModel> especialPassesPredicate = pm -> pm.getProductName() != null &&
                        (pm.getProductName().toLowerCase().contains("+") ||
                                (!pm.getProductName().toLowerCase().contains("bike") &&
                                !pm.getProductName().toLowerCase().contains("child") &&
                                        !pm.getProductName().toLowerCase().contains("student")));
                List<GroupedPassModel> multiDayPasses = Lists.newArrayList(Collections2.filter(groupedPasses, especialPassesPredicate));
                return multiDayPasses.stream().reduce(0,
                        (subTotal, pnPass)-> subTotal + pnPass.getTotalQuantity(),
                        (subTotal1, subTotal2)-> subTotal1+subTotal2);
            }
        }
        return 0;
    }

    /**
     * Validates if all the dependents have concrete parents
     * @param passes
     */
    public static boolean getDependenciesCheck(List<PassModel> passes){
        // Returns true for an empty list. Each product group is checked against the paired
        // products of its first pass. If the paired list has entries, at least one must equal, as a
        // string, the id of a product in the same list. For example, product 7 paired with ["3"]
        // passes when products {3, 7} are present and fails when only {7} is.
        List<GroupedPassModel> groupedPasses = groupPasses(passes);

        Set<String> productIdSet = Collections2.transform(groupedPasses, gpm -> gpm.getProductId().toString()).stream().collect(Collectors.toSet());
        return Iterables.all(groupedPasses, pm -> {
            if(pm.getPasses().get(0).getProduct().getPairedProducts() != null && !pm.getPasses().get(0).getProduct().getPairedProducts().isEmpty())
                return Sets.intersection(productIdSet, pm.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet())).size() > 0;
            else
                return true;
        });
    }
}
