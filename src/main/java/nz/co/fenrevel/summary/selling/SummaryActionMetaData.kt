/*
 * Pairs an action kind with its two flags and click handler; equality compares the lambda by
 * reference.
 */
package nz.co.fenrevel.summary.selling

data class SummaryActionMetaData(
    val actionType: ActionType,
    val isValid: Boolean,
    val isAllowed: Boolean,
    val onClick: () -> Unit
)
