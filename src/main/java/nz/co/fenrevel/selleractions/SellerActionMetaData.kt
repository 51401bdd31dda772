/*
 * Bundles one seller action with its validity and permission flags and the click handler to run.
 */
package nz.co.fenrevel.selleractions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellerActionMetaData(
    val actionType: ActionType,
    val isValid: Boolean,
    val isAllowed: Boolean,
    val onClick: () -> Unit
)
