/*
 * Header cell for one group of the variant menu, labelled by a name from the listing data or by a
 * string resource id. Its Parcelable support is written by hand.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VariantTitleMenuCell(
    val name: String? = null, // Should come from listing data
    @StringRes val nameRes: Int? = null // Should come from localization
) : VariantMenuCell() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The order is name, then a 0 or 1 flag, then the id only when it is present; the quantity
        // title writes a null name, 1, then the id.
        if (nameRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nameRes)
        }
    }

    class Creator : Parcelable.Creator<VariantTitleMenuCell> {
        override fun createFromParcel(parcel: Parcel): VariantTitleMenuCell {
            // Arguments are read left to right, matching the write order, and the second readInt
            // runs only when the flag is not 0.
            return VariantTitleMenuCell(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<VariantTitleMenuCell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantTitleMenuCell> = Creator()
    }
}
