/*
 * Wraps an ad id and its ad type as a search result entry that can travel in a Parcel, handing
 * both writing and reading to the PaperParcel-generated class.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdType
import nz.co.fenrevel.wrapper.model.SearchResultInterface
import paperparcel.PaperParcel

@PaperParcel
data class SearchResultAd(val adId: String, val adType: SearchAdType) : SearchResultInterface {

    /**
     * Every ad entry reports the constant type 1.
     */
    override fun getSearchResultType(): Int = 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSearchResultAd.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * Android reads this static CREATOR when unparcelling; JvmField exposes it as a plain
         * static field.
         */
        @JvmField val CREATOR: Parcelable.Creator<SearchResultAd> = PaperParcelSearchResultAd.CREATOR
    }
}
