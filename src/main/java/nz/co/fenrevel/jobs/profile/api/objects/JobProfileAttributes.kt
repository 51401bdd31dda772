/*
 * Wraps the private, nullable isNewToWorkforce flag, where null is distinct from false.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobProfileAttributes(
    private val isNewToWorkforce: Boolean?,
)
