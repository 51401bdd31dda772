/*
 * Pairs a result state with the message shown alongside it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class ResultStatusViewProps(val state: ResultState, val message: String)
