package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Creates a basic membership with an email address and password.
 */
@Instrumented
data class CreateBasicMembershipRequest(
    val email: String? = null,
    val password: String? = null
)
