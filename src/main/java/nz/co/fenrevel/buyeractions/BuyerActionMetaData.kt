/*
 * Pairs a buyer action type with its valid and allowed flags and a click callback.
 */
package nz.co.fenrevel.buyeractions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyerActionMetaData(
    val actionType: BuyerActionType,
    val isValid: Boolean,
    val isAllowed: Boolean,
    val onClick: () -> Unit,
)
