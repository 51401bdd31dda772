package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

/** Callback that forwards the message to `onMessageTextChanged`. */
private class MessageTextChange(
    private val fragment: BookTestDriveFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Sends the whole message text on every change, not a diff, so the view model always holds
        // the full latest text.
        fragment.viewModel.onMessageTextChanged(message)
    }
}
