/*
 * Turns a checkbox's Boolean callback into a view-model call, passing the checked state through
 * unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

/** Callback forwarding the toggle to `onEmailMeCopyToggled`. */
private class EmailCopyToggle(
    private val fragment: BookTestDriveFragment,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        fragment.viewModel.onEmailMeCopyToggled(isChecked)
    }
}
