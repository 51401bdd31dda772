/*
 * Holds the property home screen's immutable state and derives each next state from an event
 * through reduce, which only copies with the matching fields replaced. The same state is flattened
 * into an Android Parcel by writeToParcel and rebuilt by CREATOR. Reading must consume the fields
 * in exactly the order they were written.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.home.HomeScreenData

/**
 * Only propertyHomeData has no default, so a fresh state starts with empty searches, counts and
 * listings, no favourites, and loading off.
 */
data class PropertyHomeState(
        val propertyHomeData: HomeScreenData,
        val recentSearches: List<RecentSearch> = emptyList(),
        val favouriteSearches: FavouriteSearchesContainer? = null,
        val listingsCountMap: Map<Int, ListingCountInfo> = emptyMap(),
        val recommendedListingsLoading: Boolean = false,
        val recommendedListings: List<RecommendationsStripeContent> = emptyList()
) : ParcelableState<PropertyHomeEvent, PropertyHomeState> {

    /**
     * Each branch returns a copy with one or two fields changed and keeps the rest, so a Loading
     * event leaves the previous listings in place while raising the flag.
     */
    override fun reduce(event: PropertyHomeEvent) = when (event) {
        is RecentSearchesUpdated -> copy(recentSearches = event.recentSearches)
        is ListingsCountUpdated -> copy(listingsCountMap = event.listingsCountMap)
        is FavouriteSearchesUpdated -> copy(favouriteSearches = event.favouriteSearches)
        is RecommendedListingsLoading -> copy(recommendedListingsLoading = true)
        is RecommendedListingsLoaded -> copy(
                recommendedListingsLoading = false,
                recommendedListings = event.listings
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeParcelable(propertyHomeData, flags)
        // Lists and the map are written as a count followed by their items, so the reader knows
        // how many to take; two recent searches write 2, then two parcelables.
        writeInt(recentSearches.size)
        recentSearches.forEach { writeParcelable(it, flags) }
        // favouriteSearches may be null, and writeParcelable records that so readParcelable gives
        // null back.
        writeParcelable(favouriteSearches, flags)
        writeInt(listingsCountMap.size)
        listingsCountMap.forEach { (key, value) ->
            writeInt(key)
            // Each map entry is its Int key followed directly by the value's own fields, which the
            // reader mirrors with readInt and then the ListingCountInfo CREATOR.
            value.writeToParcel(parcel, flags)
        }
        // The flag goes out as 1 or 0 and is read back with any non-zero value meaning true.
        writeInt(if (recommendedListingsLoading) 1 else 0)
        writeInt(recommendedListings.size)
        recommendedListings.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Android looks up a static CREATOR field on Parcelable classes, and JvmField exposes it
         * as a field instead of a companion getter.
         */
        @JvmField
        val CREATOR = createParcel(
                { parcelIn ->
                    PropertyHomeState(
                            parcelIn.readParcelable(PropertyHomeState::class.java.classLoader),
                            mutableListOf<RecentSearch>().apply {
                                // Constructor arguments are evaluated in order, so each block
                                // reads its slice right after the previous one; reordering them
                                // would misread every later field.
                                val recentSearchesSize = parcelIn.readInt()
                                for (i in 0 until recentSearchesSize) {
                                    add(parcelIn.readParcelable(PropertyHomeState::class.java.classLoader))
                                }
                            },
                            parcelIn.readParcelable(PropertyHomeState::class.java.classLoader),
                            parcelIn.run {
                                val mutableMap = mutableMapOf<Int, ListingCountInfo>()
                                val listingsCountMapSize = readInt()
                                for (i in 0 until listingsCountMapSize) {
                                    // mutableMapOf keeps insertion order, so entries come back in
                                    // the order they were written, and a repeated key would keep
                                    // only its last value.
                                    mutableMap[readInt()] = ListingCountInfo.CREATOR.createFromParcel(parcelIn)
                                }
                                mutableMap
                            },
                            parcelIn.readInt() != 0,
                            parcelIn.run {
                                val recommendedListingsSize = readInt()
                                (0 until recommendedListingsSize).map {
                                    // The range index is unused, and each step just reads the next
                                    // listing from the parcel.
                                    RecommendationsStripeContent.CREATOR.createFromParcel(parcelIn)
                                }
                            }


                    )
                },
                { size -> arrayOfNulls(size) }
        )
    }
}
