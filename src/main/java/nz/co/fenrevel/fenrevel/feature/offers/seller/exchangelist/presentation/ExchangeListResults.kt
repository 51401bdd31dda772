/*
 * View state holding one mapped entry per offer, in the offers' order.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

data class ExchangeListResults(val exchangeList: List<ExchangeViewState>) : ExchangeListViewState()
