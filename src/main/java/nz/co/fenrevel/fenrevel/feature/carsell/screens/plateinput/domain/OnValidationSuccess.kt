/*
 * Event sent when input passes validation; reducing it clears any error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

object OnValidationSuccess : PlateInputEvent()
