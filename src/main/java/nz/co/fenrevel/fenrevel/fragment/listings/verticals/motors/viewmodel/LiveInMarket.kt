/*
 * A stateless SummaryState; every use shares this one object instance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data object LiveInMarket : SummaryState()
