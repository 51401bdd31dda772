/*
 * Singleton JobsHomeViewEvent with no payload, so every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OpenProfileTierDialog : JobsHomeViewEvent()
