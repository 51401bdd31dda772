/*
 * Holds the bundle screen's state and derives each new state from an event. reduce never mutates:
 * every branch returns a copy that changes only that event's fields, so everything else carries
 * over. dataChanged records whether the bundle data was updated since the screen last opened.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata

/**
 * Parcelize generates the Parcelable code, so every property type here must itself be parcelable.
 */
@Parcelize
data class BundleState(
    val bundleMetadata: List<FeatureBundle> = emptyList(),
    val subtitleMetadata: SubtitleMetadata? = null,
    val featurePrices: ListingFeatureFees = ListingFeatureFees(),
    val feeAnnotation: String? = null,
    val listingType: ListingType = ListingType.NONE,
    val approximatePrice: Double = 0.0,
    val bundle: CarSellListingFeatures? = null,
    @StringRes val subtitleHint: Int = 0,
    val error: String = "",
    val dataChanged: Boolean = false
) : ParcelableState<BundleEvent, BundleState> {

    override fun reduce(event: BundleEvent): BundleState {
        // The when over the sealed BundleEvent has no else, so a new subclass will not compile
        // until it gets a branch. Example: DataUpdated sets dataChanged to true, a later
        // MetadataRetrieved keeps it true, and only ScreenOpened resets it to false.
        return when (event) {
            is ScreenOpened -> copy(dataChanged = false)
            is MetadataRetrieved -> copy(
                bundleMetadata = event.featureBundleMetadata,
                subtitleMetadata = event.subtitleMetadata,
                featurePrices = event.featurePrices,
                feeAnnotation = event.feeAnnotation
            )
            is ListingTypeUpdated -> copy(
                listingType = event.listingType,
                approximatePrice = event.approximatePrice
            )
            is DataUpdated -> copy(
                bundle = event.bundle,
                subtitleHint = event.subtitleHint,
                dataChanged = true
            )
        }
    }
}
