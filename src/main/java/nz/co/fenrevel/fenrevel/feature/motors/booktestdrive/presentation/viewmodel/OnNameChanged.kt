/*
 * Data-class BookTestDriveEvent holding a name; equal names give equal events.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnNameChanged(val name: String) : BookTestDriveEvent()
