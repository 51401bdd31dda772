/*
 * Displays an Alertable's resolved message either as an OK dialog with an optional listener or as
 * a snackbar. Both paths go through afterAction, which decides from the Action whether the display
 * block runs.
 */
@file:JvmName("AlertableExtensions")

package nz.co.fenrevel.common.alertables

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common.util.SnackbarUtil

fun Alertable.showAsDialog(
    activity: Activity,
    fragmentManager: FragmentManager,
    tag: String,
    listener: GenericDialogListener?
) {
    this.afterAction {
        // The activity's resources are passed so that a resource-based Alertable resolves instead
        // of throwing.
        val dialog = GenericDialog.newInstance(
            activity,
            GenericDialog.DialogType.OK,
            null,
            message(activity.resources)
        )
        if (listener != null) {
            dialog.setListener(listener)
        }
        dialog.setBackButtonDismisses()
        dialog.show(fragmentManager, tag)
    }
}

fun Alertable.showAsSnackbar(activity: Activity, snackBarParentView: View) {
    this.afterAction {
        SnackbarUtil.showSnackbar(snackBarParentView, message(activity.resources))
    }
}

/**
 * Because this when is used as an expression, it must cover every Action value. Both branches
 * shown simply run block.
 */
private fun Alertable.afterAction(block: () -> Unit) {
    return when (action) {
        Action.None -> block()
        Action.ClearCredentials -> block()
    }
}
