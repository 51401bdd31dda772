/*
 * View event with an integer message id; it has the same shape as ShowComplete but is a distinct
 * type.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class ShowError(val messageResId: Int) : BookTestDriveViewEvent()
