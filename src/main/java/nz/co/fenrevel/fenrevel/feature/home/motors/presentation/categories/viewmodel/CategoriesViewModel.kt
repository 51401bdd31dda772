/*
 * Drives the motors categories screen by feeding events into a store and mapping its state for the
 * view. On creation it sends CategoriesRequested, loads categories from the repository on an IO
 * thread, and on the main thread sends CategoriesLoaded with a list sorted by name and formatted
 * counts. One-off outcomes such as ViewCategory and CategoriesRequestError go to the view as
 * events through the delegate. All subscriptions share one CompositeDisposable, which is cleared
 * when the view model is cleared.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.motors.domain.MotorsHomeRepository
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil

import timber.log.Timber

class CategoriesViewModel(
    store: Store<CategoriesState, CategoriesEvent>,
    private val motorsHomeRepository: MotorsHomeRepository,
    private val categoryManager: CategoryManager,
    private val appConfig: RemoteConfig,
    private val alertables: Alertables
) : ViewModel(), ScaffoldStoreViewModel<CategoriesState, CategoriesEvent, CategoriesViewState, CategoriesViewEvent> {
    /**
     * Collects every Rx subscription started here so onCleared can dispose of them together;
     * clear() leaves it usable.
     */
    private var subscriptions = CompositeDisposable()

    /**
     * Wraps the store and maps each CategoriesState to a CategoriesViewState through stateMapper;
     * the store, view-state and view-event members below all forward to it.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<CategoriesState, CategoriesEvent, CategoriesViewState, CategoriesViewEvent>(store, ::stateMapper)

    /**
     * Kotlin runs initialisers in declaration order, so subscriptions and delegate are already set
     * when this starts the first load; moving this block above them would use null fields.
     */
    init {
        onRequestCategories()
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    /**
     * Loads motor categories and sends back categories by calling [CategoriesLoaded] on success
     * or sends [CategoriesRequestError] on error.
     */
    fun onRequestCategories() {
        // Sets loading before the request starts and keeps any categories already shown.
        store.send(CategoriesRequested)

        // Work runs on the IO scheduler and results arrive on the main thread; on failure the list
        // is emptied and loading cleared before the error view event goes out.
        motorsHomeRepository.getMotorsCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { categories ->
                    store.send(
                        CategoriesLoaded(
                            categories.sortedBy { it.name }
                                .map {
                                    // Sorting happens on the raw name before mapping, and the
                                    // count becomes text, e.g. 12345 becomes "12,345" in an
                                    // English locale.
                                    Category(
                                        it.mcat,
                                        it.name,
                                        formatCount(it.count)
                                    )
                                }
                        )
                    )
                },
                onError = {
                    Timber.e(it)
                    store.send(CategoriesLoaded(emptyList()))
                    sendViewEvent(CategoriesRequestError(alertables.fromThrowable(it)))
                }
            ).addTo(subscriptions)
    }

    /**
     * Uses the device's default locale for the grouping separator, so the text varies by locale.
     */
    private fun formatCount(count: Int): String = String.format("%,d", count)

    /**
     * Calls and retrieves the full category data from [CategoryManager] for the selected category.
     *
     * On error [CategoriesRequestError] is sent, else [ViewCategory] is sent back.
     */
    fun onCategoryClicked(category: Category) {
        // Looks up the category manager's own Category record, which ViewCategory needs instead of
        // the display model; a null result sends no view event.
        categoryManager.getCategoryByMcat(category.mcat).toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    it?.let { fullCategory ->
                        sendViewEvent(
                            ViewCategory(
                                category = fullCategory,
                                searchReturnCollections = appConfig.miscSubConfig().searchReturnCollections,
                                showCategoryFilter = !MotorsListingUtil.isUsedCarCategory(category.mcat)
                            )
                        )
                    }
                },
                onError = {
                    Timber.e(it)
                    sendViewEvent(CategoriesRequestError(alertables.fromThrowable(it)))
                }
            ).addTo(subscriptions)
    }

    /**
     * A category from search already has the category manager's type, so the view event goes out
     * at once with no lookup.
     */
    fun onSearchCategorySelected(category: nz.co.fenrevel.categorymanager.api.model.Category) {
        sendViewEvent(
            ViewCategory(
                category = category,
                searchReturnCollections = appConfig.miscSubConfig().searchReturnCollections,
                showCategoryFilter = !MotorsListingUtil.isUsedCarCategory(category.mcat)
            )
        )
    }

    override val store: Store<CategoriesState, CategoriesEvent>
        get() = delegate.store
    override val viewEventLiveData: LiveData<Event<CategoriesViewEvent>>
        get() = delegate.viewEventLiveData

    override fun sendViewEvent(event: CategoriesViewEvent) = delegate.sendViewEvent(event)

    override val viewStateLiveData: LiveData<CategoriesViewState>
        get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<CategoriesViewState?, CategoriesViewState>>
        get() = delegate.viewStateStatefulLiveData

    companion object {
        /**
         * Copies the list and loading flag straight across; it lives in the companion so it can be
         * passed as ::stateMapper while the delegate is built.
         */
        fun stateMapper(state: CategoriesState): CategoriesViewState {
            return CategoriesViewState(state.categories, state.loading)
        }
    }
}
