/*
 * BookTestDriveEvent holding a message string; equal strings give equal events.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnMessageChanged(val message: String) : BookTestDriveEvent()
