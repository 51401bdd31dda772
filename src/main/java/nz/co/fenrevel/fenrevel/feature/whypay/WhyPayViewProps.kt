package nz.co.fenrevel.fenrevel.feature.whypay

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

/**
 * What the why-pay screen shows: its title, the deal price, the why-pay price it is compared
 * with, the explanation, and the id of the item it was opened for.
 */
@PaperParcel
data class WhyPayViewProps(
    val title: String,
    val price: Double,
    val whyPayPrice: Double,
    val description: String?,
    val itemId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWhyPayViewProps.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WhyPayViewProps> = PaperParcelWhyPayViewProps.CREATOR
    }
}
