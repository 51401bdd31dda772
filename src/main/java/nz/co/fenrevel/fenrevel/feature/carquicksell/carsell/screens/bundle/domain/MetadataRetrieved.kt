/*
 * Event delivering fetched bundle metadata, subtitle metadata, feature fees and fee annotation;
 * reducing it leaves the bundle, hint and change flag untouched.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata

data class MetadataRetrieved(
    val featureBundleMetadata: List<FeatureBundle>,
    val subtitleMetadata: SubtitleMetadata?,
    val featurePrices: ListingFeatureFees,
    val feeAnnotation: String?
) : BundleEvent()
