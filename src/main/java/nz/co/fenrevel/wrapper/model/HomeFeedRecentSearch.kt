/*
 * Holds one recent search for the home feed, built by Jackson from JSON with capitalised keys and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, with an int flag before the nullable number and list, and createFromParcel reads them
 * back in that same order, so the two must change together.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HomeFeedRecentSearch @JsonCreator constructor(
        @JsonProperty("Id") val id: String? = null,
        @JsonProperty("SearchApi") val searchApi: Int? = null,
        @JsonProperty("Keywords") private val keywords: String? = null,
        @JsonProperty("SearchString") val searchString: String,
        @JsonProperty("Breadcrumbs") private val breadcrumbs: List<Breadcrumb>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, flagged searchApi, keywords, searchString, then flag, size and each
     * breadcrumb.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A flag of 0 means null, so a searchApi of 3 is written as 1 then 3.
        if (searchApi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searchApi)
        }
        dest.writeString(keywords)
        dest.writeString(searchString)
        // An empty list is written as 1 then 0, so it comes back empty rather than null.
        if (breadcrumbs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(breadcrumbs.size)
            breadcrumbs.forEach { dest.writeParcelable(it, flags) }
        }
    }

    @Instrumented
    class Creator : Parcelable.Creator<HomeFeedRecentSearch> {
        override fun createFromParcel(parcel: Parcel): HomeFeedRecentSearch {
            return HomeFeedRecentSearch(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ArrayList<Breadcrumb>().apply {
                        // A null breadcrumb in the parcel throws here because of the !!.
                        repeat(parcel.readInt()) { add(parcel.readParcelable<Breadcrumb>(HomeFeedRecentSearch::class.java.classLoader)!!) }
                    })
        }

        override fun newArray(size: Int): Array<HomeFeedRecentSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFeedRecentSearch> = Creator()
    }
}
