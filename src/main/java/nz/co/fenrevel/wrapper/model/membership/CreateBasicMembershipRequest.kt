package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Creates a basic membership with an email address, password and the member's names.
 */
@Instrumented
data class CreateBasicMembershipRequest(
    val email: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
