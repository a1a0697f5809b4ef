/*
 * Holds a hash as two strings, its type and its payload, which Gson reads as part of AdContent. As
 * a Parcelable it is written by AdContent.writeToParcel through writeValue and rebuilt here
 * through CREATOR. The Parcel constructor reads type before payload, the same order writeToParcel
 * uses.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdHash implements Serializable, Parcelable {
  private final static long serialVersionUID = -5955336142290008635L;
  @Expose
  @SerializedName("type")
  private String type;
  @Expose
  @SerializedName("payload")
  private String payload;

  protected AdHash(Parcel in) {
    type = (String) in.readValue(String.class.getClassLoader());
    payload = (String) in.readValue(String.class.getClassLoader());
  }

  public AdHash() {
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getPayload() {
    return payload;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  /**
   * The order, type then payload, must match the Parcel constructor; otherwise the two strings
   * arrive swapped.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(payload);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AdHash> CREATOR = new Creator<AdHash>() {
    @Override
    public AdHash createFromParcel(Parcel in) {
      return new AdHash(in);
    }

    @Override
    public AdHash[] newArray(int size) {
      return new AdHash[size];
    }
  };
}
