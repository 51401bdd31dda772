/*
 * Sealed result of getActionState: hidden, visible, or visible with errors.
 */
package nz.co.fenrevel.koru.listingdetails.model

sealed class Action {
	data object Hidden : Action()
	data object Visible : Action()
	data class VisibleWithError(val errorMessages: List<ActionErrorMessage>) : Action()
}
