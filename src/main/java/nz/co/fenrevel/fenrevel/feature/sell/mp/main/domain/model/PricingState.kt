/*
 * Holds a listing's pricing options and updates them immutably through reduce, which maps each
 * PricingSellStateEvent to a copied state. Each price edit is stored together with a validity
 * flag, computed by the isValid checks against the rest of the state at that moment. The state
 * travels both through kotlinx serialization and through a hand-written Parcel format, so
 * writeToParcel and Creator.createFromParcel must list the fields in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.BuyNowEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.BuyNowPriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MakeOfferEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PricingSellStateEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ReservePriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.RunAuctionEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.StartPriceChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SuggestedStartPriceLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

@Serializable
data class PricingState(
    val isRunAction: Boolean = false,
    val isBuyNowEnabled: Boolean = false,
    val startPrice: PriceState = PriceState(),
    val reservedPrice: PriceState = PriceState(),
    val buyNowPrice: PriceState = PriceState(),
    val isMakeOfferEnabled: Boolean = true,
    val maxBid: Double = 0.0,
    val isBuyNowOnly: Boolean = false,
    private val hasPriceBeenModifiedByUser: Boolean = false,
) : ParcelableState<PricingSellStateEvent, PricingState> {

    /**
     * For each price event, a throwaway copy holding the new price (flag false) is validated
     * first, so the check sees the incoming value rather than the old one. Changing one price does
     * not recompute the flags on the other two.
     */
    override fun reduce(event: PricingSellStateEvent): PricingState {
        return when (event) {
            is RunAuctionEnabled -> copy(isRunAction = event.isChecked)

            is StartPriceChanged -> copy(
                startPrice = PriceState(
                    event.value,
                    copy(startPrice = PriceState(event.value, false)).isValidStartPrice(),
                ),
                hasPriceBeenModifiedByUser = true,
            )
            is SuggestedStartPriceLoaded -> copy(
                startPrice = if (startPrice.price <= 0 && event.value > 0) {
                    // The suggestion only fills an empty start price: a current price of 0 and a
                    // suggestion of 12.0 gives 12.0. Unlike StartPriceChanged, this branch leaves
                    // hasPriceBeenModifiedByUser untouched.
                    PriceState(
                        event.value,
                        copy(startPrice = PriceState(event.value, false)).isValidStartPrice(),
                    )
                } else {
                    // A start price above zero, or a suggestion of zero or less, keeps the
                    // existing start price.
                    startPrice
                },
            )

            is ReservePriceChanged -> copy(
                reservedPrice = PriceState(
                    event.value,
                    copy(reservedPrice = PriceState(event.value, false)).isValidReservePrice(),
                ),
                hasPriceBeenModifiedByUser = true,
            )

            is BuyNowEnabled -> copy(isBuyNowEnabled = event.isChecked)

            is BuyNowPriceChanged -> copy(
                buyNowPrice = PriceState(
                    event.value,
                    copy(buyNowPrice = PriceState(event.value, false)).isValidBuyNowPrice(),
                ),
                hasPriceBeenModifiedByUser = true,
            )

            is MakeOfferEnabled -> copy(isMakeOfferEnabled = event.isChecked)
        }
    }

    /**
     * Always false when no auction runs; otherwise 0.49 fails and 0.5 passes.
     */
    fun isValidStartPrice(): Boolean {
        return this.isRunAction &&
            startPrice.price != 0.0 &&
            startPrice.price >= 0.5
    }

    /**
     * A reserve of 0.0 is accepted while an auction runs. A non-zero reserve must be at least the
     * start price and must make the helper return false for the start, reserve and maxBid values.
     */
    fun isValidReservePrice(): Boolean {
        return this.isRunAction &&
            (
                reservedPrice.price == 0.0 || (
                    reservedPrice.price >= startPrice.price &&
                        !SellProcessHelper.isReservePriceBtwStartAndMaxBid(
                            startPrice.price,
                            reservedPrice.price,
                            maxBid,
                        )
                    )
                )
    }

    /**
     * Requires Buy Now to be enabled. A price of 0.0 passes, otherwise it must not be below the
     * start price: with start 10.0, 9.99 fails and 10.0 passes.
     */
    fun isValidBuyNowPrice(): Boolean {
        return this.isBuyNowEnabled &&
            (
                buyNowPrice.price == 0.0 ||
                    buyNowPrice.price >= startPrice.price
                )
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and the nested PriceState values are written inline,
     * not as Parcelable wrappers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isRunAction) 1 else 0)
        parcel.writeInt(if (isBuyNowEnabled) 1 else 0)
        startPrice.writeToParcel(parcel, flags)
        reservedPrice.writeToParcel(parcel, flags)
        buyNowPrice.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMakeOfferEnabled) 1 else 0)
        parcel.writeDouble(maxBid)
        parcel.writeInt(if (isBuyNowOnly) 1 else 0)
        parcel.writeInt(if (hasPriceBeenModifiedByUser) 1 else 0)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by reflection, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PricingState> = Creator()
    }

    class Creator : Parcelable.Creator<PricingState> {

        /**
         * The reads mirror writeToParcel field by field, and any non-zero int is read as true.
         */
        override fun createFromParcel(parcel: Parcel): PricingState {
            return PricingState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<PriceState>().createFromParcel(parcel),
                parcelableCreator<PriceState>().createFromParcel(parcel),
                parcelableCreator<PriceState>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PricingState?> {
            return arrayOfNulls(size)
        }
    }
}
