/*
 * Checks a car listing template against metadata and returns a map from field key to ErrorType,
 * which is empty when no rule fails. validateListingData picks its price rules by the template's
 * listing options type and merges in the end-time result from validateListingEndAtDateTime. Any
 * other options type produces only a listing-type error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import java.math.BigDecimal

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMaxEndDateTime
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMetadataListingOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMinEndDateTime
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

fun validateListingData(template: CarListingTemplate, metadata: MetadataResponse): Map<String, ErrorType> {
    return mutableMapOf<String, ErrorType>().apply {
        // The smart cast on listingOptions lets each branch read the price fields of its own
        // options type.
        when (val listingOptions = template.listingOptions) {
            is ClassifiedOptions -> {
                // Classified metadata must be present whenever the template holds
                // ClassifiedOptions, otherwise this throws.
                val classifiedOptionsMetadata = metadata.getMetadataListingOptions().classifiedOptions!!

                // check that askingPrice > 0.0 if its required
                classifiedOptionsMetadata.askingPrice?.let { apField ->
                    if (apField.required && listingOptions.askingPrice == 0.0) {
                        this[apField.displayName!!] = ErrorType.REQUIRED
                    }
                }
                putAll(validateListingEndAtDateTime(template, metadata))
            }
            is AuctionOptions -> {
                val auctionOptionsMetaData = metadata.getMetadataListingOptions().auctionOptions!!

                // check that startPrice > 0.0 if its required
                val apField = auctionOptionsMetaData.startPrice
                // When a required start price is 0.0, only that error is reported. The buy-now and
                // reserve checks run in every other case, including when start price is not
                // required.
                if (apField != null && apField.required && listingOptions.startPrice == 0.0) {
                    this[apField.displayName!!] = ErrorType.REQUIRED
                } else {
                    // buyNow needs to be >= start price
                    listingOptions.buyNowPrice?.let { buyNowPrice ->
                        if (buyNowPrice > 0.0 && buyNowPrice < listingOptions.startPrice) {
                            // A buy-now price of 0.0 counts as unset and is not compared.
                            this[auctionOptionsMetaData.buyNowPrice?.displayName!!] = ErrorType.GREATER_THAN_START_PRICE
                        }
                    }
                    // reserve needs to be >= start price
                    listingOptions.reservePrice?.let { reservePrice ->
                        if (reservePrice > 0.0 && reservePrice < listingOptions.startPrice) {
                            this[auctionOptionsMetaData.reservePrice?.displayName!!] = ErrorType.GREATER_THAN_START_PRICE
                        }
                        // start price needs to be at least 10% of reserve
                        val startPriceThreshold = BigDecimal.valueOf(0.1 * reservePrice).setScale(2, BigDecimal.ROUND_HALF_EVEN).toDouble()
                        if (listingOptions.startPrice < startPriceThreshold) {
                            this[auctionOptionsMetaData.reservePrice?.displayName!!] = ErrorType.START_PRICE_10PC_OF_RESERVE
                        }
                    }
                }
                putAll(validateListingEndAtDateTime(template, metadata))
            }
            else -> {
                // With neither options type set, the error goes under the fixed key ListingType
                // and the end time is not checked.
                this["ListingType"] = ErrorType.LISTING_TYPE_NOT_SELECTED
            }
        }
    }
}

/**
 * Returns an EndAt error when the template's end time falls outside the metadata's
 * minimum-to-maximum window. A null end time gives an empty map.
 */
fun validateListingEndAtDateTime(template: CarListingTemplate, metadata: MetadataResponse): Map<String, ErrorType> {
    return mutableMapOf<String, ErrorType>().apply {
        template.currentEndTime?.let { endTime ->
            val isAfter = endTime.after(metadata.getMaxEndDateTime())
            val isBefore = endTime.before(metadata.getMinEndDateTime())
            // after and before are strict comparisons, so an end time exactly equal to the minimum
            // or maximum passes.
            if (isAfter || isBefore) {
                this["EndAt"] = ErrorType.INVALID_END_TIME
            }
        }
    }
}
