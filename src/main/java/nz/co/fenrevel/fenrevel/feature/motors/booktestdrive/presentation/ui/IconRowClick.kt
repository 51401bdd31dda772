package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.RowSelectionType

/** Callback that forwards row taps to the view model's `onIconRowClicked`. */
private class IconRowClick(
    private val fragment: BookTestDriveFragment,
) : (RowSelectionType) -> Unit {
    override fun invoke(type: RowSelectionType) {
        // One callback serves every icon row; the RowSelectionType argument alone tells the view
        // model which row was tapped.
        fragment.viewModel.onIconRowClicked(type)
    }
}
