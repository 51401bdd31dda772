/*
 * Declares the seller-section actions of a listing view model: a listing is handed in through
 * register, and each user intent reports its outcome as a UIEvent through the given setState
 * callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal interface MemberComponent {
    val uiDataMapper: MemberSectionMapper
    fun register(listing: Listing)

    fun userIntentCallPhone(
        number: String,
        setState: ((UIEvent) -> Unit),
    )

    fun userIntentShowMemberFeedback(setState: ((UIEvent) -> Unit))

    fun userIntentShowOtherListings(setState: ((UIEvent) -> Unit))

    fun userIntentViewSummary(setState: ((UIEvent) -> Unit))

    fun userIntentViewWebsite(
        url: String,
        setState: ((UIEvent) -> Unit),
    )
}
