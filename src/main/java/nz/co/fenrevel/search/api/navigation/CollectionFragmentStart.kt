package nz.co.fenrevel.search.api.navigation

import android.content.Context
import nz.co.fenrevel.wrapper.model.response.Collection

/**
 * Opens the screen of one search collection.
 */
fun interface CollectionFragmentStart {
    operator fun invoke(from: Context, collection: Collection<*>)
}
