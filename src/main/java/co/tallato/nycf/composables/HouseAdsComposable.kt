package co.tallato.nycf.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView

object HouseAdsComposable {

    fun setHouseAdsView(composeView: ComposeView, houseAd: HouseAdModel, onAdClick: (url: String?) -> Unit) {
        composeView.setContent {
            MaterialTheme {
                // HouseAdView yields a non-null url; onAdClick is wider and also accepts null.
                HouseAdView(houseAd) { url: String -> onAdClick(url) }
            }
        }
    }

}
