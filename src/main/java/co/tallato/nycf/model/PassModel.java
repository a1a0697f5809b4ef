/*
 * Holds one purchased pass. Its fields are annotated for Gson with their JSON keys, and the pass
 * can be passed between Android components as a Parcel or by Java serialization. Most accessors
 * return the stored field as is. getValidUntil can replace the stored expiry with one computed
 * from the latest activation. To decide, it calls getProductName, which reads the English "name"
 * value from the attached ProductInfoModel's translations. chainKey builds a grouping key from the
 * tour event and product ids. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel stores values by position with no names.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.utils.DateUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PassModel implements Serializable, Parcelable
{

    /**
     * Identifies the class version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private final static long serialVersionUID = 1153963536922743768L;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here. writeToParcel hands it to
     * writeValue, which accepts only value types that Parcel knows how to write.
     */
    @Expose
    @SerializedName("activationDate")
    private Object activationDate;
    /**
     * Stored expiry; getValidUntil returns it unless it computes a replacement in epoch seconds
     * from the latest activation.
     */
    @Expose
    @SerializedName("validUntil")
    private Integer validUntil;
    @Expose
    @SerializedName("date")
    private Integer date;
    @Expose
    @SerializedName("cancelled")
    private Boolean cancelled;
    /**
     * Null until set. getValidUntil treats the last element as the most recent activation, so list
     * order matters.
     */
    @Expose
    @SerializedName("activations")
    private List<ActivationModel> activations = null;
    @Expose
    @SerializedName("locks")
    private List<Object> locks = null;
    @Expose
    @SerializedName("isUsable")
    private Boolean isUsable;
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("tax")
    private Integer tax;
    @Expose
    @SerializedName("total")
    private Double total;
    @Expose
    @SerializedName("propertyId")
    private String propertyId;
    @Expose
    @SerializedName("productId")
    private Integer productId;

    @Expose
    @SerializedName("product")
    private ProductInfoModel product;

    /**
     * Stored as is, but the getter reports null as 0.
     */
    @Expose
    @SerializedName("activationTimestamp")
    private Integer activationTimestamp;

    @Expose
    @SerializedName("activationLat")
    private Double activationLat;

    @Expose
    @SerializedName("activationLon")
    private Double activationLon;

    @Expose
    @SerializedName("bookingId")
    private Integer bookingId;

    @Expose
    @SerializedName("tourEventId")
    private String tourEventId;

    @Expose
    @SerializedName("tourName")
    private String tourName;


    @Expose
    @SerializedName("fromStopId")
    private Integer fromStopId;

    @Expose
    @SerializedName("toStopId")
    private Integer toStopId;

    @Expose
    @SerializedName("bookingTypeId")
    private Integer bookingTypeId;

    @Expose
    @SerializedName("startTime")
    private Integer startTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Object activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Returns a computed expiry only when there is at least one activation and the English product
     * name contains "30". Otherwise, or if the computation throws, it returns the stored
     * validUntil.
     */
    public Integer getValidUntil() {

        // The name lookup sits outside the try, so it runs, and needs product and its translations
        // set, whenever activations is non-empty.
        if(activations!=null && activations.size()>0)
        {
            // 30-day passes stay valid for 30 days after the last activation
            if(this.getProductName().contains("30"))
            {
                try
                {
                    // Converts the last activation's timestamp to a Date and moves it forward with
                    // addDayToDate(..., 30). getTime() milliseconds are divided by 1000 to get
                    // seconds. For example, a result date whose getTime() is 1,700,000,000,000
                    // yields 1,700,000,000, cast to int.
                    return (int) (DateUtils.addDayToDate(
                            DateUtils.getDateFromTimestamp( activations.get(activations.size()-1).getTimestamp().intValue() ),30).getTime()/1000);
                }
                catch(Exception e)
                { }
            }

        }

        // Reached when there are no activations, the name lacks "30", or the computation threw an
        // exception that was swallowed.
        return validUntil;
    }

    public void setValidUntil(Integer validUntil) {
        this.validUntil = validUntil;
    }

    public Integer getDate() {
        return date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public Boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    public List<ActivationModel> getActivations() {
        return activations;
    }

    public void setActivations(List<ActivationModel> activations) {
        this.activations = activations;
    }

    public List<Object> getLocks() {
        return locks;
    }

    public void setLocks(List<Object> locks) {
        this.locks = locks;
    }

    public Boolean getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(Boolean isUsable) {
        this.isUsable = isUsable;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getTax() {
        return tax;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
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

    public ProductInfoModel getProduct()
    {
        return product;
    }

    public void setProduct(ProductInfoModel product)
    {
        this.product = product;
    }

    public void setActivationTimestamp(Integer activationTimestamp)
    {
        this.activationTimestamp = activationTimestamp;
    }

    /**
     * Maps a missing timestamp to 0, so callers can unbox the result or compare it without a null
     * check.
     */
    public Integer getActivationTimestamp()
    {

        if(activationTimestamp == null)
            return 0;

        return activationTimestamp;
    }


    public void setActivationLat(Double activationLat)
    {
        this.activationLat = activationLat;
    }

    public Double getActivationLat()
    {
        return activationLat;
    }

    public void setActivationLon(Double activationLon)
    {
        this.activationLon = activationLon;
    }

    public Double getActivationLon()
    {
        return activationLon;
    }


    public Integer getBookingId()
    {
        return bookingId;
    }

    public void setBookingId(Integer bookingId)
    {
        this.bookingId = bookingId;
    }


    /**
     * Looks up the product's display name in English by filtering translations and then values. It
     * returns "" at each step where nothing matches.
     */
    public String getProductName( )
    {
        // Keeps translations whose id equals "en" exactly (case-sensitive). Collections2.filter
        // requires product and its translations list to be non-null.
        List<TranslationModel> allPassNamesLocales = Lists.newArrayList
                (Collections2.filter(this.getProduct().getTranslations(),
                        translationModel ->
                                translationModel.getId()
                                .compareTo("en") == 0));

        if( allPassNamesLocales ==null || allPassNamesLocales.isEmpty())
        {
            return "";
        }


        // Only the first English translation is searched; among its values, the first with id
        // "name" wins.
        List<ValueModel> valueModels = Lists.newArrayList
                (Collections2.filter(allPassNamesLocales.get(0).getValues(),
                        valueModel -> valueModel.getId().compareTo("name") == 0));


        if( valueModels == null || valueModels.isEmpty() )
            return "";

        Object value = valueModels.get(0).getValue();
        // A null value becomes "", so callers such as getValidUntil can call contains() on the
        // result safely.
        return value==null ? "" : value.toString();

    }

    public Integer getFromStopId() {
        return fromStopId;
    }

    public void setFromStopId(Integer fromStopId) {
        this.fromStopId = fromStopId;
    }


    public void setToStopId(Integer toStopId) {
        this.toStopId = toStopId;
    }


    public Integer getToStopId() {
        return toStopId;
    }


    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }


    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }


    public String getTourEventId() {
        return tourEventId;
    }

    public void setTourEventId(String tourEventId) {
        this.tourEventId = tourEventId;
    }


    /**
     * Examples: productId 7 with tourEventId "abc" gives "abc-7"; productId 7 alone gives "7";
     * "abc" alone gives "abc"; if both are null, the result is null.
     */
    public String chainKey() {
        if(productId!=null && tourEventId!=null)
            return getTourEventId()+"-"+productId;
        else if(productId!=null)
            return String.valueOf(productId);

        return tourEventId;
    }

    public Integer getBookingTypeId() {
        return bookingTypeId;
    }

    public void setBookingTypeId(Integer bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }


    /**
     * Android uses this to rebuild instances from a Parcel, and to allocate arrays of them, when
     * the pass is passed through Intents or Bundles.
     */
    public final static Parcelable.Creator<PassModel> CREATOR = new Creator<PassModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PassModel createFromParcel(Parcel in) {
            return new PassModel(in);
        }

        public PassModel[] newArray(int size) {
            return (new PassModel[size]);
        }

    }
            ;

    /**
     * Reads the fields in the same sequence writeToParcel writes them; any reordering or insertion
     * must be made in both places.
     */
    protected PassModel(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
        this.orderId = ((String) in.readValue((String.class.getClassLoader())));
        this.activationDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.validUntil = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.date = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.cancelled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // readArrayList creates a new list, using ActivationModel's class loader to unmarshal the
        // elements. A list written as null comes back as null.
        this.activations = in.readArrayList((co.tallato.nycf.model.ActivationModel.class.getClassLoader()));
        this.locks = in.readArrayList((Object.class.getClassLoader()));
        this.isUsable = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isActive = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.price = ((Double) in.readValue((Double.class.getClassLoader())));
        this.tax = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.total = ((Double) in.readValue((Double.class.getClassLoader())));
        this.propertyId = ((String) in.readValue((String.class.getClassLoader())));
        this.productId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // writeValue stored the product as a Parcelable, so it is read back through that class's
        // own CREATOR.
        this.product =  ((ProductInfoModel) in.readValue((ProductInfoModel.class.getClassLoader())));
        this.activationLat =  ((Double) in.readValue((Double.class.getClassLoader())));
        this.activationLon =  ((Double) in.readValue((Double.class.getClassLoader())));
        this.bookingId =  ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tourEventId =  ((String) in.readValue((String.class.getClassLoader())));
        this.tourName =  ((String) in.readValue((String.class.getClassLoader())));
        this.fromStopId =  ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.toStopId =  ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.bookingTypeId =  ((Integer) in.readValue((Integer.class.getClassLoader())));
        // activationTimestamp and startTime come last here, matching the tail of writeToParcel.
        this.activationTimestamp =  ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.startTime =  ((Integer) in.readValue((Integer.class.getClassLoader())));

    }

    /**
     * Needed for creating an empty pass before its setters are called; Gson also uses a no-arg
     * constructor when one exists.
     */
    public PassModel() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeValue for boxed and possibly null fields, so each value is tagged with its type
     * and nulls survive the round trip. Lists go through writeList.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(customerId);
        dest.writeValue(orderId);
        dest.writeValue(activationDate);
        dest.writeValue(validUntil);
        dest.writeValue(date);
        dest.writeValue(cancelled);
        dest.writeList(activations);
        dest.writeList(locks);
        dest.writeValue(isUsable);
        dest.writeValue(isActive);
        dest.writeValue(price);
        dest.writeValue(tax);
        dest.writeValue(total);
        dest.writeValue(propertyId);
        dest.writeValue(productId);
        dest.writeValue(product);
        dest.writeValue(activationLat);
        dest.writeValue(activationLon);
        dest.writeValue(bookingId);
        dest.writeValue(tourEventId);
        dest.writeValue(tourName);
        dest.writeValue(fromStopId);
        dest.writeValue(toStopId);
        dest.writeValue(bookingTypeId);
        dest.writeValue(activationTimestamp);
        dest.writeValue(startTime);

    }

}
