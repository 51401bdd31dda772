/*
 * View event carrying a single time as a Date; as a plain class, it uses identity equality.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import java.util.Date

class TimeSelectionEvent(val time: Date) : BookTestDriveViewEvent()
