/*
 * Dispatches listing-details navigation events to the screen or sub-handler that serves each one,
 * and also handles member events raised from the questions-and-answers screen. Most event families
 * go to a section handler: some are injected, while the sold summary, won summary, member, share
 * and web-view handlers are built here from the dependencies the constructor receives. Simpler
 * events are handled inline by starting an activity or building an intent: going back, logging in,
 * opening questions and answers, the seller fixed-price offer screen and making an offer. The
 * optional result launcher is forwarded only to the login, bid and seller-actions paths, and the
 * fragment manager only to the buyer fixed-price offer handler.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.NoWhenBranchMatchedException

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.koru.purchase.makeoffer.KoruMakeAnOfferActivity
import nz.co.fenrevel.koru.fpo.view.KoruSellerFixedPriceOfferFragment
import nz.co.fenrevel.koru.listingdetails.events.BidNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.BuyNowNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.BuyerFixedPriceOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.BuyerProtectionNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.BuyerProtectionNavigationEventWithLink
import nz.co.fenrevel.koru.listingdetails.events.FixedPriceOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.events.Login
import nz.co.fenrevel.koru.listingdetails.events.MakeAnOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.MediaNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.MemberNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigateBack
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.OtherOptionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.PaymentOptionsAfterpayNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.QuestionsAndAnswers
import nz.co.fenrevel.koru.listingdetails.events.RelatedListingsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.RelistedItemNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.SellerActionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.SellingSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.Share
import nz.co.fenrevel.koru.listingdetails.events.SoldSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.SupportingInfoNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.WebViewInterceptEvent
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment
import nz.co.fenrevel.koru.questionsandanswers.navigation.Member
import nz.co.fenrevel.koru.questionsandanswers.navigation.QuestionsAndAnswersNavigationHandler
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The constructor is internal, so instances are built within this module. Parameters without val,
 * such as the repository, logger and web view, are used only to build the five handlers below;
 * sessionManager is both stored and passed on.
 */
