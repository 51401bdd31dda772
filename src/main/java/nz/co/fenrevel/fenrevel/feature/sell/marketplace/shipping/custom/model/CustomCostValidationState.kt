/*
 * Parcelable per-field validation results for one custom shipping option's cost and description,
 * both nullable.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState

@Parcelize
data class CustomCostValidationState(
    val costValidationState: ValidationState?,
    val descriptionValidationState: ValidationState?,
) : Parcelable
