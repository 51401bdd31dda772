/*
 * Sealed root for events, so every subclass must share this package and module.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

sealed class BookTestDriveEvent
