/*
 * Groups the product summaries to display with an optional search query id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.stripe.domain

data class ProductStripeState(
    val productSummaries: List<ProductSummaryState> = emptyList(),
    val searchQueryId: String? = null
)
