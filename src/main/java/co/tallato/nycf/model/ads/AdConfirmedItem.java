/*
 * Wraps one playlist item token, which Gson writes under the key playlist_item_token.
 */
package co.tallato.nycf.model.ads;

import com.google.gson.annotations.SerializedName;

public class AdConfirmedItem {
  @SerializedName("playlist_item_token")
  private String token;

  public AdConfirmedItem(String token) {
    this.token = token;
  }
}
