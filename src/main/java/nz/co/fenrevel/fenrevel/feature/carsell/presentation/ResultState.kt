/*
 * The three outcomes a result row can show; NOT_APPLICABLE hides the row.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

enum class ResultState {
    SUCCESS,
    FAILURE,
    NOT_APPLICABLE
}
