/*
 * View event carrying a selected date together with its minimum and maximum bounds.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import java.util.Date

class DateSelectionEvent(
    val minDate: Date,
    val maxDate: Date,
    val date: Date
) : BookTestDriveViewEvent()
