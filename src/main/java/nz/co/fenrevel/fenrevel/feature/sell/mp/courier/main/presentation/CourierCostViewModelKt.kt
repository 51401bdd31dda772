/*
 * Maps saved bag and box drafts to the entry states carried by `OnDraftLoaded`, and flattens a
 * `CourierCostState` into the `PackagingDetails` sent to the results screen. A box entry always
 * gets packaging option 1. `toPackagingDetails` picks box or bag fields according to
 * `isBoxSelected`.
 */
@file:JvmName("CourierCostViewModelKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.BagDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.BoxDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.BoxEntryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.DimensionValueState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageEntryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

/**
 * Extension functions to convert the draft entities to their state counter-parts.
 */
internal fun BagDraft.toBagEntryState(): PackageEntryState {
    // A null `bagDisplayDetails` becomes an empty display text; the other fields are copied as
    // they are.
    return PackageEntryState(
        isRuralApproved = isRural,
        isTermsApproved = isTermsAgreed,
        weightOptionId = weightOption,
        displayText = bagDisplayDetails ?: "",
        packagingOptionId = packagingOption
    )
}

/**
 * Each dimension is wrapped with `DimensionValueState.create`. The packaging option is set to 1
 * and not read from the draft.
 */
internal fun BoxDraft.toBoxEntryState(): BoxEntryState {
    return BoxEntryState(
        width = DimensionValueState.create(width),
        height = DimensionValueState.create(height),
        length = DimensionValueState.create(length),
        selectedRegion = pickupLocalityId,
        packageEntryState = PackageEntryState(
            isRuralApproved = isRural,
            isTermsApproved = isTermsAgreed,
            weightOptionId = weightOption,
            displayText = boxDisplayDetails ?: "",
            packagingOptionId = 1
        )
    )
}

/**
 * Extension function to help convert the key state props of the [CourierCostState]
 * entities within, to [PackagingDetails] entity.
 *
 * @return [PackagingDetails].
 */
fun CourierCostState.toPackagingDetails(): PackagingDetails {
    // With `isBoxSelected` true, the packaging option is 1L and weight, rural, terms and text come
    // from the box's `packageEntryState`. With it false, they all come from `bagEntryState`.
    // Width, height, length and `pickupLocality` always come from `boxEntryState`, whichever is
    // selected.
    return PackagingDetails(
        isBoxType = isBoxSelected,
        width = this.boxEntryState.width.size,
        height = this.boxEntryState.height.size,
        length = this.boxEntryState.length.size,
        isRuralApproved = if (isBoxSelected) boxEntryState.packageEntryState.isRuralApproved else bagEntryState.isRuralApproved,
        pickupLocality = boxEntryState.selectedRegion,
        packagingOptionId = if (isBoxSelected) 1L else bagEntryState.packagingOptionId,
        weightOptionId = if (isBoxSelected) boxEntryState.packageEntryState.weightOptionId else bagEntryState.weightOptionId,
        displayText = if (isBoxSelected) boxEntryState.packageEntryState.displayText else bagEntryState.displayText,
        isTermsAgreed = if (isBoxSelected) boxEntryState.packageEntryState.isTermsApproved else bagEntryState.isTermsApproved
    )
}
