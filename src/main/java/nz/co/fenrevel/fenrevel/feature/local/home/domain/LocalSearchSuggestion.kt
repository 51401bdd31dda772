/*
 * Search suggestion with a query, a loading flag and listing results, moved through Android
 * Parcels. writeToParcel writes the flag as an int, then the query, the result count and each
 * SuggestedListing. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem

data class LocalSearchSuggestion(
    val loading: Boolean,
    val query: String,
    val results: List<SuggestedListing>
) : SearchSuggestionItem, com.arlib.floatingsearchview.suggestions.model.SearchSuggestion {

    /**
     * Returns an empty body whatever the query or results are.
     */
    override fun getBody(): String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (loading) 1 else 0)
        dest.writeString(query)
        // The count goes before the items so that the reader knows how many listings to read.
        dest.writeInt(results.size)
        results.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        /**
         * Builds a placeholder whose loading flag is true and whose result list is empty.
         */
        fun loading(query: String): LocalSearchSuggestion =
            LocalSearchSuggestion(true, query, emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<LocalSearchSuggestion> = object : Parcelable.Creator<LocalSearchSuggestion> {
            override fun createFromParcel(source: Parcel): LocalSearchSuggestion {

                val loading = source.readInt() != 0
                // writeToParcel writes a non-null String here, so the assertion holds for parcels
                // that it produced.
                val query = source.readString()!!

                val results = mutableListOf<SuggestedListing>()
                val numberOfResults = source.readInt()

                for (i in 0 until numberOfResults) {
                    results.add(SuggestedListing.CREATOR.createFromParcel(source))
                }

                return LocalSearchSuggestion(loading, query, results)

            }

            override fun newArray(size: Int): Array<LocalSearchSuggestion?> =
                arrayOfNulls(size)
        }
    }
}
