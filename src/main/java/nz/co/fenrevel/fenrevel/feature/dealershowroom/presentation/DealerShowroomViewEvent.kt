/*
 * Sealed root for one-off actions the showroom view model sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class DealerShowroomViewEvent
