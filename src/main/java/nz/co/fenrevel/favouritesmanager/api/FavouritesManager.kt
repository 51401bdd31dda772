/*
 * Declares the four favourite operations: saving a search, deleting, changing the email frequency
 * and changing the label. None returns a value, and each takes a nullable tag.
 */
package nz.co.fenrevel.favouritesmanager.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType

@Instrumented
interface FavouritesManager {

    fun saveSearch(
        searchParameters: String,
        emailFrequency: EmailFrequency,
        searchType: SearchType,
        push: PushFrequency?,
        tag: String?,
        recentSearchId: Int?
    )

    /**
     * favouriteId together with type names the favourite in delete, update and updateLabel.
     */
    fun delete(favouriteId: Int, type: FavouriteType, tag: String?)

    fun update(favouriteId: Int, type: FavouriteType, emailFrequency: EmailFrequency, tag: String?)

    fun updateLabel(favouriteId: Int, type: FavouriteType, tag: String?, favouriteLabel: String?)
}
