/*
 * Exposes Discover screen state as LiveData and runs two jobs on the injected dispatcher: loading
 * display content for a recent search, and saving a recent search again to undo its deletion. Both
 * use postValue because they run off the main thread. A thrown exception, or a save that does not
 * return true, becomes a Failure state.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.presentation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sdui.search.recentsearch.data.KoruRecentSearchRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

@Instrumented
class DiscoverViewModel(
    private val koruRecentSearchRepository: KoruRecentSearchRepository,
    private val recentSearchManager: RecentSearchManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) : ViewModel() {

    private val _uiState = MutableLiveData<DiscoverViewState>()
    val uiState: LiveData<DiscoverViewState> = _uiState

    fun loadKoruRecentSearchDisplayContent(
        searchUri: String,
        recentSearchId: Int,
    ) {
        // Logs the exception before posting Failure, but the Failure carries null, so observers
        // see only the message.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.logException(Log.ERROR, "DiscoverViewModel", exception)
            _uiState.postValue(Failure("load recent search error", null))
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // The id is passed back alongside the content so the observer knows which recent
            // search it belongs to.
            _uiState.postValue(
                KoruRecentSearchLoaded(
                    recentSearchId,
                    koruRecentSearchRepository.loadContent(searchUri),
                ),
            )
        }
    }

    fun undoDeleteRecentSearch(recentSearch: RecentSearch<*>) {
        // Unlike the load handler, this one discards the exception without logging it.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiState.postValue(Failure("delete recent search error", null))
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Any result other than true posts the same Failure as a thrown exception.
            if (recentSearchManager.saveRecentSearch(recentSearch) != true) {
                _uiState.postValue(Failure("delete recent search error", null))
            }
        }
    }

    companion object
}
