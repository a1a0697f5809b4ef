/*
 * Shows a modal alert as a focusable popup whose full-window dimmed surface holds a white card
 * with a warning icon, a header, a red divider and a message, followed by an optional primary
 * button and an always-present outlined button. The composable keeps no visibility state of its
 * own, so the caller decides when it is in composition and must remove it when dismiss runs. Both
 * the outlined button and the popup's dismiss request route to the same dismiss callback, while
 * navigate is only reachable when the caller supplies it.
 */
package co.tallato.nycf.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import co.tallato.nycf.R

/**
 * Top-level colour constants, used here for the divider under the header and for the container of
 * the primary button.
 */
val AlertRed = Color(0xFFE53935)
val ActionBlue = Color(0xFF2196F3)

/**
 * The header and message defaults let the dialog render without arguments apart from dismiss.
 * Passing null for navigate removes the primary button from composition rather than disabling it.
 */
@Composable
fun AlertNotificationDialog(
    alertHeader: String = "Temporary Schedule Change Starting February 2",
    alertMessage: String = "Harbor Shuttle Line will implement two upcoming schedule changes, the first starting on February 2, to accommodate construction at East 34th Street. Schedules for the East River, Rockaway-SoundView, Astoria, and South Brooklyn routes will all be temporarily modified starting February 2 for approximately two weeks to reduce vessel congestion during construction",

    navigate: (() -> Unit)? = null,
    dismiss: () -> Unit,
) {

    // With focusable set, the popup takes key input, so a back press raises onDismissRequest and
    // ends in the same dismiss callback as the outlined button.
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = { dismiss() },
        properties = PopupProperties(focusable = true),
    ) {
        // Fills the popup's whole area so the translucent black layer dims everything behind the
        // card.
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = Color.Black.copy(alpha = 0.6f) // Dimmed background
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen._3sdp))
            ) {
                // The bottom padding keeps the last button off the card's lower edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(id = R.dimen._12sdp)),
                ) {
                    // weight(1f, fill = false) lets this section shrink when space is tight, so
                    // the buttons below stay visible, and heightIn caps it at the _300sdp
                    // resource. Because verticalScroll comes before padding, the padding scrolls
                    // with the content instead of staying fixed around it, so a long message
                    // scrolls inside that capped height.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .heightIn(max = dimensionResource(id = R.dimen._300sdp))
                            .verticalScroll(rememberScrollState())
                            .padding(dimensionResource(id = R.dimen._15sdp))
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icn_warning),
                            contentDescription = "Warning",
                            modifier = Modifier.size( dimensionResource(id = R.dimen._30sdp) )
                        )

                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = R.dimen._8sdp)
                            )
                        )

                        // Converts the dimension's numeric value straight to sp: if the resource
                        // resolves to 16dp, the text is 16sp, which then also grows with the
                        // user's font scale.
                        Text(
                            text = alertHeader,
                            color = Color.Black,
                            fontSize = dimensionResource(id = R.dimen._15sdp).value.sp,
                            fontWeight = FontWeight.ExtraBold
                        )

                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = R.dimen._8sdp)
                            )
                        )

                        HorizontalDivider(thickness = 2.dp, color = AlertRed)

                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = R.dimen._10sdp)
                            )
                        )

                        Text(
                            text = alertMessage,
                            color = Color.Black,
                            fontSize = dimensionResource(id = R.dimen._13sdp).value.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }

                    // Separates the scrolling content from the button area and is shown whether or
                    // not the primary button is present.
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen._14sdp)
                        )
                    )
                    // Only composed when a navigate callback exists. Tapping it calls navigate
                    // alone and does not call dismiss, so the caller handles closing the dialog
                    // itself if that is wanted.
                    if (navigate != null) {
                        Button(
                            onClick = { navigate() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(
                                    dimensionResource(id = R.dimen._45sdp)
                                )
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen._17sdp)
                                ),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)),
                            colors = ButtonDefaults.buttonColors(containerColor = ActionBlue)
                        ) {

                        }
                    }

                    // This spacer stays in composition even without the primary button, so the gap
                    // above the outlined button is always present.
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen._8sdp)
                        )
                    )

                    // Always shown and calls dismiss, the same path as a back press, so both ways
                    // of closing the dialog behave the same for the caller.
                    OutlinedButton(
                        onClick = { dismiss() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                dimensionResource(id = R.dimen._45sdp)
                            )
                            .padding(
                                horizontal = dimensionResource(id = R.dimen._17sdp)
                            ),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, Color.LightGray)
                    ) {

                    }
                }
            }
        }
    }

}
