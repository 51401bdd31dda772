/*
 * Turns private and membership API calls into suspend functions that each switch to the injected
 * dispatcher. Each one also evens out null results in its own way: a missing suggestion list
 * becomes empty, a missing address throws, and a missing availability answer counts as
 * unavailable.
 */
package nz.co.fenrevel.common.registration.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.membership.CreateBasicMembershipRequest
import nz.co.fenrevel.wrapper.model.membership.CreateMembershipResponse
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityRequest
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse
import retrofit2.Response

/**
 * Address lookups and nickname checks used while a member fills in their profile.
 */
class RegistrationRepository(
    private val wrapper: FenreVelWrapper,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun retrieveAddressSuggestions(address: String): List<AddressSuggestion> =
        withContext(dispatcher) {
            // A null result becomes an empty list, so callers never see null. For example, a
            // lookup that finds nothing gives listOf().
            wrapper.fenreVelPrivateApi.retrieveSuggestedAddresses(address).orEmpty()
        }

    suspend fun getAddressDetails(addressId: String): DeliveryAddress = withContext(dispatcher) {
        // checkNotNull throws IllegalStateException, with the id in its message, when the API
        // returns null. Callers must catch that rather than test for null.
        checkNotNull(wrapper.fenreVelPrivateApi.getAddressFromId(addressId)) { "No address for $addressId" }
    }

    /** Asks for a suggested alternative too, for when the nickname is taken. */
    suspend fun getMemberIdForNickname(nickname: String): MemberIdForNicknameResponse =
        withContext(dispatcher) {
            wrapper.membershipApi.retrieveMemberIdForNickname(nickname, true)
        }

    /** True when no member holds this email yet. */
    suspend fun isEmailAvailable(email: String): Boolean = withContext(dispatcher) {
        // A null response and a null isAvailable both give false, the same answer as a taken
        // email.
        wrapper.fenreVelPrivateApi.emailAvailabilityCheck(MemberEmailAvailabilityRequest(email))?.isAvailable == true
    }

    suspend fun createBasicMembership(
        email: String,
        password: String,
        firstName: String?,
        lastName: String?
    ): Response<CreateMembershipResponse> =
        withContext(dispatcher) {
            // Null first and last names go into the request unchanged. The Response is returned so
            // the caller reads the status and body itself.
            wrapper.membershipApi.createBasicMembership(CreateBasicMembershipRequest(email, password, firstName, lastName))
        }
}
