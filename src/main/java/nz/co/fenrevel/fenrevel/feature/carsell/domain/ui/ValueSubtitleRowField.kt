/*
 * Holds two non-null strings, a value and a subtitle, with the subtitle also passed to BaseField,
 * and writes them to a Parcel in the order createFromParcel reads them back.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

open class ValueSubtitleRowField(val value: String, val subtitle: String) : BaseField(subtitle), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueSubtitleRowField> = object :
            Parcelable.Creator<ValueSubtitleRowField> {
            // Both reads use !!, which matches the non-null strings that writeToParcel always
            // writes.
            override fun createFromParcel(source: Parcel): ValueSubtitleRowField =
                ValueSubtitleRowField(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<ValueSubtitleRowField?> = arrayOfNulls(size)
        }
    }
}
