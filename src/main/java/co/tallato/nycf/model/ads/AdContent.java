/*
 * Describes one piece of ad media: name, mime type, size, hash, ad copy id and uri. Gson reads it,
 * and it moves between Android components as a Parcelable. The nested AdHash travels with it:
 * writeToParcel passes the hash to writeValue, which writes it as a Parcelable, and the Parcel
 * constructor reads it back with the AdHash class loader. getMediaType works out the playback kind
 * from the mime type alone.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdContent implements Serializable, Parcelable {


  private final static long serialVersionUID = 4191999212320714930L;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("mimeType")
  private String mimeType;
  /**
   * Kept as a string exactly as it arrives in JSON. Nothing in this class parses it into a number.
   */
  @Expose
  @SerializedName("size")
  private String size;
  @Expose
  @SerializedName("hash")
  private AdHash hash;
  @Expose
  @SerializedName("adCopyId")
  private String adCopyId;
  @Expose
  @SerializedName("uri")
  private String uri;

  public AdContent() {
  }

  /**
   * Reads six values in the order writeToParcel writes them. In both places the hash slot sits
   * between size and adCopyId.
   */
  protected AdContent(Parcel in) {
    name = (String) in.readValue(String.class.getClassLoader());
    mimeType = (String) in.readValue(String.class.getClassLoader());
    size = (String) in.readValue(String.class.getClassLoader());
    hash = (AdHash) in.readValue(AdHash.class.getClassLoader());
    adCopyId = (String) in.readValue(String.class.getClassLoader());
    uri = (String) in.readValue(String.class.getClassLoader());
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public AdHash getHash() {
    return hash;
  }

  public void setHash(AdHash hash) {
    this.hash = hash;
  }

  public String getAdCopyId() {
    return adCopyId;
  }

  public void setAdCopyId(String adCopyId) {
    this.adCopyId = adCopyId;
  }

  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(mimeType);
    dest.writeValue(size);
    dest.writeValue(hash);
    dest.writeValue(adCopyId);
    dest.writeValue(uri);
  }

  /**
   * Any mime type containing mp4 counts as video. For example, "video/mp4" gives VIDEO, while
   * "image/png" or "video/webm" gives IMAGE. A null mime type throws NullPointerException.
   */
  public AdMediaType getMediaType() {
    if (getMimeType().contains("mp4"))
      return AdMediaType.VIDEO;

    return AdMediaType.IMAGE;
  }

  @Override
  public int describeContents() {
    return 0;
  }


  public static final Parcelable.Creator<AdContent> CREATOR = new Creator<AdContent>() {
    @Override
    public AdContent createFromParcel(Parcel in) {
      return new AdContent(in);
    }

    @Override
    public AdContent[] newArray(int size) {
      return new AdContent[size];
    }
  };
}
