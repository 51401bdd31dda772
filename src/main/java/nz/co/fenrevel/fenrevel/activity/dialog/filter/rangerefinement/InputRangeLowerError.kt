/*
 * Input state carrying both entered bounds and a message for a lower-bound error.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

internal data class InputRangeLowerError(val lowerValue: Number?, val upperValue: Number?, val errorMessage: String) : InputState()
