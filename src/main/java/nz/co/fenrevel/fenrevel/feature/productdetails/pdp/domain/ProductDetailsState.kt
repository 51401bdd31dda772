/*
 * Holds the product details screen's state and turns each ProductDetailsEvent into a new state
 * through reduce, which copies the data class and changes only the fields the event touches.
 * Loading the product and then its option sets builds an OptionTree, and its selected option set
 * supplies the inventory items. Later option changes and seller changes update those items. The
 * state is also written to and rebuilt from a Parcel, so writeToParcel and CREATOR must write and
 * read the fields in exactly the same order.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import kotlinx.parcelize.parcelableCreator
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent.SearchStripeListing
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree.OptionTree

data class ProductDetailsState(
    val product: ProductState? = null,
    val searchQueryId: String? = null,
    val selectedInventoryItem: InventoryItem? = null,
    val bestInventoryItem: InventoryItem? = null,
    private val optionSets: Map<Long, OptionSetState> = mapOf(),
    val isLoading: Boolean = false,
    val optionSelectorState: OptionSelectorState? = null,
    val recommendedListings: List<SearchStripeListing>? = null,
    val optionSetTree: OptionTree? = null,
    val sellersCount: SellersCountState = SellersCountState(),
    val isSellerDetailsStale: Boolean = false
) : ParcelableState<ProductDetailsEvent, ProductDetailsState> {
    /**
     * Every branch returns a copy. OptionSetChanged is the one case that also acts on an existing
     * object, the current OptionTree.
     */
    override fun reduce(event: ProductDetailsEvent): ProductDetailsState {
        return when (event) {
            is ProductDetailsLoading ->
                copy(isLoading = true)
            is ProductDetailsLoaded -> {
                // The option tree, selections and seller data stay as they were; only the product
                // and the loading flag change.
                copy(
                    product = event.productState,
                    isLoading = false
                )
            }
            is OptionSetsLoaded -> {
                // The tree is built with the product already in state, which is still null if
                // ProductDetailsLoaded has not been reduced before this event.
                val optionSetTree = OptionTree.constructTreeFromOptionSetStates(event.optionSets, this.product)
                optionSetTree.setSelectedOptionSet(event.defaultOptionSetId)

                // Both inventory items start as the default selection's item, and
                // isSellerDetailsStale stays true until an OnLoadSellersCount event clears it.
                copy(
                    searchQueryId = event.searchQueryId,
                    selectedInventoryItem = optionSetTree.getSelectedOptionSet()?.inventoryItem,
                    bestInventoryItem = optionSetTree.getSelectedOptionSet()?.inventoryItem,
                    optionSetTree = optionSetTree,
                    isSellerDetailsStale = true
                )
            }
            is OptionSetChanged -> {
                // Calls changeCurrentSelectedOption on the existing tree and keeps that same
                // instance in the copy, so the old and new states share it. With no tree yet, both
                // inventory items become null.
                val optionSetTree = this.optionSetTree?.apply {
                    this.changeCurrentSelectedOption(
                        event.optionType,
                        event.optionValue
                    )
                }
                val selectedInventoryItem = optionSetTree?.getSelectedOptionSet()?.inventoryItem
                // bestInventoryItem follows the option choice here, unlike SellerChanged, which
                // moves only selectedInventoryItem.
                copy(
                    selectedInventoryItem = selectedInventoryItem,
                    bestInventoryItem = selectedInventoryItem,
                    isSellerDetailsStale = true
                )
            }
            is OptionSelectorStateCreated -> {
                // Without a tree the selector state is still created, but with an empty option
                // list.
                val selectionState = optionSetTree?.getAllSelectableOptions(event.optionType)
                    ?: emptyList()

                copy(
                    optionSelectorState = OptionSelectorState(event.optionType, selectionState)
                )
            }
            is RecommendedListingsRefreshed -> {
                copy(
                    recommendedListings = event.listings
                )
            }
            is OnLoadSellersCount -> {
                // Clears the stale flag that OptionSetsLoaded and OptionSetChanged raise.
                copy(
                    searchQueryId = event.searchQueryId,
                    sellersCount = event.sellersCountState,
                    isSellerDetailsStale = false
                )
            }
            is SellerChanged -> copy(
                searchQueryId = event.searchQueryId,
                selectedInventoryItem = event.inventoryItem
            )
        }
    }

    /**
     * Each nullable object field is preceded by an int flag, 1 when present and 0 when null, and
     * createFromParcel reads that flag before deciding whether to read the object. For example,
     * two recommended listings write 1, 2 and then both listings, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(searchQueryId)
        parcel.writeParcelable(selectedInventoryItem, flags)
        parcel.writeParcelable(bestInventoryItem, flags)

        // The size goes first because the reader loops that many times over key and value pairs.
        parcel.writeInt(optionSets.size)
        optionSets.forEach {
            parcel.writeLong(it.key)
            it.value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
        optionSelectorState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        recommendedListings?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { listing -> listing.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        optionSetTree?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // sellersCount is never null, so it is written with no presence flag, and the reader reads
        // it unconditionally.
        sellersCount.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSellerDetailsStale) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsState> {
        /**
         * The first five arguments are positional and must follow the constructor's parameter
         * order; the rest are named but still read in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetailsState {
            return ProductDetailsState(
                if (parcel.readInt() != 0) ProductState.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readParcelable(ProductDetailsState::class.java.classLoader),
                parcel.readParcelable(ProductDetailsState::class.java.classLoader),
                mutableMapOf<Long, OptionSetState>().apply {
                    val size = parcel.readInt()
                    (0 until size).forEach {
                        put(parcel.readLong(), OptionSetState.CREATOR.createFromParcel(parcel))
                    }
                },
                isLoading = parcel.readInt() != 0,
                optionSelectorState = if (parcel.readInt() != 0) OptionSelectorState.CREATOR.createFromParcel(parcel) else null,
                recommendedListings = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    (0 until size).map { SearchStripeListing.CREATOR.createFromParcel(parcel) }.toMutableList()
                } else {
                    null
                },
                optionSetTree = if (parcel.readInt() != 0) OptionTree.CREATOR.createFromParcel(parcel) else null,
                sellersCount = parcelableCreator<SellersCountState>().createFromParcel(parcel),
                isSellerDetailsStale = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductDetailsState?> = arrayOfNulls(size)
    }
}
