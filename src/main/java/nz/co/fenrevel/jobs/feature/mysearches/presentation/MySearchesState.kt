/*
 * Holds the My Searches screen model: a loading flag, a login flag, an optional list of searches
 * and a refresh flag. reduce turns each MySearchesEvent into a new copy. The Parcelable methods
 * write and read the fields in one fixed order so the state can be saved and restored.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@com.newrelic.agent.android.instrumentation.Instrumented
data class MySearchesState(
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val searches: List<Search>?,
    val isRefreshJustCompleted: Boolean = false
) : ParcelableState<MySearchesEvent, MySearchesState> {

    /**
     * ShowSearches replaces the list, while NoSearchesToShow changes only the flags and keeps any
     * earlier list. Both branches keep isRefreshJustCompleted, since copy does not name it.
     */
    override fun reduce(event: MySearchesEvent): MySearchesState {
        return when (event) {
            is ShowSearches -> copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn,
                searches = event.searches
            )
            is NoSearchesToShow -> copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (isLoading, isLoggedIn, list, isRefreshJustCompleted) must match
     * createFromParcel exactly. Booleans travel as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isLoggedIn) 1 else 0)
        // A lone 0 marks null, which stays distinct from an empty list. An empty list writes 1 and
        // then a size of 0.
        if (searches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(searches.size)
            for (search in searches) {
                search.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isRefreshJustCompleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MySearchesState> {
        override fun createFromParcel(parcel: Parcel): MySearchesState {
            val isLoading = parcel.readInt() != 0
            val isLoggedIn = parcel.readInt() != 0
            // For two searches the parcel reads marker 1, size 2, then two Search records. A
            // marker of 0 reads no size and gives null.
            val searches: ArrayList<Search>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Search>(size)
                repeat(size) {
                    list.add(Search.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isRefreshJustCompleted = parcel.readInt() != 0
            return MySearchesState(isLoading, isLoggedIn, searches, isRefreshJustCompleted)
        }

        override fun newArray(size: Int): Array<MySearchesState?> {
            return arrayOfNulls(size)
        }

    }
}
