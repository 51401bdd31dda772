package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The member's selling preferences: who may bid, and the charity to donate to.
 */
@Instrumented
data class SellingPreferencesRequest(
    val onlyAuthenticatedMembersCanBid: Boolean = false,
    val donationRecipient: Int? = null
)
