/*
 * View state for a settled, online state whose offer list is empty.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

object EmptyViewState : ExchangeListViewState()
