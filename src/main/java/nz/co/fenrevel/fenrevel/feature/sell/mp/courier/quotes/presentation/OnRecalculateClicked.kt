/*
 * A recalculate event with no data, kept as one shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OnRecalculateClicked : CourierQuotesViewEvent()
