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

val MetadataResponse.carDetailsMetadata: CarDetailsMetadata?
	get() = this.request?.carDetails

/**
 * Throws NullPointerException when lookupData or its makesAndModels is missing; callers must only
 * read this after a full metadata response.
 */
val MetadataResponse.makesAndModels: List<CarMakeAndModels>
	get() = this.lookupData?.makesAndModels!!

/**
 * Throws when any link in lookupData, fees or bundles is null; an empty bundle list gives an empty
 * result instead.
 */
val MetadataResponse.bundleOptions: List<FeatureBundle>
	get() = this.lookupData?.fees?.bundles?.toList()!!

/**
 * Returns the first bundle with a matching id, or null when none matches; this still throws if the
 * bundle list itself is missing.
 */
fun MetadataResponse.getBundle(id: Int): FeatureBundle? {
	return this.bundleOptions.firstOrNull { it.id == id }
}

val MetadataResponse.feeAnnotation: String?
	get() = this.lookupData?.fees?.annotation

val MetadataResponse.maxEndDateTime: Date?
	get() = this.request?.listingDetails?.duration?.endAt?.endDateTime?.max

val MetadataResponse.minEndDateTime: Date?
	get() = this.request?.listingDetails?.duration?.endAt?.endDateTime?.min

/**
 * The properties marked with !! throw NullPointerException when their request path is absent,
 * while those returning a nullable type yield null.
 */
val MetadataResponse.metadataListingOptions: AuctionOrClassifiedMetadata
	get() = this.request?.listingDetails?.auctionOrClassified!!

val MetadataResponse.listingDetailsMetadata: CarSellListingDetailsMetadata
	get() = this.request?.listingDetails!!

val MetadataResponse.looseFeaturePrices: ListingFeatureFees
	get() = this.lookupData?.fees?.features!!

val MetadataResponse.subtitleMetadata: SubtitleMetadata
	get() = this.request?.listingDetails?.listingFeatures?.looseFeatures?.subtitle!!

val MetadataResponse.carSellListingDetailsMetadata: CarSellListingDetailsMetadata
	get() = this.request?.listingDetails!!
