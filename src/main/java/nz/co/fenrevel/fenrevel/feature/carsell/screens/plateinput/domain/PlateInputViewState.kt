/*
 * Sealed base for what the screen renders, built from model state by stateMapper.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

sealed class PlateInputViewState
