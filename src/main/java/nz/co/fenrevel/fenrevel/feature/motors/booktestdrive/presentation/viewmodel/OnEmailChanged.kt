/*
 * BookTestDriveEvent holding an email string; equal strings give equal events.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnEmailChanged(val email: String) : BookTestDriveEvent()
