package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

/** Callback that forwards the tap to the view model's `onChangeAddressClick`. */
private class ChangeAddressClick(
    private val fragment: BookTestDriveFragment,
) : () -> Unit {
    override fun invoke() {
        // Reads viewModel on each tap, so the current fragment's view model receives the address
        // change request.
        fragment.viewModel.onChangeAddressClick()
    }
}
