/*
 * Represents a ticket offered for sale, together with how many the user has put in the cart. It
 * can be filled by Gson or from TicketProductsQuery data, and carried as a Parcel. Several values
 * are derived from the attached ProductInfoModel: the quantity step comes from the
 * "qtyInMultiplesOf" setting and the category from "displayCategory". Localized text comes from
 * the translations, and activation rules are parsed from the "specialProductConfig" JSON and kept
 * once non-null. createProducts turns a list of query rows into fresh products with an empty cart
 * count.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.utils.StringUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductModel implements Parcelable
{

    @Expose
    @SerializedName("TicketDescription")
    private String ticketDescription;
    /**
     * Primitive float, so it reads 0 when the JSON omits it rather than null.
     */
    @Expose
    @SerializedName("TicketPrice")
    private float ticketPrice;
    /**
     * Despite the JSON key "TicketQty", it holds the cart count; createProducts starts it at 0.
     */
    @Expose
    @SerializedName("TicketQty")
    private int ticketAddedToCart;
    @Expose
    @SerializedName("ticket_name")
    private String ticketName;
    @Expose
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @Expose
    @SerializedName("TicketId")
    private Integer ticketId;

    /**
     * Defaults to 0 for instances built by Gson or the no-arg constructor; setAffectsCapacity and
     * createProducts can overwrite it.
     */
    @Expose
    @SerializedName("AffectsCapacity")
    private Integer affectsCapacity = 0;

    @Expose
    @SerializedName("productInfo")
    private ProductInfoModel productInfo;


    @Expose
    @SerializedName("activationRules")
    private ActivationRules activationRules = null;


    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public float getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(float ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public int getTicketAddedToCart() {
        return ticketAddedToCart;
    }

    public void setTicketAddedToCart(int ticketAddedToCart) {
        this.ticketAddedToCart = ticketAddedToCart;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }


    /**
     * Returns the quantity step for this ticket and falls back to 1 at every failure point. These
     * are: no productInfo, no settings, no matching setting, or a value that fails to parse (a
     * null value also lands in the catch).
     */
    public float getQtyMultipleOf() {
        if(productInfo == null)
        return 1f;

        if(productInfo.getSettings() == null || productInfo.getSettings().size()<1)
            return 1f;

        // The id match ignores case, so "qtyinmultiplesof" matches too; only the first match is
        // used.
        List<ValueModel> allQtyMultipleOfVal = Lists.newArrayList
                (Collections2.filter(productInfo.getSettings(),
                        valueModel -> valueModel.getId().compareToIgnoreCase("qtyInMultiplesOf") == 0));

        if( allQtyMultipleOfVal ==null || allQtyMultipleOfVal.size()<1)
            return 1f;
        try
        {
            // For example, a value of "6" yields 6.0f, while "six" throws NumberFormatException
            // and the catch returns 1f.
            return Float.parseFloat(allQtyMultipleOfVal.get(0).getValue().toString());
        }
        catch(Exception e)
        {
            return 1f;
        }
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public ProductInfoModel getProductInfo()
    {
        return productInfo;
    }

    public void setProductInfo(ProductInfoModel productInfo)
    {
        this.productInfo = productInfo;
    }

    public void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public Integer getTicketId() {
        return ticketId;
    }


    public Integer getAffectsCapacity() {
        return affectsCapacity;
    }

    public void setAffectsCapacity(Integer affectsCapacity) {
        this.affectsCapacity = affectsCapacity;
    }

    /**
     * Returns the translated text of the given type (for example a name or description) for an
     * exact locale id, with HTML removed. It returns "" when the locale or the type is absent.
     * productInfo and its translations must be non-null.
     */
    public String getTicketInformation(final String locale, final String type)
    {

        List<TranslationModel> allPassNamesLocales = Lists.newArrayList
                ( Collections2.filter(productInfo.getTranslations(),
                        translationModel ->
                                translationModel.getId()
                        .compareTo(locale) == 0));

        if( allPassNamesLocales ==null || allPassNamesLocales.isEmpty())
        {
            allPassNamesLocales = Lists.newArrayList
                    (Collections2.filter(productInfo.getTranslations(), translationModel ->
                            translationModel.getId().compareTo(locale) == 0));

            if( allPassNamesLocales ==null || allPassNamesLocales.isEmpty())
                return "";
        }

        // Only the first translation for the locale is searched, and the first value whose id
        // equals type exactly is used.
        List<ValueModel> valueModels = Lists.newArrayList
                (Collections2.filter(allPassNamesLocales.get(0).getValues(),
                        valueModel -> valueModel.getId().compareTo(type) == 0));


        if( valueModels == null || valueModels.isEmpty() )
            return "";

        Object value = valueModels.get(0).getValue();
        // A null value gives "". Otherwise StringUtils.stripHtml cleans the text before it is
        // shown.
        return value==null ? "" : StringUtils.stripHtml(value.toString());
    }

    /**
     * Used by Android to rebuild ProductModel instances from a Parcel and to size arrays of them.
     */
    public final static Parcelable.Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        public ProductModel[] newArray(int size) {
            return (new ProductModel[size]);
        }

    }
            ;

    /**
     * Same order and encodings as writeToParcel: two strings, float, int, two tagged values, int,
     * then two tagged values.
     */
    protected ProductModel(Parcel in) {
        // readString returns null when writeString wrote a null, so both text fields may come back
        // null.
        this.ticketDescription = ((String) in.readString());
        this.ticketName = in.readString();
        this.ticketPrice = in.readFloat();
        this.ticketAddedToCart = in.readInt();
        // Tagged values keep null sortOrder and ticketId as null, unlike the primitive reads
        // around them.
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ticketId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.affectsCapacity = in.readInt();
        this.productInfo = (ProductInfoModel) in.readValue((ProductInfoModel.class.getClassLoader()));
        this.activationRules = ((ActivationRules) in.readValue((ActivationRules.class.getClassLoader())));
    }

    /**
     * Needed for createProducts and for building instances before setters run; Gson also uses a
     * no-arg constructor when one exists.
     */
    public ProductModel()
    {

    }

    /**
     * Creates one product per query row, in input order. Only the cart count, description, price
     * and affectsCapacity are set, so ticketName, ticketId, sortOrder and productInfo stay null.
     * ticketModels must be non-null.
     */
    public static List<ProductModel> createProducts( List<TicketProductsQuery.TicketsDatum> ticketModels)
    {
        List<ProductModel> allProductListObjects = new ArrayList<>();
        for(TicketProductsQuery.TicketsDatum ticketModel: ticketModels)
        {
            ProductModel productModel = new ProductModel();

            productModel.setTicketAddedToCart(0);
            productModel.setTicketDescription(ticketModel.TicketDescription());
            // Converts the query's price object to the primitive float this model stores.
            productModel.setTicketPrice(ticketModel.TicketPrice().floatValue());
            productModel.setAffectsCapacity(ticketModel.AffectsCapacity());

            allProductListObjects.add(productModel);
        }

        return allProductListObjects;
    }

    /**
     * No file descriptors are written, so no special contents flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * affectsCapacity goes through writeInt, which unboxes it, so it needs a value before
     * writing. Keep this order in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketDescription);
        dest.writeString(ticketName);
        dest.writeFloat(ticketPrice);
        dest.writeInt(ticketAddedToCart);
        dest.writeValue(sortOrder);
        dest.writeValue(ticketId);
        dest.writeInt(affectsCapacity);
        dest.writeValue(productInfo);
        dest.writeValue(activationRules);
    }


    /**
     * Returns the first "displayCategory" setting's value as text, or "" when there is none.
     * productInfo must be non-null.
     */
    public String getProductCategory() {
        return productInfo.getSettings().stream()
                .filter(valueModel -> valueModel.getId().equals("displayCategory"))
                .findFirst()
                .map(valueModel -> valueModel.getValue().toString())
                .orElse("");
    }


    // Falls back to parsing the "specialProductConfig" setting as JSON and caches the result
    public ActivationRules getActivationRules()
    {
        // A rules object already present, from JSON, a Parcel or an earlier successful parse,
        // short-circuits the settings search.
        if(activationRules != null)
            return activationRules;

        // Unlike ProductInfoModel, a missing setting yields "" rather than null before parsing.
        String data = productInfo.getSettings().stream()
                .filter(valueModel -> valueModel.getId().equals("specialProductConfig"))
                .findFirst()
                .map(valueModel -> valueModel.getValue().toString())
                .orElse("");

        // Gson returns null for empty input, so nothing is cached and the settings are searched
        // again on the next call.
        activationRules = new Gson().fromJson(data, ActivationRules.class);
        if(
                activationRules == null) return null;

        return activationRules;
    }

}
