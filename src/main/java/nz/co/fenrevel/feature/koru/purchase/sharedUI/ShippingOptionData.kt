/*
 * Pairs a shipping option's id with the text shown for it.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShippingOptionData(
    val id: String,
    val text: String
)
