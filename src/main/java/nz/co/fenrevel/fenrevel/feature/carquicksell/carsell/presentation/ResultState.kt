/*
 * Outcome for ResultStatusViewHolder; NOT_APPLICABLE hides the status view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

enum class ResultState {
    SUCCESS,
    FAILURE,
    NOT_APPLICABLE
}
