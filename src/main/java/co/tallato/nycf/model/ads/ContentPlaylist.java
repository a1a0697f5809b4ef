/*
 * Gathers a whole ad playlist as Gson reads it: lists of items, contents, campaigns, frames and
 * geometries, plus one identification block. It moves between Android components as a Parcelable;
 * writeToParcel and the Parcel constructor walk the same fixed order. The nested AdItem,
 * AdContent, AdCampaign and AdFrame classes write their own fields. Every list starts as an empty
 * ArrayList, so a new instance returns empty lists rather than null until a setter replaces them.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentPlaylist implements Serializable, Parcelable {

  private final static long serialVersionUID = -4830911142901216400L;
  @Expose
  @SerializedName("items")
  private List<AdItem> items = new ArrayList<>();
  @Expose
  @SerializedName("contents")
  private List<AdContent> contents = new ArrayList<>();
  @Expose
  @SerializedName("campaigns")
  private List<AdCampaign> campaigns = new ArrayList<>();
  @Expose
  @SerializedName("frames")
  private List<AdFrame> frames = new ArrayList<>();
  @Expose
  @SerializedName("geometries")
  private List<AdGeometry> geometries = new ArrayList<>();
  @Expose
  @SerializedName("identification")
  private AdIdentification identification;

  public ContentPlaylist() {
  }

  /**
   * readList appends into the lists already created by the field initializers. The read order is
   * items, contents, identification, campaigns, frames, geometries, which matches writeToParcel
   * rather than the field declaration order.
   */
  protected ContentPlaylist(Parcel in) {
    in.readList(items, AdItem.class.getClassLoader());
    in.readList(contents, AdContent.class.getClassLoader());
    identification = (AdIdentification) in.readValue(AdIdentification.class.getClassLoader());
    in.readList(campaigns, AdCampaign.class.getClassLoader());
    in.readList(frames, AdFrame.class.getClassLoader());
    in.readList(geometries, AdGeometry.class.getClassLoader());
  }

  /**
   * Returns the stored list itself, so changes a caller makes show up in this playlist and in
   * anything it later writes.
   */
  public List<AdItem> getItems() {
    return items;
  }

  public void setItems(List<AdItem> items) {
    this.items = items;
  }

  public List<AdContent> getContents() {
    return contents;
  }

  public void setContents(List<AdContent> contents) {
    this.contents = contents;
  }

  public AdIdentification getIdentification() {
    return identification;
  }

  public void setIdentification(AdIdentification identification) {
    this.identification = identification;
  }

  public List<AdCampaign> getCampaigns() {
    return campaigns;
  }

  public void setCampaigns(List<AdCampaign> campaigns) {
    this.campaigns = campaigns;
  }

  public List<AdFrame> getFrames() {
    return frames;
  }

  public void setFrames(List<AdFrame> frames) {
    this.frames = frames;
  }

  public List<AdGeometry> getGeometries() {
    return geometries;
  }

  public void setGeometries(List<AdGeometry> geometries) {
    this.geometries = geometries;
  }

  /**
   * Uses the same order as the Parcel constructor. writeList stores each element through
   * writeValue, so every element type must be one a Parcel can write.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(items);
    dest.writeList(contents);
    dest.writeValue(identification);
    dest.writeList(campaigns);
    dest.writeList(frames);
    dest.writeList(geometries);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ContentPlaylist> CREATOR = new Creator<ContentPlaylist>() {
    @Override
    public ContentPlaylist createFromParcel(Parcel in) {
      return new ContentPlaylist(in);
    }

    @Override
    public ContentPlaylist[] newArray(int size) {
      return new ContentPlaylist[size];
    }
  };
}
