/*
 * Data class event with a single boolean flag, so equal flags compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnEmailMeCopyChanged(val emailMeCopy: Boolean) : BookTestDriveEvent()
