package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Creates a full membership: the sign-in, the names, the username, the address (an address found
 * by [addressId] or entered by hand), its country and the closest town. The address fields are
 * named as [EditMembershipRequest]'s.
 */
@Instrumented
data class CreateMembershipRequest(
    val email: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val membershipStreetAddress1: String? = null,
    val membershipSuburb: String? = null,
    val membershipCity: String? = null,
    val membershipPostcode: String? = null,
    val membershipCountry: String? = null,
    val addressId: String? = null,
    val closestTownId: Int? = null
)
