/*
 * The request view state holds a loading flag, the offered actions, a message and an address that
 * may be null.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class Request(
    val isAddressLoading: Boolean,
    val callToActions: List<AddressVerificationViewState.CallToAction>,
    val message: Message,
    val address: Address?
) : AddressVerificationViewState()
