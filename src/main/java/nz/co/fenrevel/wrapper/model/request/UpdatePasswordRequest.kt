package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Changes the member's password.
 */
@Instrumented
data class UpdatePasswordRequest(
    val currentPassword: String? = null,
    val newPassword: String? = null
)
