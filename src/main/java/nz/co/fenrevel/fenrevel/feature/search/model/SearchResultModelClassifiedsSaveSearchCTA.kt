/*
 * A stateless list entry for a save-search call to action among job-listing search results. It is
 * made parcelable by writing one int and reading it back, and every restored instance is a fresh,
 * empty object.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing

class SearchResultModelClassifiedsSaveSearchCTA : SearchResultModelJobListing {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker value only; this model carries no state
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelClassifiedsSaveSearchCTA> = object : Parcelable.Creator<SearchResultModelClassifiedsSaveSearchCTA> {
            override fun createFromParcel(source: Parcel): SearchResultModelClassifiedsSaveSearchCTA {
                // Reads and discards the int that writeToParcel wrote, so the parcel position
                // advances past this entry before the next value is read.
                source.readInt()
                return SearchResultModelClassifiedsSaveSearchCTA()
            }

            override fun newArray(size: Int): Array<SearchResultModelClassifiedsSaveSearchCTA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
