/*
 * Navigation event that carries the common sell-flow fields into the sell process.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields

@Instrumented
data class RedirectToKoruSellProcess(
    val data: CommonSellFlowFields
) : NavigationEvent()
