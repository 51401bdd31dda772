/*
 * Callbacks the lost summary section fires for offer decline, offer accept and relisted item taps.
 */
package nz.co.fenrevel.summary.lost

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LostSummaryEventListener {
    fun onDeclineOfferClick()

    fun onAcceptOfferClick()

    fun onRelistedItemClick()
}
