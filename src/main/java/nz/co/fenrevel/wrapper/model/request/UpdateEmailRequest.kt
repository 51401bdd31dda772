package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Changes the member's email address, confirmed by the member's [password].
 */
@Instrumented
data class UpdateEmailRequest(
    val email: String? = null,
    val password: String? = null
)
