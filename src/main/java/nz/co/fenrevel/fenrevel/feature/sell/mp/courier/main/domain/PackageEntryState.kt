package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * State of the package entry.
 *
 * @property isRuralApproved Whether rural delivery is approved.
 * @property isTermsApproved Whether the terms are approved.
 * @property weightOptionId The selected weight option. -1 means no weight has been selected.
 * @property displayText Text shown for the current selection.
 * @property packagingOptionId The selected packaging option. -1 means no packaging has been selected.
 */
data class PackageEntryState(
    val isRuralApproved: Boolean = false,
    val isTermsApproved: Boolean = true,
    val weightOptionId: Long = -1L,
    val displayText: String = "",
    val packagingOptionId: Long = -1L
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side without
     * the other shifts every later value. Booleans travel as ints, any non-zero meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isRuralApproved) 1 else 0)
        parcel.writeInt(if (isTermsApproved) 1 else 0)
        parcel.writeLong(weightOptionId)
        // displayText is non-null here, so the constructor's readString()!! only fails if the
        // write and read orders drift apart.
        parcel.writeString(displayText)
        parcel.writeLong(packagingOptionId)
    }

    /**
     * Named CREATOR so the platform finds it as the static field Parcelable requires when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PackageEntryState> {
        override fun createFromParcel(parcel: Parcel): PackageEntryState =
            PackageEntryState(parcel)

        override fun newArray(size: Int): Array<PackageEntryState?> = arrayOfNulls(size)
    }
}
