/*
 * Shows an Alertable's message, resolved from the activity's resources, as a dialog, snackbar or
 * toast. Each of the three routes through afterAction, which decides from the Alertable's action
 * whether anything is shown.
 */
@file:JvmName("AlertableExtensions")

package nz.co.fenrevel.fenrevel.extension

import android.app.Activity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.common.dialog.GenericDialog
fun Alertable.showAsDialog(activity: Activity,
                           fragmentManager: FragmentManager,
                           tag: String,
                           listener: GenericDialogListener?
) = afterAction {
    // An OK dialog with a null title argument.
    val dialog = GenericDialog.newInstance(activity, GenericDialog.DialogType.OK, null, message(activity.resources))
    // The listener is optional; without one none is set on the dialog.
    listener?.let { dialog.setListener(it) }
    // The back button dismisses the dialog.
    dialog.setBackButtonDismisses()
    dialog.show(fragmentManager, tag)
}

fun Alertable.showAsSnackbar(activity: Activity,
                             snackBarParentView: View) = afterAction {
    SnackbarUtil.showSnackbar(snackBarParentView, message(activity.resources))
}

fun Alertable.showAsToast(activity: Activity, duration: Int) = afterAction {
    Toast.makeText(activity, message(activity.resources), duration).show()
}

private fun Alertable.afterAction(block: () -> Unit) {
    // The block runs only for None and ClearCredentials; any other action shows nothing.
    when (action) {
        Action.None, Action.ClearCredentials -> block()
    }
}
