/*
 * Pairs field metadata with an optional value, passes the metadata's display name to
 * BaseInputField, and moves both through a Parcel in one fixed order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class TitleValueRowField(
    val metadata: MetadataBase,
    val value: String?
) : BaseInputField(metadata.displayName), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The metadata goes first as a nested Parcelable and is read first with this class's
        // loader; the !! in createFromParcel makes a null result throw on restore, while the value
        // may stay null.
        dest.writeParcelable(metadata, flags)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleValueRowField> = object :
            Parcelable.Creator<TitleValueRowField> {
            override fun createFromParcel(source: Parcel): TitleValueRowField =
                TitleValueRowField(
                    source.readParcelable(TitleValueRowField::class.java.classLoader)!!,
                    source.readString()
                )

            override fun newArray(size: Int): Array<TitleValueRowField?> = arrayOfNulls(size)
        }
    }
}
