/*
 * Marker interface with no members, given to the component builder.
 */
package nz.co.fenrevel.jobs.apply.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobApplicationErrorManager
