package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.CarSellParcels

/**
 * What the car sell metadata says of one field of the form: its label and whether it is required,
 * read only or unavailable. Subclasses add the field's own limits; a parcel keeps the subclass.
 */
open class MetadataBase(
    val displayName: String = "",
    val required: Boolean = false,
    val readOnly: Boolean = false,
    val unavailable: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = CarSellParcels.write(this, dest)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as MetadataBase
        return displayName == other.displayName && required == other.required &&
            readOnly == other.readOnly && unavailable == other.unavailable
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + unavailable.hashCode()
        return result
    }

    override fun toString(): String =
        "${javaClass.simpleName}(displayName=$displayName, required=$required, readOnly=$readOnly, unavailable=$unavailable)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataBase> = object : Parcelable.Creator<MetadataBase> {
            override fun createFromParcel(parcel: Parcel): MetadataBase = CarSellParcels.read(parcel)

            override fun newArray(size: Int): Array<MetadataBase?> = arrayOfNulls(size)
        }
    }
}
