/*
 * Shows a strip of similar job listings as a Compose carousel inside an Epoxy row. buildView
 * creates the ComposeView host, and bind sets its content, turning each similar listing into a
 * carousel entry and sending card taps to the callback. The three lateinit attributes must be set
 * before bind runs, or reading them throws.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.recommended.epoxy

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import java.time.Instant
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.jobs.carousel.JobCarousel
import nz.co.fenrevel.jobs.carousel.cards.RecommendedJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobs
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.SimilarJobsStripeCallback
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.getCarouselCardWidth
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * Epoxy generates a concrete subclass of this abstract model, and the annotated attributes are
 * part of its model equality.
 */
@EpoxyModelClass
abstract class SimilarJobsStripeEpoxyModel : EpoxyModelWithView<ComposeView>() {

    /**
     * Passed to the carousel as headerTitle.
     */
    @EpoxyAttribute
    lateinit var title: String

    /**
     * Source of the carousel entries, and searched again by id when a watchlist tap comes in.
     */
    @EpoxyAttribute
    lateinit var similarJobs: JobsHomeSimilarJobs

    /**
     * Receives card clicks as a listing id and watchlist taps as the matching listing.
     */
    @EpoxyAttribute
    lateinit var callback: SimilarJobsStripeCallback

    override fun buildView(parent: ViewGroup): ComposeView =
        ComposeView(parent.context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so a recycled row keeps its composition between binds.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun bind(view: ComposeView) {
        // Each bind replaces the whole content, so new attribute values show on rebind.
        view.setContent {
            TangramTheme {
                TGSurface {
                    // The unnamed fifth argument is the header string resource. In the card
                    // lambda, a watchlist tap looks up the listing with that id in
                    // similarListings, and an id with no match is ignored.
                    JobCarousel(
                        modifier = Modifier.background(colorResource(R.color.app_background)),
                        heightDp = 230f,
                        widthDp = getCarouselCardWidth(),
                        spaceDp = 1f,
                        stringResource(id = R.string.similarJobsStripeHeader),
                        data = similarJobs.similarListings.map {
                            // A null location becomes an empty string. The day count is truncated,
                            // so a startDate 3.5 days ago gives 3, and a future startDate gives a
                            // negative count.
                            JobCarouselEntry(
                                listingId = it.id,
                                isWatchlisted = it.isWatchListed,
                                imageUrl = it.imageHref,
                                location = it.location ?: "",
                                daysSinceApplication = ChronoUnit.DAYS.between(it.startDate, Instant.now()),
                                title = it.title,
                                company = it.company,
                                salary = it.description,
                            )
                        },
                        headerTitle = title,
                        onSeeAllClicked = null,
                        card = { modifier, job ->
                            // Callbacks are remembered per model instance
                            val onClickCallback = remember(this) {
                                { applicationId: String ->
                                    callback.onClick(applicationId)
                                }
                            }
                            val onWatchlistCallback: (String) -> Unit = remember(this) {
                                { applicationId: String ->
                                    similarJobs
                                        .similarListings
                                        .firstOrNull { it.id == applicationId }
                                        ?.let { callback.onWatchlist(it) }
                                }
                            }
                            RecommendedJobCard(
                                modifier = modifier,
                                job = job,
                                onClick = onClickCallback,
                                onWatchlistTapped = onWatchlistCallback,
                            )
                        },
                    )
                }
            }
        }
    }
}
