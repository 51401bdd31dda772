/*
 * Creates a named collection, optionally bulk-adds listings to it, and publishes the outcome into
 * CreateCollectionState. createCollection records a tap event first, then runs a suspend block
 * through execute on the injected dispatcher. The reducer turns each Async response into UI data
 * for the name screen and keeps the raw response in instanceResponse. A failure while adding
 * listings is logged and swallowed, so the block still returns the new collection.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.viewmodel

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

@Instrumented
class CreateCollectionViewModel(
    private val repo: CollectionSummaryRepository,
    private val analytics: AnalyticsProvider,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<CreateCollectionState>(CreateCollectionState()) {

    fun createCollection(
        name: String,
        listingIds: List<String>
    ) {
        // The tap is tracked before any repository call, so it is counted even when creation
        // fails.
        track(CollectionsAnalytics.CreateTapped)

        // The value this block returns reaches the reducer below; for example, Success(collection)
        // becomes Success(CollectionNameInputUIData(collection.name)), Error drops any value, and
        // unmatched states map to Uninitialized.
        suspend {
                val createdCollection = repo.createCollection(name)

                if (listingIds.isNotEmpty()) {
                    // A failure here still reports the created collection
                    try {
                        // This uses the id of the collection just created, so it runs only after
                        // createCollection has returned.
                        repo.bulkAddToCollection(createdCollection.id, listingIds)
                    } catch (
                        @Suppress("TooGenericExceptionCaught") e: Throwable
                    ) {
                        logger.logException(
                            Log.WARN,
                            "CreateCollectionViewModel",
                            "Failed to add listings to collection ${createdCollection.id} after creation",
                            e
                        )
                    }
                }

                createdCollection
        }.execute(dispatcher) { response ->
                copy(
                    collectionNameInputResponse = when (response) {
                        is Async.Success -> Async.Success(
                            CollectionNameInputUIData(response.invoke().name)
                        )

                        is Async.Error -> Async.Error(response.error, null)

                        is Async.Loading -> Async.Loading()

                        else -> Async.Uninitialized
                    },
                    instanceResponse = response
                )
        }
    }

    /**
     * This is public so callers can send events through the same provider that createCollection
     * uses for its tap event.
     */
    fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}
