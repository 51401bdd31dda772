/*
 * Handles member section events from listing details, such as calling or emailing the seller,
 * viewing feedback, profile or other listings, or opening a website. Every event first loads the
 * listing by its id through the repository, and the branch runs only once a listing is found, so
 * an empty result silently does nothing for every event type, including those that only need the
 * event's own number or URL.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.rx2.awaitSingleOrNull

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.koru.listingdetails.events.MemberNavigationEvent
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
internal class MemberSectionNavigationHandler(
    private val listingRepository: ListingRepositoryApi,
    private val memberFeedbackNavigator: MemberFeedbackNavigator,
    private val memberProfileNavigation: MemberProfileNavigation,
    private val webView: TMWebView,
    private val analytics: Analytics,
    private val standardSearchContainerNavigation: StandardSearchContainerNavigation
) {
    suspend fun handleNavigationEvent(activity: Activity, event: MemberNavigationEvent) {
        // Unlike the bid handler, failures here are not caught, so a repository error propagates
        // to the caller of this suspend function.
        val listing = listingRepository.retrieveListingWithCache(
            event.tmtmListingId,
            false
        ).awaitSingleOrNull()?.first
        // Inside this block it and listing are the same non-null object; the phone branch uses the
        // name and the rest use it.
        listing?.let {
            when (event) {
                is MemberNavigationEvent.PhoneNumber -> PhoneUtil.callPhoneNumberOrCopyToClipboard(
                    event.number,
                    listing,
                    activity,
                    "Listing detail page",
                    analytics
                )
                is MemberNavigationEvent.Email -> EmailFragment.start(activity, it)
                is MemberNavigationEvent.Feedback -> memberFeedbackNavigator
                    .start(
                        activity,
                        it.member,
                        it.memberProfile?.photo
                    )
                is MemberNavigationEvent.OtherListings -> {
                    // Starts a search for the seller's other listings, keyed by the seller's
                    // member id and nickname.
                    standardSearchContainerNavigation.start(
                        activity,
                        it.member.memberId,
                        it.member.nickname
                    )
                }
                is MemberNavigationEvent.Summary -> memberProfileNavigation.start(
                    activity,
                    it.member,
                    MemberType.SELLER
                )
                is MemberNavigationEvent.Website -> webView.launchCustomTab(
                    activity,
                    event.url,
                    true
                )
            }
        }
    }
}
