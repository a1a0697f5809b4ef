/*
 * Holds a product's catalog data: translations, settings, paired products, media and activation
 * rules. It can be filled by Gson and carried as a Parcel or by Java serialization.
 * getActivationRules prefers a rules object that was already set, parsed from JSON or unparcelled.
 * Otherwise it parses the JSON text in the "specialProductConfig" setting and keeps a non-null
 * result in the same field. displayImageUrl builds an image address from the first media entry.
 * The list fields start as empty ArrayLists, which the Parcel constructor depends on.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductInfoModel implements Serializable, Parcelable
{

    /**
     * Identifies the class version for Java serialization; changing it breaks reading previously
     * serialized instances.
     */
    private final static long serialVersionUID = 3607289271309168466L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("propertyId")
    private String propertyId;

    @Expose
    @SerializedName("productId")
    private Integer productId;

    /**
     * Each entry's id is a locale code. PassModel.getProductName and
     * ProductModel.getTicketInformation search it by exact id.
     */
    @Expose
    @SerializedName("translations")
    private List<TranslationModel> translations = new ArrayList<TranslationModel>();


    @Expose
    @SerializedName("pairedProducts")
    private List<String> pairedProducts = new ArrayList<String>();


    /**
     * Id/value pairs searched by id, such as "specialProductConfig" here and "qtyInMultiplesOf" or
     * "displayCategory" in ProductModel.
     */
    @Expose
    @SerializedName("settings")
    private List<ValueModel> settings = new ArrayList<ValueModel>();


    @Expose
    @SerializedName("media")
    private List<TypeUrlModel> media = new ArrayList<TypeUrlModel>();


    /**
     * Null until set by Gson or a Parcel, or filled in lazily by getActivationRules.
     */
    @Expose
    @SerializedName("activationRules")
    private ActivationRules activationRules = null;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public List<TranslationModel> getTranslations()
    {
        return translations;
    }

    public void setTranslations(List<TranslationModel> translations) {
        this.translations = translations;
    }

    public List<String> getPairedProducts() {
        return pairedProducts;
    }

    public void setPairedProducts(List<String> pairedProducts) {
        this.pairedProducts = pairedProducts;
    }

    public List<ValueModel> getSettings() {
        return settings;
    }

    public void setSettings(List<ValueModel> settings) {
        this.settings = settings;
    }


    public final static Parcelable.Creator<ProductInfoModel> CREATOR = new Creator<ProductInfoModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductInfoModel createFromParcel(Parcel in) {
            return new ProductInfoModel(in);
        }

        public ProductInfoModel[] newArray(int size) {
            return (new ProductInfoModel[size]);
        }

    }
            ;

    /**
     * Field initializers run before this body, so readList appends into the existing empty lists.
     * Without those initial values, readList would have no list to fill. The order matches
     * writeToParcel.
     */
    protected ProductInfoModel(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.propertyId = ((String) in.readValue((String.class.getClassLoader())));
        this.productId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        in.readList(this.translations, (TranslationModel.class.getClassLoader()));
        in.readList(this.pairedProducts, (String.class.getClassLoader()));
        in.readList(this.settings, (ValueModel.class.getClassLoader()));
        in.readList(this.media, (TypeUrlModel.class.getClassLoader()));
        this.activationRules = ((ActivationRules) in.readValue((ActivationRules.class.getClassLoader())));
    }

    public ProductInfoModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(propertyId);
        dest.writeValue(productId);
        dest.writeList(translations);
        dest.writeList(pairedProducts);
        dest.writeList(settings);
        dest.writeList(media);
        dest.writeValue(activationRules);
    }


    // Falls back to parsing the "specialProductConfig" setting as JSON and caches the result
    public ActivationRules getActivationRules()
    {
        // A non-null value, whether from JSON, a Parcel or an earlier call, is returned without
        // reparsing.
        if(activationRules != null)
            return activationRules;

        // Takes the first setting with id exactly "specialProductConfig" and converts its value to
        // text; if there is none, data is null.
        String data = getSettings().stream()
                .filter(valueModel -> valueModel.getId().equals("specialProductConfig"))
                .findFirst()
                .map(valueModel -> valueModel.getValue().toString())
                .orElse(null);

        Log.d("nycfDebug","data is " +data);

        // Gson returns null for null input, so the field stays null and the next call searches the
        // settings again.
        activationRules = new Gson().fromJson(data, ActivationRules.class);
        if(
                activationRules == null) return null;

        Log.d("nycfDebug","rule is " +new Gson().toJson(activationRules));
        return activationRules;
    }

    /**
     * Returns "" when media is empty. Otherwise it prefixes a fixed asset host to the first
     * entry's url; any later entries are ignored.
     */
    public String displayImageUrl() {
       return  media.stream().findFirst()
               .map(typeUrlModel -> "https://assets.example/"+typeUrlModel.getUrl())
               .orElse("");
    }

}
