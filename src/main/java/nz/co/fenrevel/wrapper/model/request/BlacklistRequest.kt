package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Blocks a member from the member's listings.
 */
@Instrumented
data class BlacklistRequest(
    val memberId: String? = null
)
