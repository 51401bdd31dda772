/*
 * View event holding a loading flag; as a plain class, its instances compare by identity.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

class ShowLoading(val isLoading: Boolean) : BookTestDriveViewEvent()
