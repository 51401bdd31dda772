package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Validates an email address.
 */
@Instrumented
data class ValidateEmailRequest(
    val email: String? = null
)
