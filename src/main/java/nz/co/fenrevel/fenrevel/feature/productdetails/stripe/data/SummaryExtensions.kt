/*
 * Maps wrapper product models into stripe domain states: search counts give states holding only
 * product ids, while full summaries also fill title, image and price.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.stripe.data

import nz.co.fenrevel.fenrevel.feature.productdetails.stripe.domain.ProductStripeState
import nz.co.fenrevel.fenrevel.feature.productdetails.stripe.domain.ProductSummaryState
import nz.co.fenrevel.wrapper.model.product.ProductSummariesResponse
import nz.co.fenrevel.wrapper.model.product.ProductSummary
import nz.co.fenrevel.wrapper.model.product.SearchProductCount

/**
 * Each count keeps its list order and sets only productId, so the other fields use their defaults.
 */
fun List<SearchProductCount>.toProductSummaryStripe(): ProductStripeState = ProductStripeState(
    productSummaries = this.map { ProductSummaryState(productId = it.productId) },
)

fun List<SearchProductCount>.getProductIds(): List<Long> = map {
    it.productId
}

fun ProductSummary.toProductSummaryState(): ProductSummaryState = ProductSummaryState(
    productId = productId,
    title = title,
    imageUrl = primaryImage,
    price = lowestPrice,
)

/**
 * sqid becomes searchQueryId, and the summaries keep the response order.
 */
fun ProductSummariesResponse.toProductStripeState(): ProductStripeState = ProductStripeState(
    productSummaries = this.summaries.map { it.toProductSummaryState() },
    searchQueryId = this.sqid,
)
