/*
 * Event carrying fetched offers; it replaces the list and clears both flags.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

import nz.co.fenrevel.wrapper.model.offers.Offer

data class OnResults(val offers: List<Offer>) : ExchangeListEvent()
