/*
 * View model for the My Searches screen. It loads all searches from the repository into a Store of
 * MySearchesState, and stateMapper turns that state into a MySearchesViewState for the view. It
 * also sends one-off MySearchesViewEvents for messages, login prompts, favourites and navigation.
 * Searches reload whenever the login state emits and whenever the view is shown. Each user action
 * logs analytics before it acts. onCleared drops every subscription.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.analytics.JobsMySearchesAnalyticsLogger
import nz.co.fenrevel.jobs.feature.mysearches.domain.JobsMySearchesRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.util.EmailFrequency

@com.newrelic.agent.android.instrumentation.Instrumented
class MySearchesViewModel(
    initialState: MySearchesState,
    private val mySearchesRepository: JobsMySearchesRepository,
    private val mySearchesAnalyticsLogger: JobsMySearchesAnalyticsLogger,
) : ViewModel(), ScaffoldStoreViewModel<MySearchesState, MySearchesEvent, MySearchesViewState, MySearchesViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(initialState),
    Companion::stateMapper
) {
    private var selectedTabPosition = 0
    /**
     * This holds only the current searches load. It is kept apart from disposables so it can be
     * reset without dropping the login and removal subscriptions.
     */
    private val searchDisposable = CompositeDisposable()
    private val disposables = CompositeDisposable()

    init {
        // Each login-state emission reloads the searches, so the list and the logged-in flag
        // follow sign-in changes.
        mySearchesRepository.getLoginStateObservable()
            .subscribeBy(onNext = {
                observeForSearchesChanges()
            })
            .addTo(disposables)
    }

    fun onViewShown() {
        observeForSearchesChanges()
    }

    private fun observeForSearchesChanges() {
        // Disposing the previous load first keeps only one load subscription alive when the view
        // is shown and the login state changes close together.
        searchDisposable.clear()
        mySearchesRepository.getAllSearches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { searches ->
                    val loggedIn = mySearchesRepository.isLoggedIn()
                    store.send(ShowSearches(loggedIn, searches))
                },
                {
                    // On error the store is left unchanged, so the screen keeps its previous state
                    // and only a message is shown.
                    sendViewEvent(ShowMessage(R.string.home_get_searches_failed))
                }
            )
            .addTo(searchDisposable)
    }

    fun onTabShown(tabPosition: Int) {
        selectedTabPosition = tabPosition
        mySearchesAnalyticsLogger.sendOpenScreenEvent(tabPosition)
    }

    @SuppressLint("CheckResult")
    fun onSearchDeletedOrUpdated(search: Search, tabType: SearchType) {
        // A favourite search goes to the save flow and returns early, so it is never removed here
        // and no remove event is logged.
        if (search.searchType == SearchType.FAVOURITE_SEARCH) {
            onSearchSaved(search, tabType)
            return
        }
        mySearchesAnalyticsLogger.sendRemoveSearchEvent(tabType, search)

        // Results are delivered on the main thread. A success value of false shows no message, and
        // an error shows the failure message.
        mySearchesRepository.removeSearch(search)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) {
                        sendViewEvent(ShowMessage(R.string.search_removed_message))
                    }
                },
                {
                    sendViewEvent(ShowMessage(R.string.search_removal_failed))
                }
            ).addTo(disposables)
    }

    fun onSearchSaved(search: Search, tabType: SearchType) {
        mySearchesAnalyticsLogger.sendSaveOrUpdateSearchEvent(tabType, search)

        val loggedIn = mySearchesRepository.isLoggedIn()
        // The two branches cover both values. A logged-in user gets AddToFavourites, and anyone
        // else gets PromptToLogin with the same search.
        when {
            loggedIn -> sendViewEvent(AddToFavourites(search))
            !loggedIn -> sendViewEvent(PromptToLogin(search))
        }
    }

    fun onSearchClicked(search: Search, tabType: SearchType) {
        mySearchesAnalyticsLogger.sendSearchClickedEvent(tabType, search)

        // The last-accessed date is updated before the view is told to open the results.
        mySearchesRepository.updateLastAccessedDateForSearch(search)
        sendViewEvent(StartSearchResults(search))
    }

    fun onFavouriteAdded(
        recentSearchId: String,
        favouriteId: String,
        emailFrequency: EmailFrequency
    ) {
        // Only the local copy is updated here, and the confirmation message follows.
        mySearchesRepository.updateRecentSearchAsFavouriteLocal(
            recentSearchId,
            favouriteId,
            emailFrequency
        )
        sendViewEvent(ShowMessage(R.string.search_saved_message))
    }

    fun onFavouriteUpdated(favouriteId: String, emailFrequency: EmailFrequency) {
        mySearchesRepository.updateFavouritesLocal(favouriteId, emailFrequency)
        sendViewEvent(ShowMessage(R.string.favourite_search_update_success))
    }

    fun onFavouriteRemoved(favouriteId: String) {
        mySearchesRepository.removeFavouriteLocal(favouriteId)
        sendViewEvent(ShowMessage(R.string.search_removed_message))
    }

    /**
     * Both containers are cleared so no load or removal callback reaches the store or the view
     * after the view model is gone.
     */
    override fun onCleared() {
        searchDisposable.clear()
        disposables.clear()
        super.onCleared()
    }

    @com.newrelic.agent.android.instrumentation.Instrumented
    companion object {
        /**
         * Order matters: loading wins over any list. Null and empty lists both give
         * EmptyViewToShow. For example, isLoading false with an empty list gives
         * EmptyViewToShow(isLoggedIn), and otherwise the non-null list goes to SearchesToShow.
         */
        fun stateMapper(modelState: MySearchesState): MySearchesViewState {
            return when {
                modelState.isLoading -> Loading
                modelState.searches.isNullOrEmpty() -> EmptyViewToShow(modelState.isLoggedIn)
                else -> SearchesToShow(modelState.isLoggedIn, modelState.searches)
            }
        }
    }
}
