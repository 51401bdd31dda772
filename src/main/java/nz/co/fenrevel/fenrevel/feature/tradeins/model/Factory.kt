/*
 * Creates a TradeInViewModel bound to one dealer id and listing id.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model

interface Factory {
    fun create(dealerId: String, listingId: String): TradeInViewModel
}
