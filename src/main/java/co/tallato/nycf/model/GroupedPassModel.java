/*
 * Groups passes that share a product id or an order id and derives display data from them: the
 * product name and description in a locale, quantities, expiry messages and a tint color.
 * Product-wide values are read from the first pass only, so the name, rule and description lookups
 * need passes of one product. A pending-use count, changed through addPendingUseQty within zero to
 * the pass count, lowers the available quantity. getGroupedPassesByValidUntil splits the passes
 * into sub-groups by expiry time, and getDateArray turns each sub-group into one localized expiry
 * line.
 */
package co.tallato.nycf.model;

import co.tallato.nycf.R;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.StringUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GroupedPassModel {


    private Integer productId;

    private List<PassModel> passes;

    /**
     * Number of passes marked for use but not yet used; starts at 0 and is kept between 0 and the
     * pass count.
     */
    private Integer pendingUseQty = 0;

    private String orderId;

    public GroupedPassModel(Integer productId, List<PassModel> passes) {
        this.productId = productId;
        this.passes = passes;
    }
    /**
     * Order-keyed variant; productId stays null, so sub-groups built by
     * getGroupedPassesByValidUntil also carry a null product id.
     */
    public GroupedPassModel(String orderId, List<PassModel> passes) {
        this.orderId = orderId;
        this.passes = passes;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setPasses(List<PassModel> passes) {
        this.passes = passes;
    }

    public List<PassModel> getPasses() {
        return passes;
    }

    /**
     * Finds the translation whose id matches locale ignoring case, then the first value with id
     * "name" inside it; returns "" when no translation, no name value or a null value is found.
     * Needs a non-empty pass list, since it reads passes.get(0).
     */
    public String getProductName(String locale){
        List<TranslationModel> translationModels  = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), translationModel ->  translationModel.getId().compareToIgnoreCase(locale) == 0));
        if(translationModels.isEmpty()){
            translationModels  = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), translationModel ->  translationModel.getId().compareTo(locale) == 0));
        }
        String name = "";
        if(translationModels != null && !translationModels.isEmpty()){
            List<ValueModel> valueModels  = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(),valueModel -> valueModel.getId().compareTo("name") == 0 ));
            if(valueModels != null && !valueModels.isEmpty()){
                ValueModel nameValue = valueModels.get(0);
                if(nameValue.getValue() == null){
                    return "";
                }
                name = nameValue.getValue().toString();
            }
        }
        return name;
    }

    /**
     * English-only form: the same lookup with the translation id fixed to "en" and matched
     * case-sensitively.
     */
    public String getProductName(){
        List<TranslationModel> translationModels  = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), translationModel ->  translationModel.getId().compareTo("en") == 0));
        if(translationModels != null && !translationModels.isEmpty()){
            List<ValueModel> valueModels  = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(),valueModel -> valueModel.getId().compareTo("name") == 0 ));
            if(valueModels != null && !valueModels.isEmpty()){
                ValueModel nameValue = valueModels.get(0);
                if(nameValue.getValue() == null){
                    return "";
                }
                return nameValue.getValue().toString();
            }
        }
        return "";
    }

    /**
     * Read from the first pass's product only.
     */
    public ActivationRules getActivationRules(){
        return passes.get(0).getProduct().getActivationRules();
    }

    public Integer getTotalQuantity(){
        return passes.size();
    }

    /**
     * Total passes minus those pending use; e.g. 5 passes with 2 pending gives 3.
     */
    public Integer getAvailableQuantity(){
        return passes.size() - pendingUseQty;
    }

    public Integer getPendingUseQty() {
        return pendingUseQty;
    }

    /**
     * Drops any change that would take the count below 0 or above the pass count, leaving it as it
     * was rather than clamping; e.g. with 3 passes and 2 pending, +1 gives 3, while +2 or -3 is
     * ignored and the count stays 2.
     */
    public void addPendingUseQty(Integer qty) {
        if ((this.pendingUseQty + qty) < 0) return;

        if ((this.pendingUseQty + qty) <= this.getTotalQuantity())
            this.pendingUseQty += qty;
    }

    /**
     * Returns the product description for locale, matched case-sensitively, with HTML removed by
     * StringUtils.stripHtml; "" when the pass list is null or empty or no non-null description
     * value exists.
     */
    public String getTicketInformation(String locale){
        if(passes != null && !passes.isEmpty()){
            List<ValueModel> result = new ArrayList<>();
            List<TranslationModel> translationModels  = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), translationModel ->  translationModel.getId().compareTo(locale) == 0));
            if(translationModels.isEmpty()){
                translationModels  = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), translationModel ->  translationModel.getId().compareTo(locale) == 0));
            }
            if(translationModels != null && !translationModels.isEmpty()){
                List<ValueModel> valueModels  = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(),valueModel -> valueModel.getId().compareTo("description") == 0 ));
                if(valueModels != null && !valueModels.isEmpty()){
                    ValueModel nameValue = valueModels.get(0);
                    if(nameValue.getValue() == null){
                        return "";
                    }
                    return StringUtils.stripHtml((nameValue.getValue().toString()));
                }
            }
        }

        return "";
    }

    /**Generates a list of Strings representing expiry dates of passes
     *
     * @param app App instance
     * @return List of strings, each of which will be used to display one message indicating the number of passes with a given expiration date
     */
    public List<String> getDateArray(FerryApp app){
        // One message per distinct expiry time: the sub-group's first pass supplies the date,
        // formatted as MM/dd/yyyy h:mm a, and the sub-group size supplies the count.
        // Lists.newArrayList copies Guava's lazy transformed view, so each message is built once.
        List<String> dateStrings = Lists.newArrayList(Collections2.transform(getGroupedPassesByValidUntil(), model2 -> {
            String expDate = DateUtils.getDateString(DateUtils.getDateFromTimestamp(model2.getPasses().get(0).getValidUntil().intValue()),"MM/dd/yyyy h:mm a", true);
            int num = model2.getPasses().size();
            return getPassExpiryMessage(num, expDate, app);
        }));

        return dateStrings;


    }


    /**
     * Joins the expiry messages with newline characters into one string; an empty pass list gives
     * "".
     */
    public String getStringdateArray(FerryApp app) {
        return (getDateArray(app).stream().collect(Collectors.joining("\n")));
    }

    /**
     * True only when the first pass has property id "nycfsp"; a null or empty pass list gives
     * false.
     */
    public boolean isRockaway(){

        if(passes != null && !passes.isEmpty()){
            if(passes.get(0).getPropertyId().compareTo("nycfsp") == 0){
                return true;
            }
        }
        return false;
    }


    /**
     * Returns a color resource id, not a color value: colorRockawayRocket when the first pass has
     * booking type 1109797, otherwise colorRockawayRed, which is also the result for a null or
     * empty list.
     */
    public int tintColor(){
        if(passes != null && !passes.isEmpty()){
            if(passes.get(0).getBookingTypeId().compareTo(1109797) == 0){
                return R.color.colorRockawayRocket;
            }
        }
        return R.color.colorRockawayRed;
    }

    /**
     * Collects the expiry times, keeps each distinct value once in first-seen order, then builds
     * one group per value holding the passes with that time; e.g. times 100, 200, 100 give two
     * groups of sizes 2 and 1. Each new group gets this group's productId and a fresh pending
     * count of 0.
     */
    public List<GroupedPassModel> getGroupedPassesByValidUntil(){
        List<GroupedPassModel> result = new ArrayList<>();
        List<Integer> validUntils = Lists.newArrayList(Collections2.transform(this.passes, pass -> pass.getValidUntil()));

        //Removes duplicates
        validUntils.stream().distinct().collect(Collectors.toList())
        .forEach(time -> {
            // The comparison against time.intValue() is by numeric value, so equal times held in
            // different Integer objects still match.
            ArrayList<PassModel> passesFiltered = Lists.newArrayList(Collections2.filter(this.passes, pass -> pass.getValidUntil() == time.intValue()));
            result.add(new GroupedPassModel(this.productId, passesFiltered));
        });

        return result;
    }

    /**
     * Chooses the zero, singular or plural string resource by count; the zero form takes only the
     * date, the others take the count and the date. Called from getDateArray, num is at least 1
     * because each sub-group holds a pass.
     */
    private String getPassExpiryMessage(int num, String expDate, FerryApp app) {
        if (num == 0)
            return app.getString(R.string.pass_will_expire_on_zero, expDate);
        if (num == 1)
            return app.getString(R.string.pass_will_expire_on_singular, num, expDate);
        return app.getString(R.string.pass_will_expire_on_plural, num, expDate);
    }
}
