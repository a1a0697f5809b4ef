/*
 * Wraps a single frame id string that Gson reads from the frameId key and that passes between
 * Android components as a Parcelable. The id is written with writeValue and read back by the
 * Parcel constructor when CREATOR rebuilds the object, so a null id stays null.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdFrame implements Serializable, Parcelable {

  private final static long serialVersionUID = 8632885678736916832L;
  @Expose
  @SerializedName("frameId")
  private String frameId;

  public AdFrame() {
  }

  protected AdFrame(Parcel in) {
    frameId = (String) in.readValue(String.class.getClassLoader());
  }

  public String getFrameId() {
    return frameId;
  }

  public void setFrameId(String frameId) {
    this.frameId = frameId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(frameId);
  }

  /**
   * Returns zero because no file descriptor is written.
   */
  @Override
  public int describeContents() {
    return 0;
  }


  public static final Parcelable.Creator<AdFrame> CREATOR = new Creator<AdFrame>() {
    @Override
    public AdFrame createFromParcel(Parcel in) {
      return new AdFrame(in);
    }

    @Override
    public AdFrame[] newArray(int size) {
      return new AdFrame[size];
    }
  };
}
