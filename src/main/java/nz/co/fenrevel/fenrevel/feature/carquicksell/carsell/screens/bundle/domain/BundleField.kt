/*
 * Describes one selectable bundle option as a boolean input, with its price, texts, subtitle
 * limits, features and fees.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature

/**
 * Only title and value reach BooleanInput; its other three arguments are the same fixed literals
 * for every field.
 */
open class BundleField(
    id: Int,
    val title: String,
    val price: Double,
    val recommended: Boolean,
    override val value: Boolean,
    val description: String,
    val highlights: String,
    val subtitle: String?,
    @StringRes val subtitleHint: Int,
    val subtitleMaxLength: Int,
    val backgroundCheckSelected: Boolean,
    includedFeatures: List<PrimitiveFeature>,
    availableFeatures: List<PrimitiveFeature>,
    val featurePrices: ListingFeatureFees
) : BooleanInput(title, false, false, true, value) {

    /**
     * id and the two feature lists are plain constructor parameters copied into read-only
     * properties here.
     */
    val id: Int = id
    val includedFeatures: List<PrimitiveFeature> = includedFeatures
    val availableFeatures: List<PrimitiveFeature> = availableFeatures
}
