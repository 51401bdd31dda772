/*
 * Declares SummaryState as a sealed base class with no subtypes declared in this file.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SummaryState
