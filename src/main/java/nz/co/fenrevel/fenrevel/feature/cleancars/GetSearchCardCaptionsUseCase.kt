/*
 * Builds the two captions shown on a listing's search card: an on-road-costs caption and an
 * optional clean-car fee or rebate caption. invoke passes a Listing through two extension
 * functions, each choosing a case from the listing's fields. The helpers then format positive
 * amounts without cents into templates from the resource provider, or fall back to a plain label
 * when there is no positive amount.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.wrapper.model.CleanVehicleStatusEnum
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Get the Captions to display in search cards.
 *
 * eg. ORC
 * eg. Clean car caption
 */
class GetSearchCardCaptionsUseCase(
    private val resourceProvider: CleanCarCaptionsResourceProvider = CleanCarCaptionsResourceProvider()
) {

    fun invoke(listing: Listing): Captions =
        Captions(
            onRoadCostsCaption = listing.onRoadCostsCaption(),
            cleanCarCaption = listing.cleanCarCaption()
        )

    /**
     * A null onRoadCostsIncluded means the listing has no on-road-costs setting, so the caption is
     * null.
     */
    private fun Listing.onRoadCostsCaption(): String? =
        when (onRoadCostsIncluded) {
            true -> resourceProvider.onRoadCostsIncluded
            false -> resourceProvider.onRoadCostsExcluded
            null -> null
        }

    /**
     * Any status other than the four handled, including a null status, gives a null clean-car
     * caption.
     */
    private fun Listing.cleanCarCaption(): CleanCarCaption? =
        when (cleanVehicleStatus) {
            CleanVehicleStatusEnum.FEE -> CleanCarCaption.Fee(feeCaption = cleanCarFeeCaption(cleanVehicleAmount))
            CleanVehicleStatusEnum.REBATE -> CleanCarCaption.Rebate(rebateCaption = cleanCarRebateCaption(cleanVehicleAmount))
            CleanVehicleStatusEnum.POSSIBLE_FEE -> CleanCarCaption.Fee(feeCaption = cleanCarFeeRangeCaption(cleanVehicleAmount, cleanVehicleAmountMax))
            // Like a possible fee, a possible rebate shows the larger of the base amount and
            // the max.
            CleanVehicleStatusEnum.POSSIBLE_REBATE -> CleanCarCaption.Rebate(rebateCaption = cleanCarRebateRangeCaption(listOfNotNull(cleanVehicleAmount, cleanVehicleAmountMax).maxOrNull()))
            else -> null
        }

    /**
     * Only a positive amount is shown: for example, 0.0 or null yields the plain fee label, while
     * 2300.0 is formatted without cents into the fee-with-amount template.
     */
    private fun cleanCarFeeCaption(feeAmount: Double?): String =
        if (feeAmount != null && feeAmount > 0) {
            String.format(resourceProvider.feeWithAmount, CurrencyFormatter.formatWithoutCents(feeAmount))
        } else {
            resourceProvider.fee
        }

    private fun cleanCarFeeRangeCaption(feeAmount: Double?, feeAmountMax: Double?): String {
        // Takes the larger of the non-null amounts: for example, base 500.0 and max 1500.0 gives
        // 1500.0. If both are null, the plain fee label is returned.
        val maxFeeAmount = listOfNotNull(feeAmount, feeAmountMax).maxOrNull()
        return if (maxFeeAmount != null && maxFeeAmount > 0) {
            String.format(resourceProvider.feeWithRange, CurrencyFormatter.formatWithoutCents(maxFeeAmount))
        } else {
            resourceProvider.fee
        }
    }

    private fun cleanCarRebateCaption(rebateAmount: Double?): String =
        if (rebateAmount != null && rebateAmount > 0) {
            String.format(resourceProvider.rebateWithAmount, CurrencyFormatter.formatWithoutCents(rebateAmount))
        } else {
            resourceProvider.rebate
        }

    /**
     * Receives an amount already maximised by the possible-rebate branch and falls back to the
     * plain rebate label when it is null or not positive.
     */
    private fun cleanCarRebateRangeCaption(rebateAmount: Double?): String =
        if (rebateAmount != null && rebateAmount > 0) {
            String.format(resourceProvider.rebateWithRange, CurrencyFormatter.formatWithoutCents(rebateAmount))
        } else {
            resourceProvider.rebate
        }

    /**
     * @property onRoadCostsCaption Caption displayed when the listing has ORC setting set
     * @property cleanCarCaption Caption displayed when the listing has Clean vehicle status set
     */
    data class Captions(
        val onRoadCostsCaption: String?,
        val cleanCarCaption: CleanCarCaption?
    )

    /**
     * The caption of the [CleanVehicleStatusEnum]
     */
    sealed interface CleanCarCaption {
        data class Fee(val feeCaption: String) : CleanCarCaption
        data class Rebate(val rebateCaption: String) : CleanCarCaption
    }
}
