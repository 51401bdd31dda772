/*
 * Navigation event carrying the common sell-flow fields for the redirect to the HH sell process.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields

@Instrumented
data class RedirectToHHSellProcess(val data: CommonSellFlowFields) : NavigationEvent()
