/*
 * View event holding an integer message id; as a plain class, its equality falls back to identity.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class ShowComplete(val messageResId: Int) : BookTestDriveViewEvent()
