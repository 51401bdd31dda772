/*
 * View event wrapping an Alertable, with value equality supplied by the data class.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import nz.co.fenrevel.common.alertables.Alertable

data class ShowAlertable(val alertable: Alertable) : BookTestDriveViewEvent()
