/*
 * Immutable state for choosing among the sellers of a product. reduce maps each event to a copied
 * state, and the parcel methods save and restore it. LoadCurrentSeller sets current and selected
 * seller to the same listing, while SellerSelectionChanged moves only the selected one, so the two
 * differ once the selection changes. Each nullable non-string field is written behind a 0/1
 * presence int, and createFromParcel reads them back in the same order. The file also defines the
 * Member new-user check that Seller uses.
 */
package nz.co.fenrevel.productdetails.sellers.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.concurrent.TimeUnit

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Member

data class SellerSelectorState(
    val currentSeller: InventoryItem? = null,
    val selectedSeller: InventoryItem? = null,
    val searchQueryId: String? = null,
    val pageNumber: Int = 0,
    val bestListingId: Long? = null
) : ParcelableState<SellerSelectorEvent, SellerSelectorState> {

    override fun reduce(event: SellerSelectorEvent): SellerSelectorState {
        return when (event) {
            is LoadCurrentSeller -> {
                // pageNumber is left as it was. A null inventoryItem clears both sellers.
                this.copy(
                    currentSeller = event.inventoryItem,
                    selectedSeller = event.inventoryItem,
                    searchQueryId = event.searchQueryId,
                    bestListingId = event.bestListing
                )
            }
            is UpdateSearchQueryId -> {
                this.copy(searchQueryId = event.queryId)
            }
            is SellerSelectionChanged -> {
                this.copy(selectedSeller = event.inventoryItem)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag comes first, and createFromParcel reads an InventoryItem only when the
        // flag is nonzero.
        if (currentSeller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentSeller.writeToParcel(parcel, flags)
        }
        if (selectedSeller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedSeller.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchQueryId)
        parcel.writeInt(pageNumber)
        if (bestListingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bestListingId)
        }
    }

    companion object CREATOR : Parcelable.Creator<SellerSelectorState> {

        @Suppress("ComplexMethod")
        override fun createFromParcel(parcel: Parcel): SellerSelectorState {
            // Argument order must match writeToParcel: current, selected, query id, page, best
            // listing. Each readInt consumes the next flag before its value.
            return SellerSelectorState(
                if (parcel.readInt() == 0) null else InventoryItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InventoryItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SellerSelectorState?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * 30 days is 30 × 86,400,000 = 2,592,000,000 ms.
 */
private val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30)

/**
 * True only when uniquePositive + uniqueNegative is zero and dateJoined is present and recent. A
 * null dateJoined gives false. For example, 0 ratings and joined 10 days ago is new, but 1 rating
 * is not.
 */
fun Member.isNewUser(): Boolean {
    val noRatings = uniquePositive + uniqueNegative == 0
    val hasDateJoined = dateJoined?.joinedLessThan30DaysAgo() ?: false
    return hasDateJoined && noRatings
}

/**
 * A join date in the future gives a negative difference, so it also counts as recent.
 */
private fun Date.joinedLessThan30DaysAgo() =
    System.currentTimeMillis() - time < NEW_USER_PERIOD_MILLIS
