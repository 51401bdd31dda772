/*
 * Extension getters that pull pieces out of a metadata response, from either its request part (car
 * details, listing details, end-date bounds, subtitle) or its lookup data (makes and models, fee
 * bundles, feature fees, fee annotation). Getters with nullable return types pass a missing link
 * through as null. The others force the chain with !! and throw NullPointerException when any link
 * is null. Callers of the non-null getters therefore need a response that already holds both
 * parts.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.util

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
	this.request?.carDetails

fun MetadataResponse.getMakesAndModels(): List<CarMakeAndModels> =
	this.lookupData?.makesAndModels!!

fun MetadataResponse.getBundleOptions(): List<FeatureBundle> =
	this.lookupData?.fees?.bundles?.toList()!!

/**
 * Returns the first bundle with a matching id, or null when none matches; it still throws if the
 * response has no bundle list.
 */
fun MetadataResponse.getBundle(id: Int): FeatureBundle? {
	return this.getBundleOptions().firstOrNull { it.id == id }
}

fun MetadataResponse.getFeeAnnotation(): String? =
	this.lookupData?.fees?.annotation

fun MetadataResponse.getMaxEndDateTime(): Date? =
	this.request?.listingDetails?.duration?.endAt?.endDateTime?.max

fun MetadataResponse.getMinEndDateTime(): Date? =
	this.request?.listingDetails?.duration?.endAt?.endDateTime?.min

fun MetadataResponse.getMetadataListingOptions(): AuctionOrClassifiedMetadata =
	this.request?.listingDetails?.auctionOrClassified!!

fun MetadataResponse.getListingDetailsMetadata(): CarSellListingDetailsMetadata =
	this.request?.listingDetails!!

fun MetadataResponse.getLooseFeaturePrices(): ListingFeatureFees =
	this.lookupData?.fees?.features!!

fun MetadataResponse.getSubtitleMetadata(): SubtitleMetadata =
	this.request?.listingDetails?.listingFeatures?.looseFeatures?.subtitle!!

fun MetadataResponse.getCarSellListingDetailsMetadata(): CarSellListingDetailsMetadata =
	this.request?.listingDetails!!
