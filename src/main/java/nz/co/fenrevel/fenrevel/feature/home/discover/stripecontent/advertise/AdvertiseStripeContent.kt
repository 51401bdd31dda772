package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.advertise

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.StripeContentModel

/**
 * The stripe offering a seller to advertise to recommended buyers (ADSP). Its extras are not
 * parcelled: a restored stripe starts with none until the presenter sets them again.
 */
class AdvertiseStripeContent(
    intValue: Int,
    title: String? = null
) : StripeContent(intValue, title) {

    val extras: MutableList<StripeContentModel> = mutableListOf()

    /**
     * Replaces the extras in place, so the list instance stays the one callers hold.
     */
    fun setExtras(extras: List<StripeContentModel>) {
        val newExtras = extras.toList()
        this.extras.clear()
        this.extras.addAll(newExtras)
    }

    override val itemCount: Int get() = extras.size

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(intValue)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseStripeContent> =
            object : Parcelable.Creator<AdvertiseStripeContent> {
                override fun createFromParcel(source: Parcel): AdvertiseStripeContent =
                    AdvertiseStripeContent(source.readInt(), source.readString())

                override fun newArray(size: Int): Array<AdvertiseStripeContent?> = arrayOfNulls(size)
            }
    }
}
