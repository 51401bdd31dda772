/*
 * A sealed hierarchy of navigation requests, each subclass carrying only the data its destination
 * needs, such as ids, intents, listings, members or URLs. Because the hierarchy is sealed, a
 * `when` over it can be exhaustive, and any new subclass forces every such `when` to handle it.
 */
package nz.co.fenrevel.torvinex.state

import android.content.Intent
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingPhotos
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
sealed class FragmentNavigation {
    class ListingEvent(val listingId: String) : FragmentNavigation()
    class StoreEvent(val storePath: String) : FragmentNavigation()
    /**
     * The data classes here compare by field values, while the plain classes compare by identity,
     * so two separately created ListingEvent objects with the same id are never equal.
     */
    data class UpgradeProfileEvent(val intent: Intent) : FragmentNavigation()
    data class ProfileUpgradedEvent(val intent: Intent) : FragmentNavigation()
    class EnquiryEvent(val listingId: String) : FragmentNavigation()
    /**
     * listing is private, so only this class can read it; handlers get photos, index and the
     * optional video or Instavid360 data. The two nullable values may be null even when
     * isInstavid360Enabled is true.
     */
    class FullScreenMediaEvent(private val listing: Listing,
                               val photos: List<ListingPhotos>,
                               val index: Int,
                               val media: VideoMedia?,
                               val instavid360index: Int?,
                               val instavid360Media: Instavid360Media?,
                               val isInstavid360Enabled: Boolean
    ) : FragmentNavigation()
    class PhoneNumberEvent(
        val name: String,
        val phoneNumber: String,
        val listing: Listing,
        val userName: String? = null
    ) : FragmentNavigation()
    class FeedbackEvent(val member: Member, val photoUrl: String?) : FragmentNavigation()
    data class ShowWatchlistCreationPromptBottomSheetEvent(
        val listingId: String,
        val listingTitle: String,
        val shareText: String
    ) : FragmentNavigation()
    class WatchlistCollectionBottomSheetEvent(
        val watchlistState: WatchlistState,
        val showPromoEntryToast: Boolean = false
    ) : FragmentNavigation()

    class WatchlistCollectionSnackbarEvent(
        val watchlistState: WatchlistState
    ) : FragmentNavigation()

    class WatchlistCollectionAddToListEvent(val listingId: String) : FragmentNavigation()
    class OpenOtherListings(val bundle: Bundle) : FragmentNavigation()
    class OpenOtherMemberListings(val member: Member) : FragmentNavigation()
    /**
     * type is private, so handlers can read only member.
     */
    class MemberProfileEvent(val member: Member, private val type: String) : FragmentNavigation()
    class WebViewFragment(val title: String, val url: String) : FragmentNavigation()
    class RedirectToKoru(val listingId: String) : FragmentNavigation()
    class WebFlowEvent(val url: String) : FragmentNavigation()
    class LoginEvent(val requestCode: Int) : FragmentNavigation()
    data class ShareListingEvent(val title: String, val text: String) : FragmentNavigation()
    class WebFlowRequireLoginEvent(
        val url: String,
        val webFlow: WebFlow,
        val webFlowOrigin: WebFlowOrigin
    ) : FragmentNavigation() {
        // NONE is a value in its own right, so the origin is never null.
        enum class WebFlowOrigin {
            REPORT_LISTING,
            APPLY_JOB,
            NONE
        }
    }

    class EmailEvent protected constructor() : FragmentNavigation() {
        /**
         * Every read of this getter throws NullPointerException, because it holds no backing
         * value.
         */
        val listing: Listing
            get() = throw NullPointerException()
    }
}
