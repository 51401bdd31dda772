/*
 * Declares an empty interface that carries only the New Relic instrumentation annotation.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobProfileActionsManager
