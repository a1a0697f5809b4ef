/*
 * Holds the JSON body that requests ads: the player id under player_identifier and a duration
 * string. Gson serializes it.
 */
package co.tallato.nycf.model.ads;

import com.google.gson.annotations.SerializedName;

public class AdRequest {

  @SerializedName("player_identifier")
  private String playerId;

  @SerializedName("duration")
  private String duration;

  public AdRequest(String playerId, String duration) {
    this.playerId = playerId;
    this.duration = duration;
  }
}
