/*
 * A MotorsHomeViewEvent carrying one Alertable; as a data class, two events are equal when their
 * alertables are equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.common.alertables.Alertable

data class AlertAndAbort(
    val alertable: Alertable
) : MotorsHomeViewEvent()
