/*
 * Plain view event holding the email text, so instances compare by identity rather than value.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class EmailChangeEvent(val email: String) : BookTestDriveViewEvent()
