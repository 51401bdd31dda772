/*
 * Stateless singleton shipping banner entry for search results; parcelling writes one int marker,
 * and reading returns this same object.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner

object SearchResultModelShippingBanner : SearchResultModelOnBoardingBanner {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchResultModelShippingBanner> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelShippingBanner =
            let {
                parcel.readInt()
                SearchResultModelShippingBanner
            }

        override fun newArray(size: Int): Array<SearchResultModelShippingBanner?> = arrayOfNulls(size)
    }
}
