/*
 * Pairs an ActionType with two status flags and the handler run on click.
 */
package nz.co.fenrevel.summary

data class SummaryActionMetaData(
    val actionType: ActionType,
    val isValid: Boolean,
    val isAllowed: Boolean,
    val onClick: () -> Unit,
)
