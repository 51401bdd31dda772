package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether an email address is valid, and why not.
 */
@Instrumented
data class ValidateEmailResponse(
    val isValid: Boolean = false,
    val description: String? = null
)
