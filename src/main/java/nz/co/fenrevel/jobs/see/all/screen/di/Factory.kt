/*
 * Builds the see-all view model from an optional listing id, a matching context and the repository
 * chosen for the matching type.
 */
package nz.co.fenrevel.jobs.see.all.screen.di

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllViewModel

interface Factory {
    fun create(
        listingId: String?,
        matchingContext: MatchingContext,
        seeAllJobsRepository: SeeAllJobsRepository
    ): JobsSeeAllViewModel
}
