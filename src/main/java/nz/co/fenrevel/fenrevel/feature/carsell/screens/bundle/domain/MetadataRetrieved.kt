/*
 * Event delivering fetched bundle metadata: the feature bundles, optional subtitle rules, feature
 * fees and an optional fee annotation.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata

/**
 * Only the subtitle rules and the fee annotation may be null; the bundle list and fees are
 * required.
 */
internal data class MetadataRetrieved(
    val featureBundleMetadata: List<FeatureBundle>,
    val subtitleMetadata: SubtitleMetadata?,
    val featurePrices: ListingFeatureFees,
    val feeAnnotation: String?
) : BundleEvent()
