/*
 * Event that replaces only the search query id, and null is allowed.
 */
package nz.co.fenrevel.productdetails.sellers.domain

data class UpdateSearchQueryId(val queryId: String?) : SellerSelectorEvent()
