/*
 * Callback interface declaring two no-argument events for a selling summary.
 */
package nz.co.fenrevel.summary.selling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SellingSummaryEventListener {
    fun onSellerOffersClick()
    fun onAddListerComment()
}
