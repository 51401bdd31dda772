/*
 * Shortcuts that read either the request section or the lookup data of a metadata response.
 * Getters with nullable return types give null when any step of the path is missing. The others
 * assert with !! and throw NullPointerException instead, so call them only on a response known to
 * carry that section.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util

import java.util.Date

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarMakeAndModels
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.AuctionOrClassifiedMetadata

fun MetadataResponse.getCarDetailsMetadata(): CarDetailsMetadata? =
    request?.carDetails

fun MetadataResponse.getMakesAndModels(): List<CarMakeAndModels> =
    lookupData?.makesAndModels!!

/**
 * Searches the bundle options one by one for the first bundle with a matching id, or gives null if
 * none matches. It still throws when the response has no bundles.
 */
fun MetadataResponse.getBundle(id: Int): FeatureBundle? =
    getBundleOptions().find { it.id == id }

/**
 * toList returns a new list, so changes to the result do not reach the response's bundles.
 */
fun MetadataResponse.getBundleOptions(): List<FeatureBundle> =
    lookupData?.fees?.bundles?.toList()!!

fun MetadataResponse.getFeeAnnotation(): String? =
    lookupData?.fees?.annotation

/**
 * Like the minimum below, this is null if the duration, endAt or endDateTime step is missing.
 */
fun MetadataResponse.getMaxEndDateTime(): Date? =
    request?.listingDetails?.duration?.endAt?.endDateTime?.max

fun MetadataResponse.getMinEndDateTime(): Date? =
    request?.listingDetails?.duration?.endAt?.endDateTime?.min

fun MetadataResponse.getMetadataListingOptions(): AuctionOrClassifiedMetadata =
    request?.listingDetails?.auctionOrClassified!!

fun MetadataResponse.getListingDetailsMetadata(): CarSellListingDetailsMetadata =
    request?.listingDetails!!

fun MetadataResponse.getLooseFeaturePrices(): ListingFeatureFees =
    lookupData?.fees?.features!!

fun MetadataResponse.getSubtitleMetadata(): SubtitleMetadata =
    request?.listingDetails?.listingFeatures?.looseFeatures?.subtitle!!

/**
 * Returns the same object as getListingDetailsMetadata.
 */
fun MetadataResponse.getCarSellListingDetailsMetadata(): CarSellListingDetailsMetadata =
    request?.listingDetails!!
