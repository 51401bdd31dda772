/*
 * View event asking for a validation dialog, identified only by res.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowValidationDialog(val res: Int) : ConfirmPurchaseViewEvent()
