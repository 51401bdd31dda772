/*
 * The state and message passed to ResultStatusViewHolder; the message fills the status string.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class ResultStatusViewProps(val state: ResultState, val message: String)
