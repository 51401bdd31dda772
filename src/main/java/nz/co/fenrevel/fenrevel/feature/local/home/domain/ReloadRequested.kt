/*
 * Payload-free singleton event asking the local search to reload.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ReloadRequested : LocalSearchEvent()
