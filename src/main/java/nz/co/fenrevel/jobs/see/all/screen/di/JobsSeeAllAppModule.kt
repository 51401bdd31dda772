/*
 * Supplies the see-all screen's navigator and a repository provider that hands out one of two
 * repositories per matching type.
 */
package nz.co.fenrevel.jobs.see.all.screen.di

import nz.co.fenrevel.jobs.matching.api.data.SeeAllJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator
import nz.co.fenrevel.jobs.see.all.screen.ui.navigation.JobsSeeAllNavigatorImpl

internal class JobsSeeAllAppModule {

    fun provideJobsSeeAllRepositoryProvider(
        recommendedRepository: SeeAllJobsRepository,
        similarJobsRepository: SeeAllJobsRepository
    ): SeeAllJobsRepositoryProvider = object : SeeAllJobsRepositoryProvider {
        // Both parameters share one type, so swapping them at the call site silently swaps the
        // repositories. The when has no else branch, so it must cover every MatchingType.
        override fun getSeeAllJobsRepository(matchingType: MatchingType): SeeAllJobsRepository =
            when (matchingType) {
                MatchingType.RECOMMENDED -> recommendedRepository
                MatchingType.SIMILAR -> similarJobsRepository
            }
    }

    fun provideJobsSeeAllNavigator(): JobsSeeAllNavigator = JobsSeeAllNavigatorImpl()
}
