package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

/** Callback that forwards the tap to the fragment's `onBookTestDriveClicked`. */
private class BookTestDriveClick(
    private val fragment: BookTestDriveFragment,
) : () -> Unit {
    override fun invoke() {
        // Unlike the sibling callbacks, this goes to the fragment itself, not directly to the view
        // model.
        fragment.onBookTestDriveClicked()
    }
}
