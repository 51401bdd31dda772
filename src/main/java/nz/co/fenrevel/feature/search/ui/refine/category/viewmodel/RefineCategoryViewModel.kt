/*
 * Loads the category tree for the search refine screen and turns category taps into navigation.
 * initialize asks LoadingModeResolver for a LoadingMode and runs one loader. That loader reads the
 * local category database, the remote API or both, and reports each result as a NavigationEvent
 * sent to the Store; the Store's selectedCategory is read back to decide whether to seed the
 * category chosen in search. Taps go through navigate, which emits NavigateToKoruCategory when
 * KoruCategoryRedirectHandler yields a redirect URL, or else runs a fallback that selects a leaf
 * or opens a subcategory. Work runs in viewModelScope on Dispatchers.IO, and initialize cancels
 * running jobs before it starts.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import app.search.events.ApiFirstLoaded
import app.search.events.BackNavigation
import app.search.events.CategoryModel
import app.search.events.CategorySelected
import app.search.events.DatabaseFirstAPILoaded
import app.search.events.DatabaseFirstLoaded
import app.search.events.Dismiss
import app.search.events.EnvironmentReducer
import app.search.events.NavigateToCategory
import app.search.events.NavigateToKoruCategory
import app.search.events.NavigationEvent
import app.search.events.RefineCategoryState
import app.search.events.SearchEvent
import app.search.events.SystemEvent
import app.search.events.UpdateSearchResults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.LoadingMode
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.LoadingModeResolver
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.toIntList
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * State and events come from the ScaffoldStoreViewModel delegate, which owns a Store that starts
 * from an empty RefineCategoryState and maps state with an EnvironmentReducer built from the
 * environment selected at construction time.
 */
