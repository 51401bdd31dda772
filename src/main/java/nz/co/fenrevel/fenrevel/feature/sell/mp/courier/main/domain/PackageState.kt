/*
 * Describes one package type with its weight options, pickup-region requirement, optional box size
 * and optional list of package sizes, and carries it across a Parcel. The secondary constructor
 * reads back exactly the layout writeToParcel produces, handing each nested item to its own
 * CREATOR. Lists are written as a count followed by the items, and nullable values get a 0/1
 * presence flag first.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

data class PackageState(
    val packageId: Long,
    val name: String,
    val weightStates: List<WeightOptionState>,
    val isPickupRegionsRequired: Boolean,
    val boxSize: PackageSizeState?,
    val packageSizes: List<PackageSizeState>?
) : Parcelable {

    /**
     * True exactly when a box size is set; packageSizes is not consulted.
     */
    val isBoxType: Boolean
        get() = boxSize != null

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.run {
            // The weight list has no presence flag, only a count, because weightStates is
            // non-null.
            val weightCount = readInt()
            ArrayList<WeightOptionState>(weightCount).apply {
                repeat(weightCount) { _ ->
                    add(WeightOptionState.CREATOR.createFromParcel(this@run))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.run { PackageSizeState.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run {
            // The list case carries two ints: the presence flag already read, then the element
            // count; for example, two sizes are written as 1, 2 and then both sizes.
            parcel.readInt().let { sizeCount ->
                ArrayList<PackageSizeState>(sizeCount).apply {
                    repeat(sizeCount) { _ ->
                        add(PackageSizeState.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(packageId)
        parcel.writeString(name)
        parcel.writeInt(weightStates.size)
        weightStates.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isPickupRegionsRequired) 1 else 0)
        if (boxSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            boxSize.writeToParcel(parcel, flags)
        }
        if (packageSizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageSizes.size)
            packageSizes.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageState> {
        override fun createFromParcel(parcel: Parcel): PackageState {
            return PackageState(parcel)
        }

        override fun newArray(size: Int): Array<PackageState?> {
            return arrayOfNulls(size)
        }
    }
}
