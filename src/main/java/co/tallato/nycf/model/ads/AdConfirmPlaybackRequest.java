/*
 * Builds the JSON body that lists confirmed playlist items. Gson writes it with snake_case keys:
 * player_identifier, screen_identifier and confirmed_items.
 */
package co.tallato.nycf.model.ads;

import com.google.common.collect.Collections2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdConfirmPlaybackRequest {

  @SerializedName("player_identifier")
  private String playerId;

  @SerializedName("screen_identifier")
  private String kioskId;

  @SerializedName("confirmed_items")
  private List<AdConfirmedItem> confirmedItems;

  public AdConfirmPlaybackRequest(String playerId, String kioskId, List<AdItem> adItems) {
    this.playerId = playerId;
    this.kioskId = kioskId;

    // Copies Guava's lazy transformed view into an ArrayList, so the tokens are fixed now and keep
    // the order of adItems. Items with tokens a and b give two entries, a then b.
    confirmedItems = new ArrayList<>(Collections2.transform(adItems, input -> new AdConfirmedItem(input.getToken())));
  }

}
