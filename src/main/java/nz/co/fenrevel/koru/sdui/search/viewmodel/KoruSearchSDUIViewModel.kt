/*
 * Drives the search screen by adding three things to the shared SDUI view model: a saved gallery
 * or list layout toggle, a paged result stream, and watchlist changes. The pager reads the screen
 * state through KoruSearchPagingSource and writes paging progress back through setState. It is
 * rebuilt only when the non-paging part of componentStates changes, such as when filters are
 * cleared. Adding or removing a watchlist item calls fetch once the change has finished, so the
 * state shows the new watchlist status.
 */
package nz.co.fenrevel.koru.sdui.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.navigation.TVANavigationHandler
import nz.co.fenrevel.koru.sdui.error.LogErrorExceptionHandler
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository
import nz.co.fenrevel.koru.sdui.search.data.KoruSearchPagingSource
import nz.co.fenrevel.koru.sdui.search.data.withoutPaging
import nz.co.fenrevel.koru.sdui.search.preferences.KoruSearchAppPreferences
import nz.co.fenrevel.koru.sdui.search.ui.SearchResultsLayout
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.KoruSDUIViewModelContracts.WatchList
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

class KoruSearchSDUIViewModel(
  private val dispatcher: CoroutineDispatcher,
  repository: KoruSDUIRepository,
  navigationHandler: TVANavigationHandler,
  private val preferences: KoruSearchAppPreferences,
  private val watchlistCollectionManager: WatchlistCollectionManager
) : KoruSDUIViewModel<KoruSDUISearchState>(dispatcher, navigationHandler, repository, KoruSDUISearchState()), WatchList {

  /**
   * Starts as LIST so collectors have a value before the init coroutine reads the saved layout.
   */
  private val _searchLayoutStateFlow: MutableStateFlow<SearchResultsLayout> =
    MutableStateFlow(SearchResultsLayout.LIST)
  val searchLayoutStateFlow: StateFlow<SearchResultsLayout>
    get() = _searchLayoutStateFlow.asStateFlow()

  init {
    viewModelScope.launch {
      _searchLayoutStateFlow.value = preferences.getSearchLayout(SearchResultsLayout.LIST)
    }
  }

  // A new pager is only created when the component states change apart from paging
  val searchResults: Flow<PagingData<KoruSDUIComponent>> = stateFlow
    .distinctUntilChangedBy {
      // The paging source writes its progress into componentStates, so removing paging from the
      // key stops each page load from making a new key and rebuilding the pager.
      it.componentStates.withoutPaging()
    }
    .transformLatest {
      // transformLatest cancels the previous pager's flow when a new key arrives, and cachedIn
      // keeps the loaded pages for as long as viewModelScope lives.
      emitAll(
        Pager(
          config = KoruSearchPagingSource.config,
          pagingSourceFactory = { KoruSearchPagingSource(stateFlow, ::setState) }
        ).flow
      )
    }.cachedIn(viewModelScope)

  /**
   * isOnWatchList is the status the caller wants, so true adds the listing and false removes it.
   */
  override fun toggleWatchList(listingId: String, isOnWatchList: Boolean) =
    if (isOnWatchList) addToWatchList(listingId) else removeFromWatchList(listingId)

  fun addToWatchList(listingId: String) {
    // Failures in the watchlist call or in fetch go to LogErrorExceptionHandler, and fetch runs
    // only after the add returns.
    viewModelScope.launch(
      dispatcher + LogErrorExceptionHandler { throw IllegalStateException() }
    ) {
      watchlistCollectionManager.addToWatchlist(listingId, null)
      fetch()
    }
  }

  fun removeFromWatchList(listingId: String) {
    viewModelScope.launch(
      dispatcher + LogErrorExceptionHandler { throw IllegalStateException() }
    ) {
      watchlistCollectionManager.removeFromWatchlist(listingId)
      fetch()
    }
  }

  fun clearAllFilters() {
    // An empty componentStates changes the withoutPaging key, so searchResults starts a new pager
    // from the first page.
    setState {
      copyBase(
        componentStates = mapOf()
      )
    }
  }

  fun onLayoutChanged() {
    // Flips the layout each time it is called, so GALLERY becomes LIST and LIST becomes GALLERY.
    _searchLayoutStateFlow.value = when (_searchLayoutStateFlow.value) {
      SearchResultsLayout.GALLERY -> SearchResultsLayout.LIST
      SearchResultsLayout.LIST -> SearchResultsLayout.GALLERY
    }

    // The new layout is set right away, while saving it to preferences runs in a separate
    // coroutine.
    viewModelScope.launch {
      preferences.setSearchLayout(_searchLayoutStateFlow.value)
    }
  }

  companion object {

    fun factory(
      factory: Factory,
      repository: KoruSDUIRepository,
      navigationHandler: TVANavigationHandler,
    ) = object : ViewModelProvider.Factory {

      // modelClass is not checked, and the result of factory.create is cast to T.
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(
          repository = repository,
          navigationHandler = navigationHandler
        ) as T
      }
    }
  }

  /**
   * Only repository and navigationHandler are passed in, so an implementation must supply the
   * other constructor dependencies itself.
   */
  interface Factory {

    fun create(
      repository: KoruSDUIRepository,
      navigationHandler: TVANavigationHandler
    ): KoruSearchSDUIViewModel
  }
}
