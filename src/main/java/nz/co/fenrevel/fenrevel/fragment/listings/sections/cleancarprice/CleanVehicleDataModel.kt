/*
 * Holds display-ready values for the clean car price section, with amounts already formatted as
 * strings and nulls marking a missing was-price, fee or rebate amount, or status.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

import nz.co.fenrevel.wrapper.model.CleanVehicleStatusEnum

data class CleanVehicleDataModel(
    val priceText: CleanCarPriceType,
    val priceValue: String,
    val wasPriceValue: String?,
    val showOrNearOfferText: Boolean,
    val onRoadCostValue: String,
    val carPriceValue: String,
    val totalValue: String,
    val feeOrRebateHasDisclaimer: Boolean,
    val feeOrRebatePriceValue: String?,
    val status: CleanVehicleStatusEnum?
)
