/*
 * Holds one listing's title, thumbnail, URL and id, and moves it through a Parcel by hand:
 * writeToParcel writes the four strings in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package nz.co.fenrevel.recentsearch.api.model.koru

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruRecentSearchListing(
    val title: String?,
    val thumbnail: String?,
    private val listingUrl: String,
    val listingId: String?
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<KoruRecentSearchListing> {
        /**
         * Reads in the order writeToParcel wrote; listingUrl must not be null, so a null string
         * read at that point throws.
         */
        override fun createFromParcel(src: Parcel) = KoruRecentSearchListing(
            title = src.readString(),
            thumbnail = src.readString(),
            listingUrl = src.readString()!!,
            listingId = src.readString()
        )

        override fun newArray(size: Int): Array<KoruRecentSearchListing?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(target: Parcel, flags: Int) {
        with(target) {
            writeString(title)
            writeString(thumbnail)
            writeString(listingUrl)
            writeString(listingId)
        }
    }
}
