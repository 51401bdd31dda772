/*
 * Event holding a boolean expanded flag, with value equality coming from the data class.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

data class OnTestDriveConditionsExpanded(val isExpanded: Boolean) : BookTestDriveEvent()
