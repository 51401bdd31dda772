/*
 * Supplies the starting states and the repository and analytics objects for the jobs home and
 * my-searches screens. Both state factories start in a loading, error-free state. The repository
 * factory wraps JobsSearchesRepository together with SessionManager. The ContinueSearchAnalytics
 * made by provideMySearchesAnalytics is a parameter of both logger factories, so it has to be
 * built first and is passed in beside the same Analytics.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics
import nz.co.fenrevel.jobs.feature.mysearches.analytics.JobsMySearchesAnalyticsLogger
import nz.co.fenrevel.jobs.feature.mysearches.domain.JobsMySearchesRepository
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.ContinueSearchAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.JobsHomeAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel.JobsHomeState
import nz.co.fenrevel.fenrevel.feature.jobs.mysearches.MySearchesAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.mysearches.domain.YellowJobsMySearchesRepository

@Instrumented
object JobsHomeModule {

    /**
     * Starts loading with no error and with career features on. homeData holds an empty Search and
     * two empty lists, so the screen has non-null data before the first load.
     */
    fun provideInitialState() = JobsHomeState(
        isLoading = true,
        isGenericError = false,
        isCareerEnabled = true,
        homeData = HomeData(SearchFiltersData(Search()), emptyList(), emptyList())
    )

    /**
     * mySearchesContainerTab starts as null, so consumers must handle the case where no tab is
     * selected.
     */
    fun provideInitialStateForMySearches() = MySearchesState(
        isLoading = true,
        isGenericError = false,
        mySearchesContainerTab = null
    )

    /**
     * Returns the interface type, so callers depend on JobsMySearchesRepository rather than on the
     * YellowJobsMySearchesRepository implementation.
     */
    fun provideJobsMySearchesRepository(
        jobsSearchesRepository: JobsSearchesRepository,
        sessionManager: SessionManager
    ): JobsMySearchesRepository = YellowJobsMySearchesRepository(
        jobsSearchesRepository, sessionManager
    )

    /**
     * The logger built here is the ContinueSearchAnalytics that both logger factories below take
     * as a parameter.
     */
    fun provideMySearchesAnalytics(analytics: Analytics): ContinueSearchAnalytics =
        ContinueSearchAnalyticsLogger(analytics)

    fun provideJobsHomeAnalyticsLogger(
        analytics: Analytics,
        continueSearchAnalytics: ContinueSearchAnalytics
    ) = JobsHomeAnalyticsLogger(analytics, continueSearchAnalytics)

	/**
	 * Takes the same inputs as provideJobsHomeAnalyticsLogger but returns the
	 * JobsMySearchesAnalyticsLogger interface.
	 */
	fun provideMySearchesAnalyticsLogger(analytics: Analytics,
		continueSearchAnalytics: ContinueSearchAnalytics): JobsMySearchesAnalyticsLogger =
		MySearchesAnalyticsLogger(analytics, continueSearchAnalytics)
}
