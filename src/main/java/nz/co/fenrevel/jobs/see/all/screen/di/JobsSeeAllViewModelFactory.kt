/*
 * Wraps a Factory in a ViewModelProvider.Factory, capturing the screen's arguments so the view
 * model is built when the provider asks for it.
 */
package nz.co.fenrevel.jobs.see.all.screen.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType

internal class JobsSeeAllViewModelFactory {
    companion object {
        fun factory(
            factory: Factory,
            matchingType: MatchingType,
            matchingContext: MatchingContext,
            listingId: String?,
            seeAllJobsRepositoryProvider: SeeAllJobsRepositoryProvider
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not consulted: any request yields the Factory's view model cast to T.
            // The repository is looked up by matchingType at each creation.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                listingId,
                matchingContext,
                seeAllJobsRepositoryProvider.getSeeAllJobsRepository(matchingType)
            ) as T
        }
    }
}
