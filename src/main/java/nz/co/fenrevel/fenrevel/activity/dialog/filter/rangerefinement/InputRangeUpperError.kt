/*
 * Input state carrying both entered bounds and a message for an upper-bound error.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

internal data class InputRangeUpperError(val lowerValue: Number?, val upperValue: Number?, val errorMessage: String) : InputState()
