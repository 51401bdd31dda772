/*
 * Loads the categories for a refine-by-category screen from the local database, the remote API or
 * both, and feeds the results as events into a Store that the delegate maps to view state.
 * initialize must run first: it cancels any load still running, may seed a preselected category,
 * works out which category to show, asks LoadingModeResolver for a mode and hands off to the
 * matching load method. Later clicks either select a category and ask for a search refresh, ask
 * for R18 confirmation, or navigate deeper, all through one-shot view events.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryAPIRepository
import nz.co.fenrevel.fenrevel.feature.search.refine.category.data.CategoryDatabaseRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.SearchAppPreferences
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * environmentPreferences is read only once, to give the mapper the selected environment, and
 * resources is used only to rename the property sub-categories.
 */
class RefineCategoryViewModel(
    val categoryDatabaseRepository: CategoryDatabaseRepository,
    val categoryAPIRepository: CategoryAPIRepository,
    val appPreferences: SearchAppPreferences,
    val loadingModeResolver: LoadingModeResolver,
    private val appConfig: RemoteConfig,
    environmentPreferences: EnvironmentPreferences,
    private val resources: Resources
) : ViewModel(), ScaffoldStoreViewModel<RefineCategoryState, RefineCategoryEvent, RefineCategoryViewState, RefineCategoryViewEvent> {

    /**
     * Owns the Store, which starts from an empty RefineCategoryState, and the mapper that turns
     * state into view state; every override at the bottom forwards here.
     */
    private val delegate = ScaffoldStoreViewModelDelegate(
        Store(RefineCategoryState()),
        RefineCategoryStateMapper(appConfig, environmentPreferences.selectedEnvironment)
    )

    /**
     * dialogCategoryId is set when this screen is opened for a sub-level; null means top level,
     * where the category comes from the search itself.
     */
    fun initialize(
        searchInfo: SearchInfo<SearchResponse>?,
        dialogCategoryId: Int?,
        selectedCategoryId: Int?,
        restrictedCategories: IntArray?
    ) {
        // Cancel any load that is still running before starting a new one
        viewModelScope.coroutineContext.cancelChildren()
        // Runs on IO because the repositories read the database and network, so store.send and
        // sendViewEvent are called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // If there is a pre-selected category (damn fancy search), then we need to send that through.
            // This is only necessary on the initial request.
            if (store.state.selectedCategory == null && selectedCategoryId != null) {
                // Only seeds the selection while the state has none, so a second initialize call
                // does not overwrite a category the user already picked.
                val category = categoryDatabaseRepository.getCategoryById(selectedCategoryId)
                store.send(SelectCategory(category.mcat.toIntList(), category.name, null))
            }

            // If we have no dialog ID, we are top-level and are derived from the search result
            val categoryId = dialogCategoryId
                ?: searchInfo?.category?.toIntList()?.lastOrNull()
                ?: 0
            // Falls back to the last entry of the search's category list, then to 0, so a
            // top-level screen with no search category loads category 0.
            val currentCategory = categoryDatabaseRepository.getCategoryById(categoryId)
            // The resolver chooses the mode from the search info and the category's number field.
            val target = loadingModeResolver.getLoadingMode(searchInfo, currentCategory.number)

            when (target) {
                LoadingMode.DB_ONLY -> loadDatabaseOnly(categoryId, restrictedCategories)
                // requireNotNull throws if the resolver picks an API-backed mode while searchInfo
                // is null, failing only this launched coroutine.
                LoadingMode.API_ONLY -> loadAPIOnly(this, requireNotNull(searchInfo), categoryId)
                LoadingMode.API_FIRST -> loadAPIFirst(this, requireNotNull(searchInfo), categoryId, restrictedCategories)
                LoadingMode.DB_FIRST -> loadDatabaseFirst(requireNotNull(searchInfo), categoryId, selectedCategoryId, restrictedCategories)
                LoadingMode.PROPERTY_HACK -> loadPropertyHack()
            }
        }
    }

    private suspend fun loadPropertyHack() {
        // Sends the fixed parent with a fixed list of children in place of the database's own
        // sub-categories; restrictedCategories is not applied here.
        val parentCategory = categoryDatabaseRepository.getCategoryById("0350".toInt())
        // Property sub-categories, each shown under a local display name
        val propertyCategories = listOf(
            R.string.category_residential_for_sale to "3399",
            R.string.category_residential_for_rent to "4233",
            R.string.category_commercial_for_sale to "5746",
            R.string.category_commercial_for_rent to "5747",
            R.string.category_rural to "5745",
            R.string.category_lifestyle to "9120",
            R.string.category_retirement_villages to "9017")
            .map { categoryDatabaseRepository.getCategoryById(it.second.toInt()).apply { name = resources.getString(it.first) } }
        store.send(DatabaseFirstLoaded(parentCategory, propertyCategories))
    }

    /**
     * Sends two events in order: database data first, so the list can show at once, then the API
     * result together with selectedCategoryId.
     */
    private suspend fun loadDatabaseFirst(searchInfo: SearchInfo<SearchResponse>, categoryId: Int, selectedCategoryId: Int?, restrictedCategories: IntArray?) {
        val category = categoryDatabaseRepository.getCategoryById(categoryId)
        // A null restrictedCategories filters nothing; any sub-category whose id is in the array
        // is dropped.
        val subCategories = categoryDatabaseRepository.getAllSubCategories(categoryId).filterNot { restrictedCategories?.contains(it.id) ?: false }
        store.send(DatabaseFirstLoaded(category, subCategories))
        val intermediateResult = categoryAPIRepository.getAPICategories(searchInfo, categoryId)
        store.send(DatabaseFirstAPILoaded(selectedCategoryId, intermediateResult))
    }

    private suspend fun loadDatabaseOnly(categoryId: Int, restrictedCategories: IntArray?) {
        val category = categoryDatabaseRepository.getCategoryById(categoryId)
        val subCategories = categoryDatabaseRepository.getAllSubCategories(categoryId).filterNot { restrictedCategories?.contains(it.id) ?: false }
        store.send(DatabaseFirstLoaded(category, subCategories))
    }

    /**
     * Starts the API call as a child of the caller's coroutine so it overlaps the database reads,
     * and sends a single combined event after await; cancelChildren in initialize also cancels
     * this child.
     */
    private suspend fun loadAPIFirst(scope: CoroutineScope, searchInfo: SearchInfo<SearchResponse>, categoryId: Int, restrictedCategories: IntArray?) {
        store.send(APIFirstLoadStart)
        val apiCategories = scope.async { categoryAPIRepository.getAPICategories(searchInfo, categoryId) }
        val category = categoryDatabaseRepository.getCategoryById(categoryId)
        val subCategories = categoryDatabaseRepository.getAllSubCategories(categoryId).filterNot { restrictedCategories?.contains(it.id) ?: false }
        store.send(APIFirstLoaded(apiCategories.await(), category, subCategories))
    }

    /**
     * Same as loadAPIFirst but passes an empty sub-category list, so only the API categories and
     * the current category reach the state.
     */
    private suspend fun loadAPIOnly(scope: CoroutineScope, searchInfo: SearchInfo<SearchResponse>, categoryId: Int) {
        store.send(APIFirstLoadStart)
        val apiCategories = scope.async { categoryAPIRepository.getAPICategories(searchInfo, categoryId) }
        val category = categoryDatabaseRepository.getCategoryById(categoryId)
        store.send(APIFirstLoaded(apiCategories.await(), category, listOf()))
    }

    /**
     * The R18 check comes first, so a restricted category is never selected or navigated to until
     * the preference is on; otherwise the current category or a leaf is selected, and anything
     * else opens a deeper level.
     */
    fun onCategoryClick(category: CategoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            if (category.isRestricted && !appPreferences.wantsToSeeR18Categories()) {
                sendViewEvent(ShowR18Confirmation(category.id))
            } else if (category.isCurrentCategory || category.isLeaf) {
                store.send(SelectCategory(category.categoryStack, category.title, category.count))
                sendViewEvent(UpdateSearchResults(category.id))
            } else {
                sendViewEvent(NavigateToCategory(category.id))
            }
        }
    }

    /**
     * Only dismisses; any selection was already sent to the store when the category was clicked.
     */
    fun onOkClick() {
        sendViewEvent(Dismiss)
    }

    /**
     * Saves the preference before anything else so later clicks skip the dialog, then reloads the
     * category from the database; unlike onCategoryClick it checks only isLeaf, not
     * isCurrentCategory.
     */
    fun onR18Confirmed(categoryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            appPreferences.wantsToSeeR18Categories(true)

            val category = categoryDatabaseRepository.getCategoryById(categoryId).toCategoryModel()

            if (category.isLeaf) {
                store.send(SelectCategory(category.categoryStack, category.title, category.count))
                sendViewEvent(UpdateSearchResults(category.id))
            } else {
                sendViewEvent(NavigateToCategory(categoryId))
            }
        }
    }

    companion object

    /**
     * These members only expose the delegate's LiveData and store, so view state and view events
     * come from one place.
     */
    override val viewStateLiveData: LiveData<RefineCategoryViewState>
        get() = delegate.viewStateLiveData

    override val store: Store<RefineCategoryState, RefineCategoryEvent>
        get() = delegate.store

    override val viewStateStatefulLiveData: LiveData<Pair<RefineCategoryViewState, RefineCategoryViewState?>>
        get() = delegate.viewStateStatefulLiveData

    override val viewEventLiveData: LiveData<Event<RefineCategoryViewEvent>>
        get() = delegate.viewEventLiveData

    override fun sendViewEvent(event: RefineCategoryViewEvent) {
        delegate.sendViewEvent(event)
    }
}
