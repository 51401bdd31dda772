/*
 * Binds the compact selling card. The base search card configures itself first; this class then
 * shows an unanswered-questions row with an answer button and fills the view, watcher and bid
 * counts. Each count string comes from a plural resource. Its leading digits are made bold by
 * measuring the number's digit count with Int.length, so each resource must begin with the number.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellSellingCardCompactBinding
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

/**
 * Passes every constructor argument straight to SearchCardViewHolder and keeps only binding and
 * sessionManager for its own use.
 */
internal open class SellingCardViewHolder(
    private val binding: CellSellingCardCompactBinding,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : SearchCardViewHolder(
    binding.root,
    imageWidth,
    canWatchlist,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    appConfig,
    watchlistCollectionManager,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger
) {

    /**
     * The base configure runs first, so listing is the card already bound before the selling rows
     * are drawn from it.
     */
    override fun configure(context: Context) {
        super.configure(context)
        configureUnansweredQuestions(context)
        configureVitalStatistics(context)
    }

    private fun configureUnansweredQuestions(context: Context) {
        val count = listing.unansweredQuestionCount
        with(binding) {
            // When the count is zero or less, both the row and its divider are hidden, and the
            // text and click listener are left unset.
            unansweredQuestionLayout.isVisible = count > 0
            divider.isVisible = count > 0
            if (count > 0) {
                // Unanswered question count, with the number in bold
                val unansweredQuestionText = SpannableString(
                    context.resources.getQuantityString(
                        R.plurals.unanswered_questions,
                        count,
                        count
                    )
                )
                // For example, a count of 12 has length 2, so the span covers the first two
                // characters; this bolds the number only if the plural text starts with it.
                unansweredQuestionText.setSpan(StyleSpan(Typeface.BOLD), 0, count.length(), 0)
                unansweredQuestionCount.text = unansweredQuestionText

                // Answer button
                answerQuestionButton.setOnClickListener {
                    // The listing is read when the button is tapped, and the null and false
                    // arguments are always passed as fixed values.
                    QuestionAndAnswerListFragment.start(
                        context,
                        listing,
                        null,
                        false,
                        sessionManager
                    )
                }
            }
        }
    }

    /**
     * The watchers row shows bidderAndWatchers, so its number is whatever that combined field
     * holds.
     */
    private fun configureVitalStatistics(context: Context) {
        with(binding) {
            viewText.text = formatCount(context, listing.viewCount, R.plurals.view_count)
            watchersText.text =
                formatCount(context, listing.bidderAndWatchers, R.plurals.watchers_count)
            bidText.text = formatCount(context, listing.bidCount, R.plurals.bid_count)
        }
    }

    /**
     * Builds the plural text for count and bolds its leading digits; with a count of 0, length
     * returns 1, so only the single 0 is bold.
     */
    private fun formatCount(context: Context, count: Int, countQuantityString: Int): SpannableString {
        val formattedString = SpannableString(
            context.resources.getQuantityString(
                countQuantityString,
                count,
                count
            )
        )
        formattedString.setSpan(StyleSpan(Typeface.BOLD), 0, count.length(), 0)

        return formattedString
    }
}
