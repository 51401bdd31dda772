/*
 * Keeps the state of an offers exchange screen, builds each next state from an ExchangeEvent, and
 * writes it to an Android Parcel and reads it back. Creator.createFromParcel must read every field
 * in exactly the order writeToParcel writes it.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.offers.LimitedMember

@Instrumented
data class ExchangeState(
    val entryGroups: List<EntryGroup> = emptyList(),
    val buyer: LimitedMember? = null,
    val seller: LimitedMember? = null,
    val buyerOffersCount: Int = 0,
    val isBuyerLoggedIn: Boolean = false,
    val listingTitle: String = "",
    val maxOffersAllowed: Int = 0,
    val isOffline: Boolean = false,
    val isClassified: Boolean = false,
    val listingId: String = ""
) : ParcelableState<ExchangeEvent, ExchangeState> {

    /**
     * Example: a max of 3 with 1 offer made gives 2; nothing stops the result from going below
     * zero.
     */
    val numOffersRemaining: Int
        get() = maxOffersAllowed - buyerOffersCount

    /**
     * OffersLoaded uses copy, so isBuyerLoggedIn, listingTitle and isOffline keep their values.
     * OnInit builds a new state, so every other field goes back to its default.
     */
    override fun reduce(event: ExchangeEvent) = when (event) {
        is ExchangeEvent.OffersLoaded -> copy(
            entryGroups = event.entryGroups,
            buyer = event.buyer,
            seller = event.seller,
            buyerOffersCount = event.noOfBuyerOffers,
            maxOffersAllowed = event.maxOffers,
            isClassified = event.isClassified,
            listingId = event.listingId
        )
        is ExchangeEvent.OnInit -> ExchangeState(
            isBuyerLoggedIn = event.isBuyer,
            listingTitle = event.title
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The count is written first so that the reader knows how many EntryGroup entries to read
        // before it reads buyer.
        dest.writeInt(entryGroups.size)
        entryGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(buyer, flags)
        dest.writeParcelable(seller, flags)
        dest.writeInt(buyerOffersCount)
        // Each Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isBuyerLoggedIn) 1 else 0)
        // The reader applies !! to both strings, so a null string read back would throw.
        dest.writeString(listingTitle)
        dest.writeInt(maxOffersAllowed)
        dest.writeInt(if (isOffline) 1 else 0)
        dest.writeInt(if (isClassified) 1 else 0)
        dest.writeString(listingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeState> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<ExchangeState> {
        override fun createFromParcel(parcel: Parcel): ExchangeState {
            val entryGroupsSize = parcel.readInt()
            val entryGroups = ArrayList<EntryGroup>(entryGroupsSize)
            for (i in 0 until entryGroupsSize) {
                entryGroups.add(parcelableCreator<EntryGroup>().createFromParcel(parcel))
            }
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // follow the write order.
            return ExchangeState(
                entryGroups = entryGroups,
                buyer = parcel.readParcelable(ExchangeState::class.java.classLoader),
                seller = parcel.readParcelable(ExchangeState::class.java.classLoader),
                buyerOffersCount = parcel.readInt(),
                isBuyerLoggedIn = parcel.readInt() != 0,
                listingTitle = parcel.readString()!!,
                maxOffersAllowed = parcel.readInt(),
                isOffline = parcel.readInt() != 0,
                isClassified = parcel.readInt() != 0,
                listingId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExchangeState?> {
            return arrayOfNulls(size)
        }
    }
}
