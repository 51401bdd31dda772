/*
 * Data class event carrying phone text, a separate type from the view-event PhoneChangeEvent.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnPhoneChanged(val phone: String) : BookTestDriveEvent()
