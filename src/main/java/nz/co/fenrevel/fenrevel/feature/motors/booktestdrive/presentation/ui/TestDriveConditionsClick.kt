package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

/** Callback that forwards the tap to the view model's `onTestDriveConditionsClick`. */
private class TestDriveConditionsClick(
    private val fragment: BookTestDriveFragment,
) : () -> Unit {
    override fun invoke() {
        // Reads viewModel on each tap rather than capturing it, so the fragment's current view
        // model is always the one used.
        fragment.viewModel.onTestDriveConditionsClick()
    }
}
