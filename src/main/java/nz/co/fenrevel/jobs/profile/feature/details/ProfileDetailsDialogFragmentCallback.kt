package nz.co.fenrevel.jobs.profile.feature.details

/**
 * Use as a communication interface between the dialogs and its parent
 */
interface ProfileDetailsDialogFragmentCallback {

    /**
     * Called by a dialog when it closes so the parent can react.
     */
    fun onDismissDialog()
}
