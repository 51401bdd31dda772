package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

/**
 * The what's new banner at the top of a marketplace search's first page. A singleton has no
 * state, so unparcelling always returns this same instance.
 */
object SearchResultModelWhatsNewBanner : SearchResultModel, IsFullSpan {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchResultModelWhatsNewBanner> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelWhatsNewBanner =
            let {
                parcel.readInt()
                SearchResultModelWhatsNewBanner
            }

        override fun newArray(size: Int): Array<SearchResultModelWhatsNewBanner?> = arrayOfNulls(size)
    }
}
