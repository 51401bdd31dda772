/*
 * Event for passed validation; reduce answers it with an all-default state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

object OnValidationSuccess : PlateInputEvent()
