/*
 * Holds the exchange list screen's state and builds each next state by copying itself with one
 * event applied. OnInit and OnRefresh mark the state stale, which the presentation mapper reads as
 * a request to fetch offers. OnResults and OnOffline clear that flag. OnInit leaves the offers and
 * the offline flag unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.offers.Offer

/**
 * Immutable object which represents the current overall Exchange List Screen state
 */
data class ExchangeListState(
    val listingId: String,
    val listingTitle: String,
    val offers: List<Offer>,
    val isStale: Boolean,
    val isOffline: Boolean
) : Reducible<ExchangeListEvent, ExchangeListState> {

    override fun reduce(event: ExchangeListEvent): ExchangeListState {
        return when (event) {
            is OnInit -> this.copy(listingId = event.listingId, listingTitle = event.listingTitle, isStale = true)
            is OnResults -> this.copy(offers = event.offers, isStale = false, isOffline = false)
            is OnRefresh -> this.copy(isStale = true)
            is OnOffline -> this.copy(isStale = false, isOffline = true)
        }
    }

    companion object {
        /**
         * Its empty listingId is what the mapper shows as the init view and what lets onInit
         * proceed.
         */
        fun initial() = ExchangeListState(
            listingId = "",
            listingTitle = "",
            offers = listOf(),
            isStale = false,
            isOffline = false
        )
    }
}
