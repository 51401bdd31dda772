/*
 * Root of the plate input events; being sealed keeps the when in reduce exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

sealed class PlateInputEvent
