/*
 * Turns each favourites operation into a call on the favourites API, which is read from the
 * wrapper at construction. Each call is enqueued with an EventCallback made from the caller's tag.
 * The methods return nothing, so any outcome goes through that callback. saveSearch builds a
 * SaveSearchRequest first and also hands recentSearchId to its callback. The other three methods
 * pass the favourite's id and type straight to the API.
 */
package nz.co.fenrevel.favouritesmanager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.eventcallback.EventCallback
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.FavouriteApi
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSearchUpdateRequest
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType

@Instrumented
class FenreVelFavouritesManager(wrapper: FenreVelWrapper) : FavouritesManager {
    /**
     * Read once here and shared by all four methods; the wrapper itself is not kept.
     */
    private val favouritesApi: FavouriteApi = wrapper.favouriteApi

    override fun saveSearch(
        searchParameters: String,
        emailFrequency: EmailFrequency,
        searchType: SearchType,
        push: PushFrequency?,
        tag: String?,
        recentSearchId: Int?
    ) {
        val requestBuilder = SaveSearchRequest.Builder()

        with(requestBuilder) {
            setSearchString(searchParameters)
            setSearchType(searchType)
            setEmailFrequency(emailFrequency)

            // When push is null no push frequency is set on the builder.
            if (push != null) {
                setPushFrequency(push)
            }

            // Built only after every setter has run, so the request carries them all.
            val request = build()

            favouritesApi
                .saveSearch(request)
                .enqueue(EventCallback(tag, recentSearchId))
        }
    }

    override fun delete(favouriteId: Int, type: FavouriteType, tag: String?) {
        favouritesApi
            .delete(favouriteId, type)
            .enqueue(EventCallback(tag))
    }

    override fun update(
        favouriteId: Int,
        type: FavouriteType,
        emailFrequency: EmailFrequency,
        tag: String?
    ) {
        favouritesApi
            .update(favouriteId, type, emailFrequency)
            .enqueue(EventCallback(tag))
    }

    override fun updateLabel(
        favouriteId: Int,
        type: FavouriteType,
        tag: String?,
        favouriteLabel: String?
    ) {
        // The type is sent both as an argument and, as its intValue, inside the request body.
        favouritesApi
            .updateLabel(
                favouriteId,
                type,
                SaveSearchUpdateRequest(favouriteType = type.intValue, favouriteLabel = favouriteLabel)
            )
            .enqueue(EventCallback(tag))
    }
}
