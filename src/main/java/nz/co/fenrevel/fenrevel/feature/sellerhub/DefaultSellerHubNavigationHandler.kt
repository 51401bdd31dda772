/*
 * Turns seller hub UI events into screen launches, share sheets and a feedback email. `handle` is
 * the single entry point: it matches the event and calls one private helper. Most helpers first
 * suspend on the listing repository to load the full listing, then start a fragment or sell flow
 * with it. The view and answer helpers work from the event's ids alone, and share and feedback
 * build Android intents directly. No state is kept between calls beyond the injected
 * collaborators.
 */
package nz.co.fenrevel.fenrevel.feature.sellerhub

import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart
import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.qa.CommentOrAnswerFragment
import nz.co.fenrevel.fenrevel.fragment.withdraw.WithdrawListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment

class DefaultSellerHubNavigationHandler(
    private val sellItemNavigationManager: SellItemNavigationManager,
    private val listingRepository: ListingRepositoryApi,
    private val sessionManager: SessionManager,
    private val environment: ApiEnvironment,
    private val questionAndAnswerListFragmentStart: QuestionAndAnswerListFragmentStart
) : SellerHubNavigationHandler {

    /**
     * Suspends for as long as the chosen helper waits on the repository, so it must be called from
     * a coroutine. The `None` event deliberately does nothing.
     */
    override suspend fun handle(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent) {
        when (event) {
            is SellerHubNavigationHandler.UiEvent.ViewListing -> openListingDetails(activity, event.listingId)
            is SellerHubNavigationHandler.UiEvent.EditListing -> startEditListingFlow(activity, event)
            is SellerHubNavigationHandler.UiEvent.WithdrawListing -> startWithdrawListingFlow(activity, event)
            is SellerHubNavigationHandler.UiEvent.RelistListing -> startRelistListingFlow(activity, event)
            is SellerHubNavigationHandler.UiEvent.ShareListing -> shareListing(activity, event)
            is SellerHubNavigationHandler.UiEvent.ViewQuestions -> openQuestionsList(activity, event)
            is SellerHubNavigationHandler.UiEvent.ViewOffers -> openOffersList(activity, event)
            is SellerHubNavigationHandler.UiEvent.AddComment -> openAddComment(activity, event)
            is SellerHubNavigationHandler.UiEvent.AnswerQuestion -> openAnswerQuestion(activity, event)
            is SellerHubNavigationHandler.UiEvent.SendFeedback -> openFeedbackEmail(activity)
            is SellerHubNavigationHandler.UiEvent.None -> Unit
        }
    }

    /**
     * Loads the listing with the second argument `false`, and opens the withdraw screen only if a
     * result arrived. `awaitSingleOrNull` gives null for an empty result, and `?.first` then skips
     * the launch without any error or message.
     */
    private suspend fun startWithdrawListingFlow(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.WithdrawListing) {
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
                WithdrawListingFragment.start(activity, listing)
            }
    }

    /**
     * Uses the same load-then-launch pattern as withdraw, passing the loaded listing to the sell
     * flow in edit mode.
     */
    private suspend fun startEditListingFlow(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.EditListing) {
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
                sellItemNavigationManager.launchEdit(activity, listing)
            }
    }

    /**
     * Relists through the sell flow. The trailing `false` is passed through unchanged.
     */
    private suspend fun startRelistListingFlow(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.RelistListing) {
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
                sellItemNavigationManager.launchRelist(activity, listing, false)
            }
    }

    /**
     * Needs no repository call, because the listing screen is started from the id alone.
     */
    private fun openListingDetails(activity: FragmentActivity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }

    private fun shareListing(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.ShareListing) {
        // Plain string concatenation with no separator added. A base of "B" and an id of "42"
        // gives "B42", so the base must already end where the id belongs.
        val listingUrl = environment.websiteUrl + event.listingId
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, event.title)
            putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.share_listing_text, event.title, listingUrl)
            )
            // Runs inside `apply`, so `this` is the send intent. Wrapping it in a chooser makes
            // the user pick a target app.
            activity.startActivity(
                Intent.createChooser(
                    this,
                    activity.getString(R.string.share_chooser_title)
                )
            )
        }
    }

    /**
     * Opens the Q&A list for the loaded listing, passing `null` and `false` as the remaining
     * arguments.
     */
    private suspend fun openQuestionsList(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.ViewQuestions) {
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
                questionAndAnswerListFragmentStart(activity, listing, null, false)
            }
    }

    private suspend fun openAddComment(
        activity: FragmentActivity,
        event: SellerHubNavigationHandler.UiEvent.AddComment
    ) {
        // Starts the comment screen with a full listing and a null question.
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
            CommentOrAnswerFragment.start(activity, listing, null)
        }
    }

    private fun openAnswerQuestion(
        activity: FragmentActivity,
        event: SellerHubNavigationHandler.UiEvent.AnswerQuestion
    ) {
        // Unlike adding a comment, this skips the repository and passes the listing id plus the
        // question id narrowed with `toInt`.
        CommentOrAnswerFragment.start(activity, event.listingId, event.questionId.toInt())
    }

    private suspend fun openOffersList(activity: FragmentActivity, event: SellerHubNavigationHandler.UiEvent.ViewOffers) {
        listingRepository.retrieveListingWithCache(event.listingId, false)
            .awaitSingleOrNull()?.first?.also { listing ->
                ExchangeListFragment.start(activity, event.listingId, listing.title, sessionManager)
            }
    }

    private fun openFeedbackEmail(activity: FragmentActivity) {
        // The format arguments fill the body template in this order: the fixed version string, the
        // signed-in nickname, the device model and the OS release.
        val body = activity.getString(
            R.string.feedback_email_body,
            "266.0",
            sessionManager.requireSummary().nickname,
            Build.MODEL,
            Build.VERSION.RELEASE
        )

        val intent = IntentUtil.getEmailIntent(
            "feedback@support.example",
            activity.getString(R.string.seller_hub_feedback_email_subject),
            body
        )

        // Starts the email only when some activity can handle the intent. Otherwise the tap does
        // nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
