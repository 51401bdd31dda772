/*
 * Holds a screen with an optional, mutable title and subtitle, passes the screen's name to
 * BaseField, and moves all three through a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen

open class TitleSubtitleField(
    val screen: Screen,
    var title: String? = null,
    var subtitle: String? = null
) :
    BaseField(screen.name), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen is written as its enum name and restored with Screen.valueOf, while title and
        // subtitle may be null and are read back without !!, so null survives the round trip.
        dest.writeString(screen.name)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleSubtitleField> = object :
            Parcelable.Creator<TitleSubtitleField> {
            override fun createFromParcel(source: Parcel): TitleSubtitleField =
                TitleSubtitleField(
                    Screen.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<TitleSubtitleField?> = arrayOfNulls(size)
        }
    }
}
