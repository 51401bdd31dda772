/*
 * Builds the clean car price section's model from a listing, formatting prices as currency
 * strings. The price type and the near-offer flag come from case-insensitive substring checks on
 * priceDisplay. The car price and the total fall back to the start price when clean vehicle data
 * lacks them.
 */
@file:JvmName("CleanVehicleDataModelKt")

package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

import java.util.Locale

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.audience.mapper.getValue
import nz.co.fenrevel.fenrevel.fragment.listings.sections.getAmount
import nz.co.fenrevel.wrapper.model.Listing

fun cleanVehicleDataMapper(listing: Listing): CleanVehicleDataModel =
    CleanVehicleDataModel(
        priceText =
            if (listing.priceDisplay.lowercase(Locale.ROOT).contains("estimated")) {
                CleanCarPriceType.ESTIMATED_PRICE
            } else {
                CleanCarPriceType.ASKING_PRICE
            },
        priceValue = CurrencyFormatter.format(listing.startPrice),
        wasPriceValue = if (!listing.wasPrice.equals(0.0)) CurrencyFormatter.format(listing.wasPrice) else null,
        showOrNearOfferText = listing.priceDisplay.lowercase(Locale.ROOT).contains("near offer"),
        onRoadCostValue = listing.attributes.getValue("on_road_costs"),
        carPriceValue = listing.cleanVehicleData?.priceExclusive?.let { CurrencyFormatter.formatWithCents(it.toDouble()) }
            ?: CurrencyFormatter.formatWithCents(listing.startPrice),
        totalValue = listing.cleanVehicleData?.priceInclusive?.let { CurrencyFormatter.formatWithCents(it.toDouble()) }
            ?: CurrencyFormatter.formatWithCents(listing.startPrice),
        feeOrRebateHasDisclaimer = listing.cleanVehicleData?.disclaimer != null && !listing.cleanVehicleData?.disclaimer.isNullOrBlank(),
        feeOrRebatePriceValue = listing.cleanVehicleData?.getAmount(),
        status = listing.cleanVehicleData?.status
    )
