package nz.co.fenrevel.feature.search.ui.dialog.refine

import androidx.fragment.app.FragmentActivity

/**
 * Listens for layout changes made from the refine dialog, as LayoutSwitchDialogListener does for
 * the Java refine dialog; it reaches the screen through the dialog it was made for.
 */
abstract class RefineLayoutChangedListener(private val refineDialog: RefineDialog) {

    val activity: FragmentActivity
        get() = refineDialog.requireActivity()
}
