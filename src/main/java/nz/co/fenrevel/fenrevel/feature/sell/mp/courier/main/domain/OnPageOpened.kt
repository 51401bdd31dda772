/*
 * An event that reports the index of the page that was opened.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OnPageOpened(val page: Int) : CourierCostEvent()
