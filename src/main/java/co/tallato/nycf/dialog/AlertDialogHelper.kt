/*
 * Shows a full-screen translucent dialog with Compose content built from AlertNotificationDialog,
 * using the given header and body text. The first action reports true through the callback and
 * then closes the dialog. The second action only closes it, so the callback never receives false.
 */
package co.tallato.nycf.dialog

import android.app.Dialog
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import co.tallato.nycf.extras.RLCallback
import kotlin.jvm.JvmStatic

object AlertDialogHelper {
    @JvmStatic
    fun showAlert(header:String,body:String,activity: ComponentActivity,callback:RLCallback<Boolean>) {
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        val composeView = ComposeView(activity)
        // The ComposeView sits in the Dialog's own window, not the activity's view tree, so it
        // needs lifecycle and saved-state owners set explicitly before composing.
        composeView.setViewTreeLifecycleOwner(activity)
        composeView.setViewTreeSavedStateRegistryOwner(activity)
        composeView.setContent {
            AlertNotificationDialog(header,body, {
                // The callback runs before dismiss, so it sees the dialog still open.
                callback.callbackCall(true)
                dialog.dismiss()
            }) {
                dialog.dismiss()
            }
        }
        dialog.setContentView(composeView)
        // Called after setContentView so the window expands to fill the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
    }
}