@Instrumented
class NavigationHandler internal constructor(
    listingRepository: ListingRepositoryApi,
    logger: Logger,
    private val loginNavigator: LoginNavigator,
    private val bidSectionNavigationHandler: BidSectionNavigationHandler,
    private val buyNowSectionNavigationHandler: BuyNowSectionNavigationHandler,
    private val acceptFixedPriceOfferSectionNavigationHandler: AcceptFixedPriceOfferSectionNavigationHandler,
    private val photoSectionNavigationHandler: PhotoSectionNavigationHandler,
    private val otherOptionsNavigationHandler: OtherOptionsNavigationHandler,
    private val buyerProtectionNavigationHandler: BuyerProtectionNavigationHandler,
    private val sellingSummaryNavigationHandler: SellingSummaryNavigationHandler,
    private val relistedItemNavigationHandler: RelistedItemNavigationHandler,
    private val sellerActionsNavigationHandler: SellerActionsNavigationHandler,
    private val paymentOptionsNavigationHandler: PaymentOptionsNavigationHandler,
    private val questionsAndAnswersNavigationHandler: QuestionsAndAnswersSectionNavigationHandler,
    private val relatedListingsNavigationHandler: RelatedListingsNavigationHandler,
    private val supportingInfoNavigationHandler: SupportingInfoNavigationHandler,
    memberFeedbackNavigator: MemberFeedbackNavigator,
    memberProfileNavigation: MemberProfileNavigation,
    webView: TMWebView,
    wrapper: FenreVelWrapper,
    analytics: Analytics,
    categoryManager: CategoryManager,
    private val sessionManager: SessionManager,
    standardSearchContainerNavigation: StandardSearchContainerNavigation
) : ListingNavigationHandler, QuestionsAndAnswersNavigationHandler {

    // Built here rather than injected, and needs only the listing repository and member profile
    // navigation.
    private val soldSummarySectionNavigationHandler = SoldSummarySectionNavigationHandler(
        listingRepository,
        memberProfileNavigation
    )

    // Also receives the session manager and web view, unlike the sold summary handler.
    private val wonSummarySectionNavigationHandler = WonSummarySectionNavigationHandler(
        listingRepository,
        memberProfileNavigation,
        sessionManager,
        webView
    )

    // Handles every MemberNavigationEvent, so member feedback, profile, web view, analytics and
    // search navigation all meet here.
    private val memberSectionNavigationHandler = MemberSectionNavigationHandler(
        listingRepository,
        memberFeedbackNavigator,
        memberProfileNavigation,
        webView,
        analytics,
        standardSearchContainerNavigation
    )

    // Used only by the Share branch, which passes the listing id taken from the event.
    private val shareNavigationHandler = ShareNavigationHandler(
        listingRepository,
        wrapper
    )

    // Receives intercepted web-view events, and is the only handler built here that gets the
    // logger and category manager.
    private val webViewNavigationHandler = WebViewNavigationHandler(
        listingRepository,
        memberProfileNavigation,
        logger,
        categoryManager,
        standardSearchContainerNavigation
    )

    // Branches are tried top to bottom and the first matching type wins, so a new event class that
    // extends a type already listed must be placed above that branch. Only one branch runs per
    // call, and because the function suspends, any suspending sub-handler call finishes before
    // this call returns.
    override suspend fun handleNavigationEvent(
        activity: ComponentActivity,
        event: NavigationEvent,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        fragmentManager: FragmentManager?
    ) {
        when (event) {
            // Goes through the dispatcher so registered back callbacks run first, with the
            // activity's default back behaviour used when none handles it.
            NavigateBack -> activity.onBackPressedDispatcher.onBackPressed()
            is MemberNavigationEvent ->
                memberSectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event
                )
            is Share -> shareNavigationHandler.shareListing(activity, event.tmtmListingId)
            is Login -> {
                val intent = loginNavigator.getLoginIntent(activity)
                // Stores the event's request code under the key "result_data" so it travels with
                // the login intent.
                intent.putExtra("result_data", event.requestCode)
                // With a null launcher the intent is built but no login screen opens; when
                // launched, the result returns through the caller's launcher.
                activityResultLauncher?.launch(intent)
            }
            is WebViewInterceptEvent ->
                webViewNavigationHandler.handleEvent(activity, event)

            is QuestionsAndAnswers -> {
                // Builds an intent for the questions-and-answers fragment, naming
                // SimpleToolbarFragmentActivity as the host class.
                val intent = KoruQuestionsAndAnswersFragment.startingIntent(
                    activity,
                    event.listingId,
                    SimpleToolbarFragmentActivity::class.java
                )
                // The intent is handed to BottomNavigationActivity together with the session
                // manager rather than started directly.
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }
            is FixedPriceOfferNavigationEvent.SellerFixedPriceOffer -> {
                // Only the SellerFixedPriceOffer subtype is matched here; other
                // FixedPriceOfferNavigationEvent values fall through to later branches or else.
                // with(event) lets the arguments below read the event's own properties. They are
                // positional, so their order must match the parameters of startingIntent, and
                // swapping two arguments of the same type would still compile.
                with(event) {
                    val intent = KoruSellerFixedPriceOfferFragment.startingIntent(
                        activity,
                        listingId,
                        title,
                        imageUrl,
                        startPrice,
                        buyNowPrice,
                        reservePrice,
                        viewCount,
                        watchlistCount,
                        bidCount,
                        hasAuction,
                        hasBuyNow,
                        SimpleToolbarFragmentActivity::class.java
                    )
                    // Like the questions-and-answers branch, the seller offer screen is opened
                    // through BottomNavigationActivity with the session manager.
                    BottomNavigationActivity.startFragment(
                        activity,
                        intent,
                        sessionManager
                    )
                }
            }
            is BidNavigationEvent ->
                bidSectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event,
                    activityResultLauncher
                )
            is BuyNowNavigationEvent ->
                buyNowSectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event
                )
            is BuyerFixedPriceOfferNavigationEvent ->
                acceptFixedPriceOfferSectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event,
                    fragmentManager
                )
            is MediaNavigationEvent ->
                photoSectionNavigationHandler.handleNavigationEvent(activity, event)
            is OtherOptionsNavigationEvent -> otherOptionsNavigationHandler.handleNavigationEvent(
                activity,
                event
            )
            is SoldSummaryNavigationEvent ->
                soldSummarySectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event
                )
            is MakeAnOfferNavigationEvent.MakeAnOffer -> {
                // Unlike the fragment-based screens above, the make-an-offer screen is started
                // directly from the activity with the listing id and initial suggested price.
                with(event) {
                    KoruMakeAnOfferActivity.start(
                        activity,
                        tmtmListingId,
                        initialSuggestedPrice
                    )
                }
            }
            is WonSummaryNavigationEvent ->
                wonSummarySectionNavigationHandler.handleNavigationEvent(
                    activity,
                    event
                )
            is BuyerProtectionNavigationEvent ->
                buyerProtectionNavigationHandler.handleNavigationEvent(activity)

            is BuyerProtectionNavigationEventWithLink ->
                buyerProtectionNavigationHandler.handleNavigationEventWithUrl(
                    activity,
                    event.url
                )
            is SellingSummaryNavigationEvent ->
                sellingSummaryNavigationHandler.handleNavigationEvent(
                    activity,
                    event
                )
            is RelistedItemNavigationEvent ->
                relistedItemNavigationHandler.handleNavigationEvent(activity, event)
            is SellerActionsNavigationEvent ->
                sellerActionsNavigationHandler.handleNavigationEvent(
                    activity,
                    event,
                    activityResultLauncher
                )

            is PaymentOptionsAfterpayNavigationEvent ->
                paymentOptionsNavigationHandler.handleNavigationEvent(activity, event)

            is RelatedListingsNavigationEvent -> relatedListingsNavigationHandler
                .handleNavigationEvent(activity, event)
            is SupportingInfoNavigationEvent -> supportingInfoNavigationHandler
                .handleNavigationEvent(activity, event)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Second overload, for the questions-and-answers screen. Its NavigationEvent is written with
    // the full package name because a different NavigationEvent is imported for the listing
    // overload.
    override suspend fun handleNavigationEvent(
        activity: Activity,
        event: nz.co.fenrevel.koru.questionsandanswers.navigation.NavigationEvent
    ) {
        // Only Member is handled, by passing its member id to the injected questions-and-answers
        // handler; any other event type throws NoWhenBranchMatchedException.
        when (event) {
            is Member -> questionsAndAnswersNavigationHandler.handleMemberEvent(
                activity,
                event.memberId
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
