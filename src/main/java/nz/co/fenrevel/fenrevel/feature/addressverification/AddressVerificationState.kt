/*
 * Holds the address-verification screen's data and folds each event into a new copy: a successful
 * code submission switches to the verified view, while address and filter events replace their own
 * fields.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.DeliveryAddress

data class AddressVerificationState(
    val addresses: List<DeliveryAddress> = emptyList(),
    val visibilityFilter: VisibilityFilter = VisibilityFilter.SHOW_REQUEST
) : Reducible<AddressVerificationEvent, AddressVerificationState> {
    override fun reduce(event: AddressVerificationEvent) = when (event) {
        is OnSubmissionSuccess -> copy(
            visibilityFilter = VisibilityFilter.SHOW_VERIFIED
        )
        is OnDeliveryAddressesRetrieved -> copy(
            addresses = event.addresses
        )
        is OnVisibilityFilterChanged -> copy(
            visibilityFilter = event.filter
        )
    }
}
