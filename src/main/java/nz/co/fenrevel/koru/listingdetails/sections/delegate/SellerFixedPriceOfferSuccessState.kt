/*
 * Wraps the seller fixed-price-offer success UI data as the chassis state that its section
 * delegate returns.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSectionUiData

data class SellerFixedPriceOfferSuccessState(
    val data: SellerFixedPriceOfferSuccessSectionUiData
) : ChassisState
