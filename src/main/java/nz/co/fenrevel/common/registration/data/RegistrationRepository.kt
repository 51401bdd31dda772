package nz.co.fenrevel.common.registration.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse

/**
 * Address lookups and nickname checks used while a member fills in their profile.
 */
class RegistrationRepository(
    private val wrapper: FenreVelWrapper,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun retrieveAddressSuggestions(address: String): List<AddressSuggestion> =
        withContext(dispatcher) {
            wrapper.fenreVelPrivateApi.retrieveSuggestedAddresses(address).orEmpty()
        }

    suspend fun getAddressDetails(addressId: String): DeliveryAddress = withContext(dispatcher) {
        checkNotNull(wrapper.fenreVelPrivateApi.getAddressFromId(addressId)) { "No address for $addressId" }
    }

    /** Asks for a suggested alternative too, for when the nickname is taken. */
    suspend fun getMemberIdForNickname(nickname: String): MemberIdForNicknameResponse =
        withContext(dispatcher) {
            wrapper.membershipApi.retrieveMemberIdForNickname(nickname, true)
        }
}
