package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

class YellowJobsSearchesRepository(
    private val recentSearchManager: RecentSearchManager,
    private val favouriteDataSource: JobsFavouriteDataSource,
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig
) : JobsSearchesRepository {

    /**
     * As a BehaviorSubject, it replays the latest favourites list to each new subscriber. Until
     * something is emitted, subscribers get nothing.
     */
    private val favouritesPublishSubject: BehaviorSubject<List<Search>> = BehaviorSubject.create()
    /**
     * Each of these fields starts empty, not null, so readers need no null check before the first
     * load.
     */
    private var favouriteSearches: MutableList<Search> = mutableListOf()
    private var recentSearches: MutableList<Search> = mutableListOf()
    private var searchMetaData: SearchMetadata = SearchMetadata()
    /**
     * Maps one string key to another. The keys are replaced, not merged, when the field is
     * reassigned.
     */
    private var searchIdsMap = hashMapOf<String, String>()
}
