package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

/**
 * A view event, separate from the OnNameChanged model event.
 */
class NameChangeEvent(val name: String) : BookTestDriveViewEvent()
