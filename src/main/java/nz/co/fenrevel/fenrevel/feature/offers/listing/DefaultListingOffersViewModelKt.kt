/*
 * Maps a selling summary state to the offer-count view state, leaving the listing id and title
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing

import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.SellingSummaryState

fun SellingSummaryState.toSellingSummaryViewState() = ListingOfferViewState.ShowNumOffers(totalOffers)
