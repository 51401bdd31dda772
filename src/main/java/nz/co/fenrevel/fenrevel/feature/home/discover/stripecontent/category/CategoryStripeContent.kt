package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.category

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.StripeContentModel

/**
 * The category stripe, with its extras and the ad preferences it was composed with. Extras and
 * preferences are not parcelled: a restored stripe starts with none until the presenter sets them
 * again.
 */
class CategoryStripeContent(
    intValue: Int,
    title: String? = null
) : StripeContent(intValue, title) {

    val extras: MutableList<StripeContentModel> = mutableListOf()

    var adPreferences: Map<String, String> = emptyMap()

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
        val CREATOR: Parcelable.Creator<CategoryStripeContent> =
            object : Parcelable.Creator<CategoryStripeContent> {
                override fun createFromParcel(source: Parcel): CategoryStripeContent =
                    CategoryStripeContent(source.readInt(), source.readString())

                override fun newArray(size: Int): Array<CategoryStripeContent?> = arrayOfNulls(size)
            }
    }
}
