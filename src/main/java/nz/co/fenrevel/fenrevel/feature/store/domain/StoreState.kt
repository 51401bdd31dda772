/*
 * Holds the store screen's state as an immutable value and derives each next state from a
 * StoreEvent through reduce, which returns a modified copy rather than changing this instance.
 * Store details come from the store response and are then adjusted as favourite events arrive,
 * with favouriteId set to 0 when no id is available. The six stripes live in a map keyed by
 * Stripe.Type, and every stripe event rewrites only the entry whose key matches the event's type.
 * Loading is tracked both for the store as a whole and for each stripe, and isLoading combines
 * them.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.LargeBannerImage
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Emitted Models with the current state
 */

data class StoreState(
    private val isStoreLoading: Boolean = false,
    val details: Details? = null,
    val searchParams: Map<String, String> = mapOf(),
    val stripes: Map<Stripe.Type, Stripe> = mapOf(
        Stripe.Type.KEYWORDS to Stripe(type = Stripe.Type.KEYWORDS),
        Stripe.Type.CATEGORY to Stripe(type = Stripe.Type.CATEGORY),
        Stripe.Type.ON_SALE to Stripe(type = Stripe.Type.ON_SALE),
        Stripe.Type.LATEST_LISTINGS to Stripe(type = Stripe.Type.LATEST_LISTINGS),
        Stripe.Type.ALL_ITEMS to Stripe(type = Stripe.Type.ALL_ITEMS),
        Stripe.Type.CLEARANCE to Stripe(type = Stripe.Type.CLEARANCE)
    )
) : Reducible<StoreEvent, StoreState> {

    /**
     * True while the store itself is loading or while at least one stripe still has its loading
     * flag set.
     */
    val isLoading: Boolean
        get() = isStoreLoading || stripes.filterValues { it.isLoading }.isNotEmpty()

    /**
     * Any event not matched below returns this same instance, so unhandled events leave the state
     * unchanged.
     */
    override fun reduce(event: StoreEvent): StoreState {
        return when (event) {
            is StoreEvent.InitStore -> onInitStore(event)
            is StoreEvent.LoadStore -> onLoadStore()
            is StoreEvent.LoadStoreError -> onLoadStoreError()
            is StoreEvent.StoreLoaded -> onStoreLoaded(event)
            is StoreEvent.FavouriteIdLoaded -> onFavouriteIdLoaded(event)
            is StoreEvent.AddedToFavourites -> onAddedToFavourites(event)
            is StoreEvent.DeletedFromFavourites -> onDeleteFromFavourites(event)
            is StoreEvent.LoadStripe -> onLoadStripe(event)
            is StoreEvent.LoadStripeSuccess -> onLoadStripeSuccess(event)
            is StoreEvent.LoadStripeError -> onLoadStripeError(event)
            is StoreEvent.UpdateStripeTitle -> onUpdateStripeTitle(event)
            else -> this
        }
    }

    private fun onInitStore(event: StoreEvent.InitStore): StoreState {
        // A null parameter map leaves the state as it is, so the search parameters set earlier are
        // kept.
        val newParams = event.searchParams ?: return this
        return copy(searchParams = newParams)
    }

    private fun onLoadStore(): StoreState {
        return copy(isStoreLoading = true)
    }

    private fun onLoadStoreError(): StoreState {
        return copy(isStoreLoading = false)
    }

    private fun onStoreLoaded(event: StoreEvent.StoreLoaded): StoreState {
        // If the response has no body, the previous details are kept, but the store loading flag
        // is still cleared below.
        val details = event.response.body()?.let {
            Details(
                it.largeBannerImage,
                it.name,
                it.member?.nickname,
                it.shortDescription,
                it.memberId,
                it.member?.profile?.photo,
                it.favouriteId,
                it.member,
                it.pages
            )
        } ?: this.details

        return copy(isStoreLoading = false, details = details)
    }

    /**
     * When details is null, every favourite event leaves it null. A null favouriteId is stored as
     * 0.
     */
    private fun onFavouriteIdLoaded(event: StoreEvent.FavouriteIdLoaded): StoreState {
        return copy(
            details = details?.copy(
                favouriteId = event.favouriteId?.toInt() ?: 0
            )
        )
    }

    private fun onAddedToFavourites(event: StoreEvent.AddedToFavourites): StoreState {
        return copy(
            details = details?.copy(
                favouriteId = event.response?.body()?.searchId?.toInt() ?: details?.favouriteId ?: 0
            )
        )
    }

    private fun onDeleteFromFavourites(event: StoreEvent.DeletedFromFavourites): StoreState {
        return copy(
            details = details?.copy(
                favouriteId = if (event.response.isSuccessful) 0 else (details?.favouriteId
                    ?: 0)
            )
        )
    }

    private fun onLoadStripe(event: StoreEvent.LoadStripe): StoreState {
        return copy(
            stripes = stripes.mapValues {
                if (it.key == event.type)
                    it.value.copy(isLoading = true, searchParams = event.searchParams)
                else it.value
            }
        )
    }

    private fun onLoadStripeSuccess(event: StoreEvent.LoadStripeSuccess): StoreState {
        return copy(stripes = stripes.mapValues {
            if (it.key == event.type)
                it.value.copy(
                    isLoading = false,
                    searchResponse = event.response.body()
                )
            else it.value
        })
    }

    private fun onLoadStripeError(event: StoreEvent.LoadStripeError): StoreState {
        return copy(stripes = stripes.mapValues {
            // An error clears the loading flag but keeps the stripe's earlier searchResponse and
            // title.
            if (it.key == event.type) it.value.copy(isLoading = false)
            else it.value
        })
    }

    private fun onUpdateStripeTitle(event: StoreEvent.UpdateStripeTitle): StoreState {
        return copy(
            stripes = stripes.mapValues {
                if (it.key == event.type) it.value.copy(title = event.title)
                else it.value
            }
        )
    }

    data class Details(
        val largeBannerImage: LargeBannerImage?,
        val name: String,
        val nickname: String?,
        val shortDescription: String,
        val memberId: Int,
        val photo: String?,
        val favouriteId: Int,
        val member: Member?,
        val pages: List<StorePage>?
    )

    data class Stripe(
        val type: Type,
        val title: String? = null,
        val isLoading: Boolean = false,
        val searchResponse: SearchResponse? = null,
        val searchParams: Map<String, String>? = null
    ) {
        enum class Type {
            KEYWORDS,
            CATEGORY,
            ON_SALE,
            LATEST_LISTINGS,
            ALL_ITEMS,
            CLEARANCE;

            /**
             * Returns a fixed label string for each type. The when expression covers all six
             * constants, so adding a constant makes this fail to compile until the new constant is
             * given a label.
             */
            val GTMLabel: String
                get() = when (this) {
                    KEYWORDS -> "propagatedSearchTerm"
                    CATEGORY -> "propagatedCategory"
                    ON_SALE -> "onsale"
                    LATEST_LISTINGS -> "newest"
                    ALL_ITEMS -> "allitems"
                    CLEARANCE -> "clearance"
                }
        }

        /**
         * A response with a totalCount of 3 and no load running gives true. A null response counts
         * as 0, so it gives false.
         */
        val hasContent: Boolean
            get() = !isLoading && (searchResponse?.totalCount ?: 0) > 0
    }
}
