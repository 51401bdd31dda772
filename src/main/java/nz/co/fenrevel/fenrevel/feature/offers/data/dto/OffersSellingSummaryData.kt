/*
 * Carries the open-offer count that ExchangeDataSource computes for a listing's selling summary.
 */
package nz.co.fenrevel.fenrevel.feature.offers.data.dto

data class OffersSellingSummaryData(val totalOffers: Int)
