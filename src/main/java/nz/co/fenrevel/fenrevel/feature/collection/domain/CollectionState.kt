/*
 * Holds the loaded collection, which is null until a load succeeds, and folds each CollectionEvent
 * into a new state.
 */
package nz.co.fenrevel.fenrevel.feature.collection.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.response.Collection

data class CollectionState(
    val collection: Collection<*>?
) : Reducible<CollectionEvent, CollectionState> {

    override fun reduce(event: CollectionEvent) = when (event) {
        is CollectionEvent.LoadCollectionSuccess -> {
            // If the incoming collection equals the current one, the same instance is returned;
            // otherwise a copy holds the new one.
            if (event.collection == collection) {
                this
            } else {
                copy(
                    collection = event.collection
                )
            }
        }
    }
}
