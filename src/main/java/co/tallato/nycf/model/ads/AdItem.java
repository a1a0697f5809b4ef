/*
 * Describes one playlist entry: a start time and a duration as strings, a token, and integer
 * indexes for content and campaign. Gson fills it from camelCase keys, and it travels between
 * Android components through CREATOR and the Parcel constructor. AdConfirmPlaybackRequest copies
 * the token into each confirmed item, and AdsListener.shouldPlayContent receives an AdItem
 * together with an AdContent.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdItem implements Serializable, Parcelable {

  public static final Creator<AdItem> CREATOR = new Creator<AdItem>() {
    @Override
    public AdItem createFromParcel(Parcel in) {
      return new AdItem(in);
    }

    @Override
    public AdItem[] newArray(int size) {
      return new AdItem[size];
    }


  };
  private final static long serialVersionUID = 8246991464366752710L;
  @Expose
  @SerializedName("startTime")
  private String startTime;
  @Expose
  @SerializedName("duration")
  private String duration;
  @Expose
  @SerializedName("token")
  private String token;
  @Expose
  @SerializedName("contentIndex")
  private Integer contentIndex;
  @Expose
  @SerializedName("campaignIndex")
  private Integer campaignIndex;

  public AdItem() {
  }

  /**
   * Reads startTime, duration, token, contentIndex and campaignIndex in the same order
   * writeToParcel writes them.
   */
  protected AdItem(Parcel in) {
    startTime = (String) in.readValue(String.class.getClassLoader());
    duration = (String) in.readValue(String.class.getClassLoader());
    token = (String) in.readValue(String.class.getClassLoader());
    contentIndex = (Integer) in.readValue(Integer.class.getClassLoader());
    campaignIndex = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * A missing contentIndex reads as 0, so this getter never returns null. The field itself stays
   * null, and writeToParcel still writes null.
   */
  public Integer getContentIndex() {
    return contentIndex == null ? 0 : contentIndex;
  }

  public void setContentIndex(Integer contentIndex) {
    this.contentIndex = contentIndex;
  }

  /**
   * Unlike getContentIndex, this returns null when the key was absent, so unboxing the result
   * needs a null check.
   */
  public Integer getCampaignIndex() {
    return campaignIndex;
  }

  public void setCampaignIndex(Integer campaignIndex) {
    this.campaignIndex = campaignIndex;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(startTime);
    dest.writeValue(duration);
    dest.writeValue(token);
    dest.writeValue(contentIndex);
    dest.writeValue(campaignIndex);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
