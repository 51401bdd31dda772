/*
 * Holds packaging and shipping choices as one value that can go through kotlinx.serialization or
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, because a Parcel stores no field names.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PackagingDetails(
    val isBoxType: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
    val length: Int = 0,
    val isSignatureRequired: Boolean = false,
    val pickupLocality: Long = -1,
    val isRuralApproved: Boolean = false,
    val packagingOptionId: Long = -1,
    val weightOptionId: Long = -1,
    val filterOption: Long = -1,
    val displayText: String = "",
    val isTermsAgreed: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no boolean slot here, so true is written as 1 and false as 0; reads treat
        // any nonzero int as true.
        dest.writeInt(if (isBoxType) 1 else 0)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(length)
        dest.writeInt(if (isSignatureRequired) 1 else 0)
        dest.writeLong(pickupLocality)
        dest.writeInt(if (isRuralApproved) 1 else 0)
        dest.writeLong(packagingOptionId)
        dest.writeLong(weightOptionId)
        dest.writeLong(filterOption)
        dest.writeString(displayText)
        dest.writeInt(if (isTermsAgreed) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PackagingDetails> = Creator()
    }

    class Creator : Parcelable.Creator<PackagingDetails> {
        /**
         * Reads must match the write order exactly; swapping two reads of the same type would
         * silently mix up fields rather than fail.
         */
        override fun createFromParcel(parcel: Parcel) = PackagingDetails(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<PackagingDetails?> =
            arrayOfNulls(size)
    }
}
