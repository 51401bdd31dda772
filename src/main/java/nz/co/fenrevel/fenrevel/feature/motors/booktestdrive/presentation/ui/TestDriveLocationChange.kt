/*
 * Adapts a location-picker callback into a view-model update, reading the fragment's viewModel
 * afresh on every invocation rather than holding it.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveLocation

/** Callback forwarding the picked location to `onLocationChanged`. */
private class TestDriveLocationChange(
    private val fragment: BookTestDriveFragment,
) : (TestDriveLocation) -> Unit {
    override fun invoke(location: TestDriveLocation) {
        fragment.viewModel.onLocationChanged(location)
    }
}
