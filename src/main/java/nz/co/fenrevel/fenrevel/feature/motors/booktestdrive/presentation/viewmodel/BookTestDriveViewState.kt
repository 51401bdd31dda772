/*
 * Sealed root of the view states produced from the booking state.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

sealed class BookTestDriveViewState
