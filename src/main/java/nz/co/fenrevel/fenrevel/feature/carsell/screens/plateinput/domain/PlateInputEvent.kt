/*
 * Sealed base of validation events, so reduce's when needs no else.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

sealed class PlateInputEvent
