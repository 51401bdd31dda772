/*
 * Holds a result count, an optional query id and a list of listings, and parcels them by hand.
 * writeToParcel writes the count, the id, the list size and then each listing in turn, and
 * createFromParcel reads them back in that order.
 */
package nz.co.fenrevel.recentsearch.api.model.koru

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruRecentSearchResponse(
    val totalResults: Int,
    val searchQueryId: String?,
    val listings: List<KoruRecentSearchListing>
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<KoruRecentSearchResponse> {
        override fun createFromParcel(src: Parcel) = KoruRecentSearchResponse(
            totalResults = src.readInt(),
            searchQueryId = src.readString(),
            listings = mutableListOf<KoruRecentSearchListing>().apply {
                // The stored size says how many listings to read. For example, a stored 2 reads
                // two listings, each taking its four strings from the same parcel.
                repeat(src.readInt()) {
                    this.add(KoruRecentSearchListing.CREATOR.createFromParcel(src))
                }
            }
        )

        override fun newArray(size: Int): Array<KoruRecentSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(target: Parcel, flags: Int) {
        with(target) {
            writeInt(totalResults)
            writeString(searchQueryId)
            writeInt(listings.size)
            listings.forEach { listing ->
                listing.writeToParcel(target, flags)
            }
        }
    }
}
