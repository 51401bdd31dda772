/*
 * Parcelable screen state holding whether save is enabled, rebuilt by reduce from each
 * DescriptionEvent.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class DescriptionState(
    val saveButtonEnabled: Boolean
) : ParcelableState<DescriptionEvent, DescriptionState> {

    override fun reduce(event: DescriptionEvent): DescriptionState {

        // A TextChangedEvent replaces the flag with its canSave; any other event returns an
        // unchanged copy.
        return when (event) {
            is TextChangedEvent -> DescriptionState(event.canSave)
            else -> copy()
        }
    }
}