@Instrumented
class RefineCategoryViewModel(
    private var categoryDatabaseRepository: CategoryDatabaseRepositoryApi,
    private var categoryAPIRepository: CategoryRemoteRepositoryApi,
    private val koruCategoryRedirectHandler: KoruCategoryRedirectHandler,
    val appPreferences: SearchAppPreferences,
    private var loadingModeResolver: LoadingModeResolver,
    private val appConfig: RemoteConfig,
    environmentPreferences: EnvironmentPreferences,
    internal val logger: Logger,
    private val resources: Resources
) : ViewModel(), ScaffoldStoreViewModel<RefineCategoryState, NavigationEvent, SystemEvent, SearchEvent> by ScaffoldStoreViewModelDelegate(
    store = Store(RefineCategoryState()),
    stateMapper = EnvironmentReducer(environmentPreferences.selectedEnvironment)
) {

    /**
     * Logs any uncaught failure of a job it is attached to; the loaders in initialize and the
     * redirect rule load use it, so a failed load ends that job without crashing the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
    }

    /**
     * Emits BackNavigation first, then runs the API fetch alongside the database reads and sends
     * one ApiFirstLoaded once the API call returns. If the API call throws, await rethrows it, the
     * enclosing launch ends through exceptionHandler, and no ApiFirstLoaded is sent.
     */
    private suspend fun loadAPIFirst(
        coroutineScope: CoroutineScope,
        info: SearchInfo<SearchResponse>,
        categoryId: Int,
        restrictedCategories: IntArray?
    ) {
        sendNavEvent(BackNavigation.INSTANCE)

        // if we are going to go to the API, we want this to start immediately
        val apiCategories = coroutineScope.async {
            categoryAPIRepository.getAPICategories(
                info,
                categoryId
            )
        }
        val selectedCategory = categoryDatabaseRepository.getCategoryById(categoryId)
        val categories = categoryDatabaseRepository.getAllSubCategories(categoryId)
            .filter {
                // Drops subcategories whose id is in restrictedCategories, while a null array
                // keeps all; e.g. with [5], id 5 is removed and id 6 stays.
                restrictedCategories == null || !restrictedCategories.contains(it.id)
            }

        sendNavEvent(ApiFirstLoaded(apiCategories.await(), selectedCategory, categories))
    }

    /**
     * Follows the same steps as loadAPIFirst but skips the subcategory read and the restriction
     * filter, so an empty subcategory list is sent next to the API result.
     */
    private suspend fun loadAPIOnly(
        coroutineScope: CoroutineScope,
        info: SearchInfo<SearchResponse>,
        categoryId: Int
    ) {
        sendNavEvent(BackNavigation.INSTANCE)

        // if we are going to go to the API, we want this to start immediately
        val apiCategories = coroutineScope.async {
            categoryAPIRepository.getAPICategories(
                info,
                categoryId
            )
        }
        val selectedCategory = categoryDatabaseRepository.getCategoryById(categoryId)

        sendNavEvent(ApiFirstLoaded(apiCategories.await(), selectedCategory, subcategories = emptyList()))
    }

    /**
     * Sends two events in order: DatabaseFirstLoaded as soon as local data is read, then
     * DatabaseFirstAPILoaded after the API call. The second event carries selectedCategoryId, the
     * id chosen in search, rather than categoryId. If the API call fails, the first event stands
     * and the second is never sent.
     */
    private suspend fun loadDatabaseFirst(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int, selectedCategoryId: Int?, restrictedCategories: IntArray?
    ) {
        val selectedCategory = categoryDatabaseRepository.getCategoryById(categoryId)
        val categories = categoryDatabaseRepository.getAllSubCategories(categoryId)
            .filter {
                restrictedCategories == null || !restrictedCategories.contains(it.id)
            }

        sendNavEvent(DatabaseFirstLoaded(selectedCategory, categories))

        // The network call starts only after the local result is sent, so the database view does
        // not wait on it.
        val apiCategories = categoryAPIRepository.getAPICategories(searchInfo, categoryId)
        sendNavEvent(DatabaseFirstAPILoaded(selectedCategoryId, apiCategories))
    }

    /**
     * Takes the database-only path: one DatabaseFirstLoaded event with filtered subcategories and
     * no API call.
     */
    private suspend fun loadDatabaseOnly(categoryId: Int, restrictedCategories: IntArray?) {
        val selectedCategory = categoryDatabaseRepository.getCategoryById(categoryId)
        val categories = categoryDatabaseRepository.getAllSubCategories(categoryId)
            .filter {
                restrictedCategories == null || !restrictedCategories.contains(it.id)
            }
        sendNavEvent(DatabaseFirstLoaded(selectedCategory, categories))
    }

    // property is shown as a fixed set of sub categories with locally defined names
    private suspend fun loadPropertyHack() {
        // The parent is a fixed id here, not the id chosen in initialize, and restrictedCategories
        // is not applied.
        val propertyCategory = categoryDatabaseRepository.getCategoryById(350)
        val categories = listOf(
            Pair(R.string.category_residential_for_sale, "3399"),
            Pair(R.string.category_residential_for_rent, "4233"),
            Pair(R.string.category_commercial_for_sale, "5746"),
            Pair(R.string.category_commercial_for_rent, "5747"),
            Pair(R.string.category_rural, "5745"),
            Pair(R.string.category_lifestyle, "9120"),
            Pair(R.string.category_retirement_villages, "9017"),
            Pair(R.string.category_flatmates_wanted, "2975")
        ).map {
            // Each id string is parsed with Integer.parseInt and looked up one by one, in the
            // listed order.
            val category = categoryDatabaseRepository.getCategoryById(Integer.parseInt(it.second))
            // Mutates the object the repository returned, so the shown label comes from the paired
            // string resource instead of the database name.
            category.name = resources.getString(it.first)
            category
        }
        sendNavEvent(DatabaseFirstLoaded(propertyCategory, categories))
    }

    /**
     * initialize does not wait for this load, and a failure is only logged.
     */
    private fun loadKoruRedirectRules() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            koruCategoryRedirectHandler.loadRedirectionRules()
        }
    }

    // goes to the Koru category when a redirect exists, otherwise runs onNavigate
    private fun navigate(category: CategoryModel, onNavigate: () -> Unit) {
        // A failure in the redirect lookup is logged and falls back to onNavigate, so a tap still
        // navigates when the redirect handler throws.
        val navigationExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.e(throwable)
            onNavigate()
        }
        viewModelScope.launch(Dispatchers.IO + navigationExceptionHandler) {
            // With Koru search disabled, no redirect lookup happens and the fallback runs
            // directly.
            if (!koruCategoryRedirectHandler.isKoruSearchEnabled()) {
                onNavigate()
                return@launch
            }
            // The redirect keyed by categoryId is tried first, then canonicalPath if canRedirect
            // accepts it; e.g. with no id redirect and an accepted path, the path itself is passed
            // to getRedirectUrl.
            var redirectCategory: String? = koruCategoryRedirectHandler.getRedirectFromUrl(category.categoryId)
            if (redirectCategory == null) {
                val categoryPath = category.canonicalPath
                if (categoryPath != null && koruCategoryRedirectHandler.canRedirect(categoryPath)) {
                    redirectCategory = categoryPath
                }
            }
            val redirectUrl = redirectCategory?.let { koruCategoryRedirectHandler.getRedirectUrl(it) }
            // A null URL, from either no redirect category or getRedirectUrl returning null, falls
            // back to the normal navigation.
            if (redirectUrl != null) {
                sendViewEvent(NavigateToKoruCategory(redirectUrl))
            } else {
                onNavigate()
            }
        }
    }

    /**
     * Calling this again restarts loading. The search selection is seeded only when the store has
     * no selectedCategory yet, so a selection already made on this screen is kept.
     */
    fun initialize(
        info: SearchInfo<SearchResponse>?,
        categoryIdFromSearchInfo: Int?,
        categoryIdSelectedInSearch: Int?,
        restrictedCategories: IntArray?
    ) {
        // Cancels earlier loads, pending navigate jobs and the rule load, so a previous call's
        // results cannot arrive after the new ones; the rule load is restarted at the end.
        viewModelScope.coroutineContext.cancelChildren() // cancel all existing jobs
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (store.state.selectedCategory == null) {
                if (categoryIdSelectedInSearch != null) {
                    val selectedCategory =
                        categoryDatabaseRepository.getCategoryById(categoryIdSelectedInSearch)

                    sendNavEvent(
                        CategorySelected(
                            selectedCategory.mcat.toIntList(),
                            selectedCategory.name,
                            count = null
                        )
                    )
                }
            }

            // The explicit id wins, then the last element of the search info's category list, then
            // 0; e.g. with no explicit id and a list ending in 20, category 20 is loaded.
            val categoryId: Int = categoryIdFromSearchInfo
                ?: info?.category?.toIntList()?.lastOrNull()
                ?: 0

            val category = categoryDatabaseRepository.getCategoryById(categoryId)

            // the resolver decides where the category hierarchy is loaded from
            when (loadingModeResolver.getLoadingMode(info, category.number)) {
                // API_FIRST, DB_FIRST and API_ONLY need info; if the resolver picks one with null
                // info, requireNotNull throws and exceptionHandler logs it.
                LoadingMode.API_FIRST -> {
                    // Passing this launched scope makes the async API fetch a child of this job,
                    // so it is cancelled along with it.
                    loadAPIFirst(this, requireNotNull(info), categoryId, restrictedCategories)
                }
                LoadingMode.DB_FIRST -> {
                    loadDatabaseFirst(
                        requireNotNull(info),
                        categoryId,
                        categoryIdSelectedInSearch,
                        restrictedCategories
                    )
                }
                LoadingMode.API_ONLY -> {
                    loadAPIOnly(this, requireNotNull(info), categoryId)
                }
                LoadingMode.DB_ONLY -> {
                    loadDatabaseOnly(categoryId, restrictedCategories)
                }
                LoadingMode.PROPERTY_HACK -> {
                    loadPropertyHack()
                }
            }
        }
        // Runs outside the launched job, right after it starts, so rule loading overlaps category
        // loading.
        loadKoruRedirectRules()
    }

    /**
     * Leaf categories become the search selection and refresh results, while other categories open
     * the subcategory screen; both paths go through navigate, which may redirect instead.
     */
    fun onCategoryClick(category: CategoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            if (category.isLeaf) {
                navigate(category) {
                    // The selection reaches the store before UpdateSearchResults is emitted.
                    sendNavEvent(
                        CategorySelected(
                            category.categoryStack,
                            category.title,
                            category.count
                        )
                    )
                    sendViewEvent(UpdateSearchResults(category.categoryId))
                }
            } else {
                navigate(category) {
                    sendViewEvent(NavigateToCategory(category.categoryId))
                }
            }
        }
    }

    /**
     * Only emits Dismiss; no state change is sent to the store.
     */
    fun onOkClick() {
        sendViewEvent(Dismiss.INSTANCE)
    }

    /**
     * Routes the same way as onCategoryClick, after recording that R18 categories should be shown;
     * the preference is written even when navigation then redirects.
     */
    fun onR18Confirmed(category: CategoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            appPreferences.wantsToSeeR18Categories(true)
            if (category.isLeaf) {
                navigate(category) {
                    sendNavEvent(
                        CategorySelected(
                            category.categoryStack,
                            category.title,
                            category.count
                        )
                    )
                    sendViewEvent(UpdateSearchResults(category.categoryId))
                }
            } else {
                navigate(category) {
                    sendViewEvent(NavigateToCategory(category.categoryId))
                }
            }
        }
    }

    /**
     * Navigation events change state through the Store, whereas view events go out via the
     * delegate's sendViewEvent.
     */
    private fun sendNavEvent(navigationEvent: NavigationEvent) {
        store.send(navigationEvent)
    }

    companion object
}
