/*
 * Sealed set of events for the store screen: requests to initialise or load the store and its
 * stripes, and the results those loads produce as Retrofit responses or throwables. Stripe results
 * carry the stripe type so each outcome can be matched to its stripe. Favourite events keep their
 * payload in a lateinit property that must be assigned after construction, before the event is
 * compared, hashed or printed.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
sealed class StoreEvent {

    /**
     * Search parameters may be null here, whereas LoadStripe always requires a map.
     */
    @Instrumented
    data class InitStore(val storePath: String,
                         val searchParams: Map<String, String>?) : StoreEvent()

    @Instrumented
    data class LoadStore(val storePath: String) : StoreEvent()

    @Instrumented
    data class LoadStripe(val type: StoreState.Stripe.Type,
                          val searchParams: Map<String, String>) : StoreEvent()

    @Instrumented
    data class LoadStripes(val memberId: Int) : StoreEvent()

    /**
     * Keeps the whole Retrofit response, so the receiver can read the status code as well as the
     * body.
     */
    @Instrumented
    data class StoreLoaded(val response: Response<Store>) : StoreEvent()

    @Instrumented
    data class LoadStoreError(val throwable: Throwable) : StoreEvent()

    @Instrumented
    data class LoadStripeSuccess(val type: StoreState.Stripe.Type,
                                 val response: Response<SearchResponse>) : StoreEvent()

    @Instrumented
    data class LoadStripeError(val type: StoreState.Stripe.Type,
                               val throwable: Throwable) : StoreEvent()

    @Instrumented
    data class FavouriteIdLoaded(val favouriteId: String?) : StoreEvent()

    @Instrumented
    data class UpdateStripeTitle(val type: StoreState.Stripe.Type,
                                 val title: String) : StoreEvent()

    /**
     * A plain class rather than a data class: its response is not a constructor parameter, so
     * equality, hashing and text are defined by hand and depend on the response alone.
     */
    @Instrumented
    class AddedToFavourites : StoreEvent() {
        /**
         * Reading this before assignment, including through equals, hashCode or toString, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var response: Response<FavouritesUpdateResponse>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddedToFavourites) return false
            return response == other.response
        }

        override fun hashCode(): Int = response.hashCode()

        override fun toString(): String = "AddedToFavourites(response=$response)"
    }

    @Instrumented
    class AddToFavouritesError : StoreEvent() {
        lateinit var throwable: Throwable

        /**
         * Equality delegates to the throwable's equals, which for Throwable itself is identity, so
         * two errors match only when they wrap the same instance unless a subclass overrides
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddToFavouritesError) return false
            return throwable == other.throwable
        }

        override fun hashCode(): Int = throwable.hashCode()

        override fun toString(): String = "AddToFavouritesError(throwable=$throwable)"
    }

    @Instrumented
    class DeletedFromFavourites : StoreEvent() {
        /**
         * Same rules as AddedToFavourites: assign before comparing, hashing or printing.
         */
        lateinit var response: Response<FavouritesUpdateResponse>

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeletedFromFavourites) return false
            return response == other.response
        }

        override fun hashCode(): Int = response.hashCode()

        override fun toString(): String = "DeletedFromFavourites(response=$response)"
    }

    @Instrumented
    class DeleteFromFavouritesError : StoreEvent() {
        /**
         * Must be set before use; equality here also falls back on the throwable's own equals.
         */
        lateinit var throwable: Throwable

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteFromFavouritesError) return false
            return throwable == other.throwable
        }

        override fun hashCode(): Int = throwable.hashCode()

        override fun toString(): String = "DeleteFromFavouritesError(throwable=$throwable)"
    }

    /**
     * Shared shape for any event that carries a search response.
     */
    @Instrumented
    interface SearchLoaded {
        val response: Response<SearchResponse>
    }

    /**
     * Shared shape for any event that carries a search failure.
     */
    @Instrumented
    interface SearchError {
        val throwable: Throwable
    }
}
