/*
 * Carries the identification block of a ContentPlaylist: a player id, a display unit id, a
 * Position for the unit's location and an address string. Gson fills it from camelCase keys.
 * ContentPlaylist writes it into a Parcel with writeValue, so it travels as a nested Parcelable.
 * The Parcel constructor reads the four values in write order and uses the Position class loader
 * for the location.
 */
package co.tallato.nycf.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.model.gtfs.realtime.Position;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdIdentification implements Serializable, Parcelable {

  private final static long serialVersionUID = 8156419441173468671L;
  @Expose
  @SerializedName("playerId")
  private String playerId;
  @Expose
  @SerializedName("displayUnitId")
  private String displayUnitId;
  /**
   * Parcel.writeValue accepts this only if Position is a type it can write, such as Parcelable or
   * Serializable; otherwise writeToParcel throws a RuntimeException. A null value is written as a
   * null marker and reads back as null.
   */
  @Expose
  @SerializedName("displayUnitLatlong")
  private Position displayUnitLatlong;
  @Expose
  @SerializedName("displayUnitAddress")
  private String displayUnitAddress;

  public AdIdentification() {
  }

  protected AdIdentification(Parcel in) {
    playerId = (String) in.readValue(String.class.getClassLoader());
    displayUnitId = (String) in.readValue(String.class.getClassLoader());
    displayUnitLatlong = (Position) in.readValue(Position.class.getClassLoader());
    displayUnitAddress = (String) in.readValue(String.class.getClassLoader());
  }

  public String getPlayerId() {
    return playerId;
  }

  public void setPlayerId(String playerId) {
    this.playerId = playerId;
  }

  public String getDisplayUnitId() {
    return displayUnitId;
  }

  public void setDisplayUnitId(String displayUnitId) {
    this.displayUnitId = displayUnitId;
  }

  public Position getDisplayUnitLatlong() {
    return displayUnitLatlong;
  }

  public void setDisplayUnitLatlong(Position displayUnitLatlong) {
    this.displayUnitLatlong = displayUnitLatlong;
  }

  public String getDisplayUnitAddress() {
    return displayUnitAddress;
  }

  public void setDisplayUnitAddress(String displayUnitAddress) {
    this.displayUnitAddress = displayUnitAddress;
  }

  /**
   * The order playerId, displayUnitId, displayUnitLatlong, displayUnitAddress must match the
   * Parcel constructor, which casts each value as it reads it.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(playerId);
    dest.writeValue(displayUnitId);
    dest.writeValue(displayUnitLatlong);
    dest.writeValue(displayUnitAddress);
  }

  @Override
  public int describeContents() {
    return 0;
  }


  public static final Parcelable.Creator<AdIdentification> CREATOR = new Creator<AdIdentification>() {
    @Override
    public AdIdentification createFromParcel(Parcel in) {
      return new AdIdentification(in);
    }

    @Override
    public AdIdentification[] newArray(int size) {
      return new AdIdentification[size];
    }
  };
}
