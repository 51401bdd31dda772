/*
 * Gives out the collection held by a CollectionFragment as a Collection<*>, so callers do not
 * depend on its element type.
 */
package nz.co.fenrevel.fenrevel.feature.collection.dagger

import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment
import nz.co.fenrevel.fenrevel.feature.collection.presentation.collection
import nz.co.fenrevel.wrapper.model.response.Collection

object CollectionModule {
    fun collection(
        fragment: CollectionFragment
    ): Collection<*> {
        // collection is a top-level member imported from the presentation package, not a field
        // declared on the fragment.
        return fragment.collection
    }
}
