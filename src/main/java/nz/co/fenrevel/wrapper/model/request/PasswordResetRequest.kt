package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Sends password reset instructions for a member name.
 */
@Instrumented
data class PasswordResetRequest(
    val memberName: String? = null
)
