/*
 * Event carrying a TestDriveLocation; as a data class, its equality follows that location.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveLocation

data class OnLocationChanged(val location: TestDriveLocation) : BookTestDriveEvent()
