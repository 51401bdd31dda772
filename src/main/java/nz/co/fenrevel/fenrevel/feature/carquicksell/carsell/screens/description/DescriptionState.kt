/*
 * Holds whether saving is allowed and rebuilds that flag from events. It is parcelable so the flag
 * can be written out and restored.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class DescriptionState(
    val saveButtonEnabled: Boolean
) : ParcelableState<DescriptionEvent, DescriptionState> {

    /**
     * A TextChangedEvent replaces the flag with its canSave value; any other event returns an
     * equal copy.
     */
    override fun reduce(event: DescriptionEvent): DescriptionState {
        return when (event) {
            is TextChangedEvent -> DescriptionState(saveButtonEnabled = event.canSave)
            else -> copy()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0. createFromParcel treats any nonzero int as true, so reads
        // must stay in the same order as writes.
        dest.writeInt(if (saveButtonEnabled) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionState> = Creator()
    }

    class Creator : Parcelable.Creator<DescriptionState> {
        override fun createFromParcel(parcel: Parcel) = DescriptionState(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DescriptionState?> = arrayOfNulls(size)
    }
}
