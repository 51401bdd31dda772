/*
 * Gives the premiums feature one entry point for fetching fees, listing an item and building the
 * success details. Fee and listing calls are passed unchanged to their own repositories. The
 * success details are built only after the session balance has been read.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository

import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.model.SellingListingResponse
import retrofit2.Response

/**
 * In prepareLog, a promotion lookup with no match throws inside map, so the Single ends with an
 * error. listingMode is always NEW, and a null promotion name becomes an empty string.
 */
class PremiumsRepository(
	private val listItemRepository: ListItemRepository,
	private val balanceRepository: BalanceRepository,
	private val feesRepository: FeesRepository
) {

	/**
	 * Returns the fees repository's Observable as is, with no caching.
	 */
	fun retrieveFees(listingTemplate: ListingTemplate): Observable<Response<SellingListingResponse>> =
		feesRepository.retrieveFees(listingTemplate)

	/**
	 * Each call sends a new listing request through the listing repository.
	 */
	fun listItem(listingTemplate: ListingTemplate): Observable<Response<SellingListingResponse>> =
		listItemRepository.listItem(listingTemplate)

	/**
	 * Combines the listing template, the listing details and the current balance into the
	 * details of the listed item. Fails if the selected promotion is not in the template.
	 */
	fun prepareLog(
		listingTemplate: ListingTemplate,
		isInMarketplaceQuickListExperiment: Boolean,
		timeForEntireQuickList: Long,
		sellingListingDetails: SellingListingDetails,
		successFeeBannerGroup: SuccessFeeBannerGroup
	): Single<ListItemSuccessDetails> =
		balanceRepository
			.retrieveBalance()
			.map { balance ->
				listingTemplate
					.promotions
					.first { promotion -> promotion.id == listingTemplate.promotionId }
					.let { promotion ->
						ListItemSuccessDetails(
							listingMode = ListingTemplate.ListingMode.NEW,
							uniqueSellProcessId = listingTemplate.uniqueSellProcessId,
							category = listingTemplate.category,
							usedSuggestedStartPrice = listingTemplate.isSuggestedStartPriceSelected,
							suggestedStartPricesAvailable = listingTemplate.isSuggestedStartPricesAvailable,
							balanceAtSelection = balance,
							totalCost = sellingListingDetails.totalCost,
							isInMarketplaceQuickListProcess = isInMarketplaceQuickListExperiment,
							selectedPromoName = promotion.name.orEmpty(),
							selectedPromoCost = promotion.price.toDouble(),
							timeToCompleteProcessInSeconds = timeForEntireQuickList,
							listingId = sellingListingDetails.listingId,
							successFeeBannerGroup = successFeeBannerGroup
						)
					}
			}
}
