/*
 * Binds the legacy jobs profile actions interface to a class that declares no members of its own.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobProfileActionsManager

@Instrumented
class JobsProfileActionsManager : JobProfileActionsManager
