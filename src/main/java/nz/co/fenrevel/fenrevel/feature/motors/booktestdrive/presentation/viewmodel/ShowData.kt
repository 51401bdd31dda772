package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.data.BookTestDriveItem

/**
 * The form's sections, in the order stateMapper builds them.
 */
class ShowData(val items: List<BookTestDriveItem>) : BookTestDriveViewState()
