/*
 * Event carrying the latest plate or VIN text; reduce keeps that text and clears any error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

data class PlateOrVinChanged(val plateOrVin: String?) : PlateInputEvent()
