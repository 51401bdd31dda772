/*
 * Keeps an in-memory list of collection summaries and publishes each new version to collectors of
 * latestCollectionFlow. Every list-changing call runs under one mutex, so updates happen one at a
 * time and are emitted in order. Replace, add and rename emit a new list and then store it, while
 * remove edits the stored list in place. Removals and explicit notifications also send a
 * CollectionUpdates on a second flow.
 */
package nz.co.fenrevel.watchlist.data.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.extensions.equalsIgnoreOrder

class CollectionCache {

    private val mutex = Mutex()

    var latestCollections: MutableList<CollectionSummaryDTO> = mutableListOf()
        private set

    /**
     * With no replay or buffer, a new subscriber gets nothing until the next change, and emit
     * suspends until current subscribers take the value.
     */
    private val _latestCollectionFlow = MutableSharedFlow<List<CollectionSummaryDTO>>()
    val latestCollectionFlow: SharedFlow<List<CollectionSummaryDTO>> =
        _latestCollectionFlow.asSharedFlow()

    private val collectionChangeNotifierFlow = MutableSharedFlow<CollectionUpdates>()
    val collectionChangeNotifier: Flow<CollectionUpdates> =
        collectionChangeNotifierFlow.asSharedFlow()

    suspend fun cacheReplace(collections: List<CollectionSummaryDTO>) {
        mutex.withLock {
            // Skips the update and emits nothing when equalsIgnoreOrder reports the lists match.
            if (!latestCollections.equalsIgnoreOrder(collections)) {
                val list = collections.toMutableList()
                _latestCollectionFlow.emit(list)
                latestCollections = list
            }
        }
    }

    suspend fun remove(collectionId: String, changeType: CollectionChangeType) {
        mutex.withLock {
            latestCollections.removeIf {
                it.id == collectionId
            }
            // Emits the same mutable instance that remove changes in place, so collectors
            // holding an earlier emission can see it change afterwards.
            _latestCollectionFlow.emit(latestCollections)
            collectionChangeNotifierFlow.emit(CollectionUpdates(collectionId, changeType))
        }
    }

    suspend fun add(collectionSummaryDTO: CollectionSummaryDTO) {
        mutex.withLock {
            val list = latestCollections.toMutableList()
            // Newest goes first, so adding x to [a, b] gives [x, a, b].
            list.add(0, collectionSummaryDTO)
            _latestCollectionFlow.emit(list)
            latestCollections = list
        }
    }

    suspend fun rename(collectionId: String, newName: String) {
        mutex.withLock {
            // An unknown id still emits an unchanged copy.
            val list = latestCollections.map {
                if (it.id == collectionId) {
                    it.copy(name = newName)
                } else {
                    it
                }
            }.toMutableList()

            _latestCollectionFlow.emit(list)
            latestCollections = list
        }
    }

    /**
     * Runs outside the mutex, so it can interleave with locked updates.
     */
    suspend fun notifyOfCollectionChange(collectionId: String, collectionChangeType: CollectionChangeType) {
        collectionChangeNotifierFlow.emit(CollectionUpdates(collectionId, collectionChangeType))
    }

}
