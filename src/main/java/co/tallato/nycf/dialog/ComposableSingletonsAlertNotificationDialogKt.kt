/*
 * Holds two composable button labels in bold text. The "view schedule" label is white and the
 * "close" label is black. Both take their size from the _12sdp dimension resource.
 */
package co.tallato.nycf.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.tallato.nycf.R

/**
 * Each label is a val in an object, so one lambda instance is created and reused. The dimension's
 * numeric value is taken as sp, so 14dp becomes 14.sp.
 */
internal object ComposableSingletonsAlertNotificationDialogKt {

  // Label of the "view schedule" button
  val lambda1: @Composable RowScope.() -> Unit = {
      Text(stringResource(id = R.string.view_schedule), color = Color.White, fontWeight = FontWeight.Bold, fontSize = dimensionResource(
          id = R.dimen._12sdp).value.sp)
  }

  // Label of the "close" button
  val lambda2: @Composable RowScope.() -> Unit = {
      Text(stringResource(id = R.string.close), color = Color.Black, fontWeight = FontWeight.Bold, fontSize = dimensionResource(
          id = R.dimen._12sdp).value.sp)
  }
}
