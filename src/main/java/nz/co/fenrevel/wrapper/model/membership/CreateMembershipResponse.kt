package nz.co.fenrevel.wrapper.model.membership

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The outcome of creating a membership, with the new member's id.
 */
@Instrumented
data class CreateMembershipResponse(
    val success: Boolean = false,
    val memberId: Int? = null,
    val description: String? = null
)
