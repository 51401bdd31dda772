/*
 * ListingDraft holds one sell-flow draft as ten optional sections, and it can be stored in two
 * ways: through kotlinx.serialization, or through a hand-written Android Parcelable. writeToParcel
 * and Creator.createFromParcel are the two halves of one byte layout, so each must handle the same
 * fields in the same order. The CREATOR field in the companion links the two halves for Android's
 * unparcelling.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.BasicSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.DepthProductsState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoGridState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PricingState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState

/**
 * Every property defaults to null, so ListingDraft() is a valid empty draft, and kotlinx can
 * decode input that lacks any field.
 */
@Serializable
public data class ListingDraft(
    val draftId: String? = null,
    val basicDetails: BasicSellState? = null,
    val photoGrid: PhotoGridState? = null,
    val category: CategoryState? = null,
    val payment: PaymentSelectionState? = null,
    val shippingDraft: ShippingDraft? = null,
    val pricingDetails: PricingState? = null,
    val depthProductDetails: DepthProductsState? = null,
    val serializedKoruDraft: String? = null,
    val lastUpdatedTimestamp: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable nested states are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel field for field, or
        // every value after the mismatch is read from the wrong bytes.
        parcel.writeString(draftId)
        if (basicDetails == null) parcel.writeInt(0) else {parcel.writeInt(1); basicDetails.writeToParcel(parcel, flags)}
        if (photoGrid == null) parcel.writeInt(0) else {parcel.writeInt(1); photoGrid.writeToParcel(parcel, flags)}
        // Category has no flag because writeParcelable writes the class name itself, or a null
        // marker when the value is null.
        parcel.writeParcelable(category, flags)
        if (payment == null) parcel.writeInt(0) else {parcel.writeInt(1); payment.writeToParcel(parcel, flags)}
        if (shippingDraft == null) parcel.writeInt(0) else {parcel.writeInt(1); shippingDraft.writeToParcel(parcel, flags)}
        if (pricingDetails == null) parcel.writeInt(0) else {parcel.writeInt(1); pricingDetails.writeToParcel(parcel, flags)}
        if (depthProductDetails == null) parcel.writeInt(0) else {parcel.writeInt(1); depthProductDetails.writeToParcel(parcel, flags)}
        // writeString already encodes null, so the plain strings need no presence flag.
        parcel.writeString(serializedKoruDraft)
        parcel.writeString(lastUpdatedTimestamp)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ListingDraft> = Creator()
    }

    public class Creator : Parcelable.Creator<ListingDraft> {
        override fun createFromParcel(parcel: Parcel): ListingDraft {
            return ListingDraft(
                draftId = parcel.readString(),
                basicDetails = if (parcel.readInt() == 0) null else BasicSellState.CREATOR.createFromParcel(parcel),
                photoGrid = if (parcel.readInt() == 0) null else parcelableCreator<PhotoGridState>().createFromParcel(parcel),
                category = parcel.readParcelable(ListingDraft::class.java.classLoader),
                payment = if (parcel.readInt() == 0) null else PaymentSelectionState.CREATOR.createFromParcel(parcel),
                shippingDraft = if (parcel.readInt() == 0) null else parcelableCreator<ShippingDraft>().createFromParcel(parcel),
                pricingDetails = if (parcel.readInt() == 0) null else PricingState.CREATOR.createFromParcel(parcel),
                depthProductDetails = if (parcel.readInt() == 0) null else DepthProductsState.CREATOR.createFromParcel(parcel),
                serializedKoruDraft = parcel.readString(),
                lastUpdatedTimestamp = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListingDraft?> {
            return arrayOfNulls(size)
        }
    }
}
