package co.tallato.nycf.composables

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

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

/**
 * Displays a house ad view composable.
 * Shows an ad image or GIF from the URL in [adToDisplay].
 * The ad is clickable and passes its action URL (or an empty string if it has none)
 * to [onAdClick] when clicked.
 *
 * @param adToDisplay The ad to display.
 * @param onAdClick Called with the ad's action URL when the ad is clicked.
 */
@Composable
fun HouseAdView(adToDisplay: HouseAdModel, onAdClick: (String) -> Unit) {
    // Get the context in the composable
    val context = LocalContext.current

    // Creating an ImageLoader with Gif support
    val imageLoader = ImageLoader.Builder(context).components {
        // ImageDecoderDecoder needs API 28 (P) or newer; older devices decode GIFs with GifDecoder
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()

    // Container to represent the colored background area
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .background(adToDisplay.background_color_hex?.let { parseColor(it) } ?: Color.Transparent) // Apply background color from ad data
            .wrapContentHeight()
    ) {
        // Column to stack items vertically
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onAdClick(adToDisplay.action_url ?: "") }, // Handle click
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coil AsyncImage to load the ad image
            AsyncImage(
                model = adToDisplay.ads_image_url,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth // Scale to fill the width
            )
        }
    }
}

/**
 * Accepts "#RRGGBB" or "#AARRGGBB"; a six-digit value gets full alpha, so "#FF0000" becomes opaque
 * red. An unrecognised string makes parseColor throw IllegalArgumentException, and this function
 * does not catch it.
 */
fun parseColor(hexColor: String): Color {
    return Color(android.graphics.Color.parseColor(hexColor))
}

