/*
 * Holds the motors home screen's data and loading flags as an immutable state. The state moves
 * forward by folding events through reduce, and it is saved to and restored from an Android
 * Parcel. writeToParcel and Creator.createFromParcel are a matched pair: the reader consumes
 * fields in exactly the sequence the writer emits them. Any field that is added, removed or
 * reordered must therefore change both sides together.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent.SearchStripeListing
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.home.HomeScreenData
import nz.co.fenrevel.wrapper.model.home.section.Ad
data class MotorsHomeState(
    val motorsHome: HomeScreenData,
    val recommendedListingsLoading: Boolean = false,
    val recommendedListings: List<SearchStripeListing> = emptyList(),
    private val draftLoading: Boolean = false,
    val hasDraft: Boolean = false,
    val recentSearches: List<RecentSearch> = emptyList(),
    val favouriteSearches: FavouriteSearchesContainer? = null,
    val listingsCountMap: Map<Int, ListingCountInfo> = emptyMap()
) : ParcelableState<MotorsHomeEvent, MotorsHomeState> {

    /**
     * Pure transition that returns a modified copy. The when is used as a value with no else
     * branch, so it must name every MotorsHomeEvent type. A new event type will not compile until
     * it has a branch here. Each Loading event only raises a flag, and the matching Loaded event
     * lowers it and stores the payload.
     */
    override fun reduce(event: MotorsHomeEvent): MotorsHomeState = when (event) {
        is RecommendedListingsLoading -> copy(recommendedListingsLoading = true)
        is RecommendedListingsLoaded -> copy(
            recommendedListingsLoading = false,
            recommendedListings = event.listings
        )
        is DraftLoading -> copy(draftLoading = true)
        is DraftLoaded -> copy(draftLoading = false, hasDraft = event.hasDraft)
        is AdLoadFailed -> copy(
            motorsHome = motorsHome.copy(
                sections = motorsHome.sections.filter {
                    // Removes every Ad section at once, not only the one that failed, so after
                    // this event the mapper produces no ad sections at all.
                    it !is Ad
                }
            )
        )
        is RecentSearchesUpdated -> copy(recentSearches = event.recentSearches)
        is ListingsCountUpdated -> copy(listingsCountMap = event.listingsCountMap)
        is FavouriteSearchesUpdated -> copy(favouriteSearches = event.favouriteSearches)
    }

    override fun describeContents(): Int = 0

    /**
     * Write order: screen data, the recommended-loading flag, the listing count and listings, both
     * draft flags, the recent search count and items, favourite searches, then the map size and
     * its entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(motorsHome, flags)
        // Booleans go out as 1 or 0 and are read back with any nonzero value meaning true. Each
        // list is preceded by its count so the reader knows how many items follow, for example 3
        // and then three listings; an empty list writes just 0.
        dest.writeInt(if (recommendedListingsLoading) 1 else 0)
        dest.writeInt(recommendedListings.size)
        recommendedListings.forEach {
            // Listings write their fields directly with no class header, so the reader must
            // rebuild them through SearchStripeListing.CREATOR rather than readParcelable.
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (draftLoading) 1 else 0)
        dest.writeInt(if (hasDraft) 1 else 0)

        dest.writeInt(recentSearches.size)
        recentSearches.forEach {
            dest.writeParcelable(it, flags)
        }

        // favouriteSearches may be null; writeParcelable records a null marker, which
        // readParcelable turns back into null.
        dest.writeParcelable(favouriteSearches, flags)

        dest.writeInt(listingsCountMap.size)
        listingsCountMap.entries.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorsHomeState> = Creator()
    }

    class Creator : Parcelable.Creator<MotorsHomeState> {
        override fun createFromParcel(parcel: Parcel): MotorsHomeState {
            // motorsHome is always written non-null, so the !! holds for any parcel that this
            // class wrote.
            val motorsHome: HomeScreenData = parcel.readParcelable(
                MotorsHomeState::class.java.classLoader
            )!!

            val recommendedListingsLoading: Boolean = parcel.readInt() != 0

            val size = parcel.readInt()
            val recommendedListings = mutableListOf<SearchStripeListing>().apply {
                repeat(size) {
                    this.add(SearchStripeListing.CREATOR.createFromParcel(parcel))
                }
            }

            val draftLoading: Boolean = parcel.readInt() != 0
            val hasDraft: Boolean = parcel.readInt() != 0

            val recentSearchesSize = parcel.readInt()
            val recentSearches = mutableListOf<RecentSearch>().apply {
                repeat(recentSearchesSize) {
                    this.add(
                        parcel.readParcelable(MotorsHomeState::class.java.classLoader)!!
                    )
                }
            }

            val favouriteSearches: FavouriteSearchesContainer? = parcel.readParcelable(
                MotorsHomeState::class.java.classLoader
            )

            val listingsCountMapSize = parcel.readInt()
            val listingsCountMap = mutableMapOf<Int, ListingCountInfo>().apply {
                repeat(listingsCountMapSize) {
                    this[parcel.readInt()] = ListingCountInfo.CREATOR.createFromParcel(parcel)
                }
            }

            return MotorsHomeState(
                motorsHome = motorsHome,
                recommendedListingsLoading = recommendedListingsLoading,
                recommendedListings = recommendedListings,
                draftLoading = draftLoading,
                hasDraft = hasDraft,
                recentSearches = recentSearches,
                favouriteSearches = favouriteSearches,
                listingsCountMap = listingsCountMap
            )
        }

        override fun newArray(size: Int): Array<MotorsHomeState?> = arrayOfNulls(size)
    }
}
