/*
 * Wraps a single campaign id string that Gson reads from the campaignId key and that Android
 * passes as a Parcelable. writeToParcel stores the id with writeValue, so a null id survives the
 * round trip. The Parcel constructor reads the id back when CREATOR.createFromParcel runs.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdCampaign implements Serializable, Parcelable {

  private final static long serialVersionUID = -6414385374595475425L;
  @Expose
  @SerializedName("campaignId")
  private String campaignId;

  public AdCampaign() {
  }

  protected AdCampaign(Parcel in) {
    campaignId = (String) in.readValue(String.class.getClassLoader());
  }

  public String getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(campaignId);
  }

  /**
   * Returns zero because nothing here carries a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }


  public static final Parcelable.Creator<AdCampaign> CREATOR = new Creator<AdCampaign>() {
    @Override
    public AdCampaign createFromParcel(Parcel in) {
      return new AdCampaign(in);
    }

    @Override
    public AdCampaign[] newArray(int size) {
      return new AdCampaign[size];
    }
  };
}
