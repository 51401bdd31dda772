/*
 * Sealed base type for the events this screen's model sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation

sealed class PlateInputViewEvent()
