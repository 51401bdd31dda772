/*
 * Event carrying the sellers count state and an optional search query id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

data class OnLoadSellersCount(
    val sellersCountState: SellersCountState,
    val searchQueryId: String?
) : ProductDetailsEvent()
