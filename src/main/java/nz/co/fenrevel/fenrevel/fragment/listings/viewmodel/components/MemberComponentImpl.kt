/*
 * Turns taps in the seller section into navigation events for the listing stored by register.
 * Every intent except userIntentViewWebsite reads that listing, so those intents emit nothing
 * until register has run. Each intent wraps a FragmentNavigation value in UIEvent.NavigationEvent
 * and passes it to setState, and only the store summary path also tracks analytics.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.MemberSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

internal class MemberComponentImpl(private val analytics: Analytics) : MemberComponent {

    override val uiDataMapper by lazy { MemberSectionMapper }

    /**
     * Null until register runs, and each later call replaces it.
     */
    private var _listing: Listing? = null

    override fun register(listing: Listing) {
        _listing = listing
    }

    /**
     * A store with a path wins: it navigates to the store and tracks the click. Otherwise it opens
     * the member profile as SELLER with no analytics, and sends nothing when there is no member.
     */
    override fun userIntentViewSummary(setState: ((UIEvent) -> Unit)) {
        val store = _listing?.store
        if (store?.storePath != null) {
            val storePath = store.storePath
            storePath?.let {
                setState(UIEvent.NavigationEvent(FragmentNavigation.StoreEvent(it)))
                analytics.track(Event.Store.SummaryClicked(store))
            }
        } else _listing?.member?.let {
            setState(
                UIEvent.NavigationEvent(
                    FragmentNavigation.MemberProfileEvent(
                        it,
                        MemberType.SELLER
                    )
                )
            )
        }
    }

    override fun userIntentViewWebsite(
        url: String,
        setState: ((UIEvent) -> Unit),
    ) {
        setState(UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url)))
    }

    override fun userIntentCallPhone(
        number: String,
        setState: ((UIEvent) -> Unit),
    ) {
        // The name comes from contactName, then the member nickname, and no event is sent if both
        // are null; a null contactName with nickname "abc" gives PhoneNumberEvent("abc", number,
        // listing).
        val listing = _listing ?: return
        val contactName = listing.contactDetails.contactName
            ?: listing.member?.nickname
            ?: return
        setState(UIEvent.NavigationEvent(FragmentNavigation.PhoneNumberEvent(contactName, number, listing)))
    }

    override fun userIntentShowMemberFeedback(setState: ((UIEvent) -> Unit)) {
        // The photo is null when the listing has no member profile.
        _listing?.let {
            FragmentNavigation.FeedbackEvent(
                it.member,
                it.memberProfile?.photo
            )
        }?.let { UIEvent.NavigationEvent(it) }?.let(setState)
    }

    override fun userIntentShowOtherListings(setState: ((UIEvent) -> Unit)) {
        _listing?.let { FragmentNavigation.OpenOtherMemberListings(it.member) }
            ?.let { UIEvent.NavigationEvent(it) }
            ?.let(setState)
    }

}
