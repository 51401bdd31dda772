/*
 * Pairs a discount with its mystery box, mapped from the JSON properties Discount and MysteryBox,
 * and carried through Parcels. The discount is written as a nested parcelable, and the box's
 * fields follow inline. The Creator reads them back in that same order.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Discount

@Instrumented
data class MysteryBoxEntry @JsonCreator
constructor(
    @JsonProperty("Discount") val discount: Discount,
    @JsonProperty("MysteryBox") val mysteryBox: MysteryBox
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(discount, flags)
        mysteryBox.writeToParcel(dest, flags)
    }

    @Instrumented
    class Creator : Parcelable.Creator<MysteryBoxEntry> {

        override fun createFromParcel(parcel: Parcel): MysteryBoxEntry {
            // The Discount is read with this class's class loader and asserted non-null, so a
            // parcel without it throws.
            return MysteryBoxEntry(parcel.readParcelable<Discount>(MysteryBoxEntry::class.java.classLoader)!!, MysteryBox.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MysteryBoxEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MysteryBoxEntry> = MysteryBoxEntry.Creator()
    }
}
