/*
 * Defines the collection feature's events; the only one reports a successful load and carries the
 * collection.
 */
package nz.co.fenrevel.fenrevel.feature.collection.domain

import nz.co.fenrevel.wrapper.model.response.Collection

sealed class CollectionEvent() {
    data class LoadCollectionSuccess(
        val collection: Collection<*>
    ) : CollectionEvent()
}
