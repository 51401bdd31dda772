/*
 * Checkbox row built from a MetadataBase, a title, an optional value and a selection state; its
 * display name comes from the metadata.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class CheckboxField(
    private val metadata: MetadataBase,
    val title: String,
    val value: String?,
    val isSelected: Boolean) : BaseInputField(metadata.displayName!!) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The metadata is written whole with writeParcelable, so it keeps its own class on read;
        // the base class's flags and error are not written and come back as defaults.
        parcel.writeParcelable(metadata, flags)
        parcel.writeString(title)
        // writeString accepts null, matching the nullable value that is read back without !!.
        parcel.writeString(value)
        parcel.writeInt(if (this.isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckboxField> {
        override fun createFromParcel(parcel: Parcel) = CheckboxField(
            parcel.readParcelable(CheckboxField::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CheckboxField?> {
            return arrayOfNulls(size)
        }
    }
}
