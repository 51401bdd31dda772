package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A null value means not answered, distinct from false.
 */
@Instrumented
internal data class JobProfileAttributes(
    private val isNewToWorkforce: Boolean?,
)
