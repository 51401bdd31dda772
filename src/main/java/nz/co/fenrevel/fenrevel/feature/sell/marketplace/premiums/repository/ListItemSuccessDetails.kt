package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository

import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

/**
 * Combines values from the ListingTemplate, the SellingListingDetails and the account
 * balance into a single value.
 */
class ListItemSuccessDetails(
	val listingMode: ListingTemplate.ListingMode,
	val uniqueSellProcessId: String?,
	val category: String?,
	val suggestedStartPricesAvailable: Boolean,
	val usedSuggestedStartPrice: Boolean,
	val totalCost: Double,
	val isInMarketplaceQuickListProcess: Boolean,
	val selectedPromoName: String,
	val selectedPromoCost: Double,
	val balanceAtSelection: Double,
	val timeToCompleteProcessInSeconds: Long,
	val listingId: String,
	val successFeeBannerGroup: SuccessFeeBannerGroup
)
