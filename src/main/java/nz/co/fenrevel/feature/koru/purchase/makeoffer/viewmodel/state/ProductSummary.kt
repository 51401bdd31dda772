package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

/**
 * Product summary data
 *
 * [title] is required, [thumbnailUrl] and [buyNowPrice] are nullable
 */
data class ProductSummary(
	val title: String,
	val thumbnailUrl: String?,
	val buyNowPrice: Double?
)
