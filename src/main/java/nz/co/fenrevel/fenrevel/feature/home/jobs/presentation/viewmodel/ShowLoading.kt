/*
 * Module-internal singleton JobsHomeViewState with no payload, so every instance compares equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object ShowLoading : JobsHomeViewState()
