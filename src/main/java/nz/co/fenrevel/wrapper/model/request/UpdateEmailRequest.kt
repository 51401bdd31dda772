package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Changes the member's email address.
 */
@Instrumented
data class UpdateEmailRequest(
    val email: String? = null
)
