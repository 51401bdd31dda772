/*
 * BookTestDriveEvent holding a Date; data-class equality compares that date.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import java.util.Date

data class OnDateChanged(val date: Date) : BookTestDriveEvent()
