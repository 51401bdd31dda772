package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Sets a new password for the member with [email], proven by the [token] of the reset email.
 */
@Instrumented
data class PasswordResetRequest(
    val email: String? = null,
    val token: String? = null,
    val newPassword: String? = null
)
