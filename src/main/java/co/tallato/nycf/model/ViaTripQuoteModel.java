/*
 * Holds one trip quote: a trip type string and four integer figures, pickupEtaMin, pickupEtaMax,
 * estimatedCost and duration. Gson fills it from snake_case JSON keys, and it passes between
 * Android components as a Parcelable. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read the five values in the order writeToParcel writes them. Every
 * figure is a boxed Integer, so a missing JSON key or a null written to the Parcel stays null
 * rather than becoming 0. Callers must check before unboxing.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViaTripQuoteModel implements Serializable, Parcelable {
  private final static long serialVersionUID = -8336287163568080003L;
  @Expose
  @SerializedName("quote_trip_type")
  private String quoteTripType;
  @Expose
  @SerializedName("pickup_eta_min")
  private Integer pickupEtaMin;
  @Expose
  @SerializedName("pickup_eta_max")
  private Integer pickupEtaMax;
  @Expose
  @SerializedName("estimated_cost")
  private Integer estimatedCost;
  @Expose
  @SerializedName("duration")
  private Integer duration;

  /**
   * Reads quoteTripType, pickupEtaMin, pickupEtaMax, estimatedCost and duration, matching
   * writeToParcel. A mismatch would fail a cast or shift values: swapping the first two reads
   * would cast an Integer to String.
   */
  protected ViaTripQuoteModel(Parcel in) {
    quoteTripType = (String) in.readValue(String.class.getClassLoader());
    pickupEtaMin = (Integer) in.readValue(Integer.class.getClassLoader());
    pickupEtaMax = (Integer) in.readValue(Integer.class.getClassLoader());
    estimatedCost = (Integer) in.readValue(Integer.class.getClassLoader());
    duration = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Creator<ViaTripQuoteModel> CREATOR = new Creator<ViaTripQuoteModel>() {
    @Override
    public ViaTripQuoteModel createFromParcel(Parcel in) {
      return new ViaTripQuoteModel(in);
    }

    @Override
    public ViaTripQuoteModel[] newArray(int size) {
      return new ViaTripQuoteModel[size];
    }
  };

  /**
   * No args constructor for use in serialization
   */
  public ViaTripQuoteModel() {
  }

  public String getQuoteTripType() {
    return quoteTripType;
  }

  public void setQuoteTripType(String quoteTripType) {
    this.quoteTripType = quoteTripType;
  }

  public Integer getPickupEtaMin() {
    return pickupEtaMin;
  }

  public void setPickupEtaMin(Integer pickupEtaMin) {
    this.pickupEtaMin = pickupEtaMin;
  }

  public Integer getPickupEtaMax() {
    return pickupEtaMax;
  }

  public void setPickupEtaMax(Integer pickupEtaMax) {
    this.pickupEtaMax = pickupEtaMax;
  }

  public Integer getEstimatedCost() {
    return estimatedCost;
  }

  public void setEstimatedCost(Integer estimatedCost) {
    this.estimatedCost = estimatedCost;
  }

  public Integer getDuration() {
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * Returns zero because nothing written here is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(quoteTripType);
    dest.writeValue(pickupEtaMin);
    dest.writeValue(pickupEtaMax);
    dest.writeValue(estimatedCost);
    dest.writeValue(duration);
  }
}
