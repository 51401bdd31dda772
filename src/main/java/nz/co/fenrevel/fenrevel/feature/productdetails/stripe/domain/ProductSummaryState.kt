/*
 * Describes one product summary, where productId is required and title, image and price may be
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.stripe.domain

data class ProductSummaryState(
    val productId: Long,
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Double? = null
)
