package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks whether an email address can be used for a new membership.
 */
@Instrumented
data class MemberEmailAvailabilityRequest(
    val email: String? = null
)
