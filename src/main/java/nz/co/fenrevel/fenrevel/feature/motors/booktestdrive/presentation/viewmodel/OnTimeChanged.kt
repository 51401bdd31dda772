/*
 * BookTestDriveEvent holding a Date for the time; equality compares that Date.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import java.util.Date

data class OnTimeChanged(val time: Date) : BookTestDriveEvent()
