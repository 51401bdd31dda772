/*
 * Loads the category list into a store-backed view state and, when a category is picked, decides
 * whether to open a Koru category page or fall back to legacy search. At construction, an Rx
 * subscription pushes the repository's categories into the store, or sends a loading-error view
 * event. A coroutine loads the redirect rules at the same time. Each selection goes through
 * navigate, which ends in either a NavigateToKoruCategory or a SelectCategory view event.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetRepository
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.domain.CategoriesSheetEvent
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.domain.CategoriesSheetState

@Instrumented
class CategoriesSheetViewModel(
    categoriesSheetRepository: CategoriesSheetRepository,
    private val koruCategoryRedirectHandler: KoruCategoryRedirectHandler,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    alerts: Alertables,
) : ViewModel(),
    ScaffoldStoreViewModel<CategoriesSheetState, CategoriesSheetEvent, CategoriesSheetViewState, CategoriesSheetViewEvent> by
    ScaffoldStoreViewModelDelegate<CategoriesSheetState, CategoriesSheetEvent, CategoriesSheetViewState, CategoriesSheetViewEvent>(
        Store(CategoriesSheetState(emptyList())),
        CategoriesSheetViewModel.Companion::stateMapper,
    ) {
    companion object {
        /**
         * Copies only the category list from the model state into the view state.
         */
        fun stateMapper(modelState: CategoriesSheetState): CategoriesSheetViewState =
            CategoriesSheetViewState(
                categories = modelState.categories,
            )
    }

    /**
     * Holds the init subscription so that onCleared can dispose of it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only logs failures from the rule-loading coroutine; the user gets no view event for them.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            logger.logException(Log.ERROR, "CategoriesSheetViewModel", exception)
        }

    init {
        categoriesSheetRepository
            .getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { categories ->
                    store.send(CategoriesSheetEvent(categories = categories))
                },
                { throwable ->
                    sendViewEvent(CategoriesSheetViewEvent.LoadingError(alerts.fromThrowable(throwable)))
                },
            ).addTo(disposables)

        // Runs on Dispatchers.IO rather than the injected ioDispatcher, and nothing here waits for
        // it to finish before navigate runs.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            koruCategoryRedirectHandler.loadRedirectionRules()
        }
    }

    private fun navigate(
        category: Category,
        updateLegacySearch: () -> Unit,
    ) {
        // Any exception in the navigation coroutine also runs the legacy callback, so a selection
        // still ends in a SelectCategory event.
        val exceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                logger.logException(Log.ERROR, "CategoriesSheetViewModel", exception)
                updateLegacySearch.invoke()
            }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            if (!koruCategoryRedirectHandler.isKoruSearchEnabled()) {
                updateLegacySearch.invoke()
                return@launch
            }

            // Without a redirect for the category id, try the lowercased category path
            val redirect = koruCategoryRedirectHandler.getRedirectFromUrl(category.id)
                ?: (category.areaOfBusiness?.let { "/${it}" } ?: "")
                    .plus(category.rawPath)
                    .lowercase()
                    .takeIf { koruCategoryRedirectHandler.canRedirect(it) }

            // If there is no id redirect, the fallback joins "/" plus areaOfBusiness (when
            // present) with rawPath: "Marketplace" and "/Toys" become "/marketplace/toys". That
            // path is used only if canRedirect accepts it. A null at either step leads to legacy
            // search.
            val url = redirect?.let { koruCategoryRedirectHandler.getRedirectUrl(it) }

            if (url != null) {
                sendViewEvent(CategoriesSheetViewEvent.NavigateToKoruCategory(url))
            } else {
                updateLegacySearch.invoke()
            }
        }
    }

    override fun onCleared() {
        // Disposing here stops a late repository result from reaching the store after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The lambda is the legacy-search path that navigate runs when no Koru URL is found.
     */
    internal fun onCategorySelected(category: Category) {
        navigate(category) {
            sendViewEvent(CategoriesSheetViewEvent.SelectCategory(category))
        }
    }
}
