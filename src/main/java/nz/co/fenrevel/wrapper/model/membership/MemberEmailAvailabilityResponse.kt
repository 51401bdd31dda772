package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether an email address can be used for a new membership.
 */
@Instrumented
data class MemberEmailAvailabilityResponse(
    val isAvailable: Boolean = false
)
