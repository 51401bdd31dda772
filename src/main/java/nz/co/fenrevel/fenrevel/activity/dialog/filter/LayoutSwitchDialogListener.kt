/*
 * Base for dialog listeners that switch layout; subclasses reach the activity that hosts the given
 * RefineDialog.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import androidx.fragment.app.FragmentActivity

abstract class LayoutSwitchDialogListener(private val refineDialog: RefineDialog) {

    abstract fun switchLayout()

    val activity: FragmentActivity
        get() = refineDialog.requireActivity()
}
