/*
 * Wraps a ListingType under the fixed field name "ListingType" and parcels it as the enum
 * constant's name.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType

open class ListingTypeField(val type: ListingType) : BaseField("ListingType"), Parcelable {

    /**
     * valueOf turns the stored name back into the constant and throws if it matches none, so both
     * sides must use the same enum.
     */
    constructor(parcel: Parcel) : this(ListingType.valueOf(parcel.readString()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ListingTypeField> {
        override fun createFromParcel(parcel: Parcel): ListingTypeField {
            return ListingTypeField(parcel)
        }

        override fun newArray(size: Int): Array<ListingTypeField?> {
            return arrayOfNulls(size)
        }
    }
}
