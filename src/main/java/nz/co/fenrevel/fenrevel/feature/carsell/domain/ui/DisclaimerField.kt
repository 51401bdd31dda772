/*
 * Holds an icon and a string resource id for a disclaimer and can be sent through a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class DisclaimerField (
    val icon: Int,
    @StringRes val text: Int
): BaseField("BackgroundCheckDisclaimer"), Parcelable {
    /**
     * Only the two resource ids are written, icon first; the BaseField string needs no storage
     * because the constructor always supplies the same constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(text)
    }

    companion object CREATOR : Parcelable.Creator<DisclaimerField> {
        override fun createFromParcel(parcel: Parcel): DisclaimerField {
            return DisclaimerField(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DisclaimerField?> {
            return arrayOfNulls(size)
        }
    }

}
