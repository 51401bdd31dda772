package nz.co.fenrevel.search.api.model.presentation

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.wrapper.model.SearchResultInterface

/**
 * Search result ad
 */
class SearchResultAd(
        /** AdId for this ad */
        val adId: String,

        /** Type of ad */
        val adType: SearchAdType
) : SearchResultInterface {
    /** Search result type code for ads */
    override fun getSearchResultType(): Int {
        // Fixed type code 1 for every ad; other SearchResultInterface types must not reuse it.
        return 1
    }

    override fun describeContents() = 0

    /**
     * Writes the enum by name, not by code, so renaming a SearchAdType constant breaks reading
     * back parcels written before the rename.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeString(adType.name)
    }

    /**
     * Two ads are equal only when both adId and adType match; hashCode must combine the same two
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SearchResultAd)
            return false

        if (adId != other.adId) {
            return false
        }
        return adType == other.adType
    }

    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + adType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultAd(adId=$adId, adType=$adType)"
    }

    /**
     * Reads fields in the same order writeToParcel writes them; valueOf throws if the stored name
     * no longer matches a constant.
     */
    class Creator : Parcelable.Creator<SearchResultAd> {
        override fun createFromParcel(parcel: Parcel) : SearchResultAd {
            return SearchResultAd(
                    parcel.readString(),
                    SearchAdType.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResultAd>(size)
    }

    companion object {
        /** Creator object as per Android specification to create an instance of this object when returning across process boundaries */
        @JvmField val CREATOR: Parcelable.Creator<SearchResultAd> = Creator()
    }
}
