/*
 * Payload-free singleton that is a LocalSearchViewEvent, not a LocalSearchEvent.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object StartLocationListener : LocalSearchViewEvent()
