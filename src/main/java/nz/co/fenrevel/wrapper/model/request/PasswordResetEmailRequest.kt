package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Sends password reset instructions to an email address.
 */
@Instrumented
data class PasswordResetEmailRequest(
    val email: String? = null
)
