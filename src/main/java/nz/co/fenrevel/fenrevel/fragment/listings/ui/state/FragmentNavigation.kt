/*
 * Models each event the listing page can raise as a subtype of one sealed class, each carrying
 * only the values its handler needs. Because the hierarchy is sealed, an exhaustive when over
 * FragmentNavigation must cover every subtype, including JobsUIEvent, which is declared in another
 * file of the same package.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.fenrevel.util.webview.WebFlow
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingPhotos
import nz.co.fenrevel.wrapper.model.Member

/**
 * [FragmentNavigation] contains all the possible events that could emanate from the listing page.
 */
sealed class FragmentNavigation {

    class WebFlowEvent(val url: String) : FragmentNavigation()
    class EnquiryEvent(val listingId: String) : FragmentNavigation()
    class StoreEvent(val storePath: String) : FragmentNavigation()
    class LoginEvent(val requestCode: Int) : FragmentNavigation()
    class EmailEvent(val listing: Listing) : FragmentNavigation()
    /**
     * userName defaults to null, so callers may supply only the name, phone number and listing.
     */
    class PhoneNumberEvent(val name: String, val phoneNumber: String, val listing: Listing, val userName: String? = null) : FragmentNavigation()

    class MemberProfileEvent(val member: Member, private val type: MemberType) : FragmentNavigation()
    class OpenOtherListings(val bundle: Bundle) : FragmentNavigation()
    class OpenOtherMemberListings(val member: Member) : FragmentNavigation()
    /**
     * The three trailing values are nullable and may each be absent independently of the photos
     * list and its index.
     */
    class FullScreenMediaEvent(private val listing: Listing, val photos: List<ListingPhotos>, val index: Int, val media: VideoMedia?, val instavid360index: Int?, val instavid360Media: Instavid360Media?) : FragmentNavigation()
    class RedirectToKoru(val listingId: String) : FragmentNavigation()
    class ListingEvent(val listingId: String) : FragmentNavigation()
    class WebFlowRequireLoginEvent(val url: String, val webFlow: WebFlow, val webFlowOrigin: WebFlowOrigin) : FragmentNavigation() {
        /**
         * Records which action started the login-gated web flow, with NONE for flows started from
         * neither listed action.
         */
        enum class WebFlowOrigin {
            REPORT_LISTING,
            APPLY_JOB,
            NONE
        }
    }

    /**
     * Unlike most events here these are data classes, so two instances holding equal values
     * compare equal and share a hashCode, while the plain-class events compare by identity.
     */
    data class UpgradeProfileEvent(val intent: Intent) : FragmentNavigation()
    data class ShareListingEvent(val listingTitle: String, val urlPath: String) : FragmentNavigation()

    data class ProfileUpgradedEvent(val intent: Intent) : FragmentNavigation()

    class FeedbackEvent(val member: Member, val photoUrl: String?) : FragmentNavigation()

    /**
     * Each watchlist collection event passes the manager itself to the handler: the first two pair
     * it with the watchlist state, and the third with a listing id.
     */
    class WatchlistCollectionBottomSheetEvent(val watchlistCollectionManager: WatchlistCollectionManager, val watchlistState: WatchlistState) : FragmentNavigation()
    class WatchlistCollectionSnackbarEvent(val watchlistCollectionManager: WatchlistCollectionManager, val watchlistState: WatchlistState) : FragmentNavigation()
    class WatchlistCollectionAddToListEvent(val watchlistCollectionManager: WatchlistCollectionManager, val listingId: String) : FragmentNavigation()

    class WebViewFragment(val title: String, val url: String) : FragmentNavigation()
}
