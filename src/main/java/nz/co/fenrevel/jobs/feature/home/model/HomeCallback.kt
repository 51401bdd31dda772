/*
 * Groups the callbacks for each home screen section into one value so they can be passed around
 * together. Five are required, while the closing-soon, applied-job and recommended-jobs callbacks
 * are nullable.
 */
package nz.co.fenrevel.jobs.feature.home.model

import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJobCallback
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobsStripeCallback
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.SimilarJobsStripeCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.JobsWhatsNewCarouselCallback

/**
 * As a data class, equality and copy cover all eight callbacks.
 */
data class HomeCallback(
    val searchFiltersCallback: SearchFiltersCallback,
    val homeEmptyStateCallback: HomeEmptyStateCallback,
    val stripeSearchesCallback: StripeSearchesCallback,
    val jobsWhatsNewCarouselCallback: JobsWhatsNewCarouselCallback,
    val closingSoonCallBack: ClosingSoonCallBack?,
    val appliedJobCallback: AppliedJobCallback?,
    val recommendedJobsStripeCallback: RecommendedJobsStripeCallback?,
    val similarJobsStripeCallback: SimilarJobsStripeCallback,
)
