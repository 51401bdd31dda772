package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository

/**
 * Offers to create a watchlist holding the listing being shared, and then to share the new
 * watchlist's invite link instead of the listing alone.
 */
@Instrumented
class WatchlistCreationPromptViewModel(
    private val listingId: String,
    private val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    private val collectionsRepository: CollectionsRepository,
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<WatchlistCreationPromptState>(WatchlistCreationPromptState()) {

    /**
     * Creates a watchlist named [name] with the listing in it, records the creation toward the
     * prompt's conditions and asks for the new watchlist's invite link.
     */
    fun createWatchlist(name: String) {
        setState { copy(collectionName = name) }
        suspend {
            val collection = collectionSummaryRepository.createCollection(name)
            collectionSummaryRepository.bulkAddToCollection(collection.id, listOf(listingId))
            watchlistCreationPromptManager.recordWatchlistCreated()
            collectionsRepository.generateShareLink(collection.id)
        }.execute(ioDispatcher) { response ->
            if (response is Async.Error<*>) {
                logger.logException(Log.WARN, LOGGER_TAG, "Failed to create a watchlist to share", response.error)
            }
            copy(shareInviteLinkResponse = response)
        }
    }

    /**
     * Clears the invite link response once the view has acted on it.
     */
    fun resetShareInviteLinkResponse() {
        setState { copy(shareInviteLinkResponse = Async.Uninitialized) }
    }

    @AssistedFactory
    interface Factory {
        fun create(listingId: String): WatchlistCreationPromptViewModel
    }

    private companion object {
        const val LOGGER_TAG = "WatchlistCreationPromptViewModel"
    }
}
