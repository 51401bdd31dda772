/*
 * Declares a sealed root type, and its subclasses must share this package and module.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

sealed class BookTestDriveViewEvent
