/*
 * Models the recommended-jobs view events as sealed subclasses, so a when over them can be
 * exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates

sealed class RecommendedJobsEvents {
    object Uninitialized : RecommendedJobsEvents()
    class OnCardClicked(val listingId: String, val requestId: String?) : RecommendedJobsEvents()
    class OnProfileClicked protected constructor() : RecommendedJobsEvents() {
        /**
         * Only code in this class can assign this, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var profileState: JobProfileStates
            private set
    }

    object SeeAllClicked : RecommendedJobsEvents()
    class ToggleWatchlist(val listingId: String, val isOnWatchlist: Boolean) : RecommendedJobsEvents()
}
