/*
 * Holds the state of the listing promotion screen and moves it from one value to the next as
 * events arrive. reduce returns a new copy for each event. It also tracks two flags,
 * isFeeSummaryStale and isDraftStale, that mark when the fee summary or the draft needs
 * refreshing. The state is saved to a Parcel by writeToParcel and rebuilt by CREATOR, which reads
 * fields in the same fixed order. Fields marked @Transient are left out of kotlinx serialization
 * but still go into the parcel.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

@Serializable
data class PromotionState(
    val sellingMode: SellingMode = SellingMode.LIST,
    @Transient val promotionOptions: List<PromotionOption> = emptyList(),
    val selectedPromotion: Int = -1,
    val savedPromotion: Int = -1,
    val numPhotosAdded: Int = 0,
    val isGoodFor2RelistsEnabled: Boolean = false,
    val savedGoodFor2RelistsEnabled: Boolean = false,
    @Transient val feeItems: List<FeeItem> = emptyList(),
    val totalCost: Double = 0.0,
    val memberBalanceAmount: Double = 0.0,
    @Transient val isFeeSummaryStale: Boolean = false,
    @Transient val categoryFeeDetails: CategoryFeeDetails = CategoryFeeDetails(),
    @Transient val listingDurationState: ListingDurationState = ListingDurationState(),
    @Transient val editablePromotions: List<Int> = emptyList(),
    @Transient val isDraftStale: Boolean = false,
    val isDonateDifferenceEnabled: Boolean = false,
    @Transient val charities: List<CharityOption>? = emptyList(),
    val selectedCharity: Int? = 0,
    val isListingFeeCategory : Boolean = false,
    @Transient val isCasualSeller : Boolean = false,
    @Transient val successFeeRemoteConfig: SuccessFeeInfoBoxConfig? = null
): ParcelableState<PromotionEvent, PromotionState> {
    /**
     * Most events flag the fee summary as stale so the fees get reloaded. OnFeesLoaded and
     * OnFeesLoadFailed clear that flag. When a promotion is picked in EDIT or RELIST mode, the
     * relist toggle returns to its saved value only if the picked id equals savedPromotion; every
     * other pick turns it off.
     */
    override fun reduce(event: PromotionEvent): PromotionState = when (event) {
        is OnInit -> event.promotionState.copy(
            sellingMode = event.sellingMode,
            selectedPromotion = if (selectedPromotion == -1 && event.promotionState.selectedPromotion == -1) {
                // This runs only when neither the current state nor the incoming one has a
                // selection, and it picks the first option priced 0.0. For example, options priced
                // 5.0 and then 0.0 select the second option's id. If no option is free, the
                // selection stays -1.
                event.promotionState.promotionOptions.firstOrNull { it.price == 0.0 }?.promotionId ?: -1
            } else event.promotionState.selectedPromotion,
            isFeeSummaryStale = true,
            isDraftStale = false
        )
        is OnGoodFor2RelistsSelected -> copy(
            isGoodFor2RelistsEnabled = event.isToggled,
            isFeeSummaryStale = true,
            isDraftStale = true
        )

        is OnPromotionSelected -> copy(
            selectedPromotion = event.id,
            // restore gr2r toggle to saved value when user switches back to the edited promotion
            isGoodFor2RelistsEnabled = if ((sellingMode == SellingMode.EDIT || sellingMode == SellingMode.RELIST) && savedPromotion == event.id) savedGoodFor2RelistsEnabled else false,
            isFeeSummaryStale = true,
            isDraftStale = true
        )

        is OnFeesLoaded -> copy(
            feeItems = event.feeItems,
            totalCost = event.totalCost,
            memberBalanceAmount = event.balance,
            isFeeSummaryStale = false,
            isDraftStale = false
        )
        is OnFeesLoadFailed -> copy(isFeeSummaryStale = false)
        is ListingDurationEvent -> {
            // Listing duration events go to the nested ListingDurationState reducer. The fee
            // summary and the draft are then both marked stale.
            copy(
                isFeeSummaryStale = true,
                listingDurationState = listingDurationState.reduce(event),
                isDraftStale = true
            )
        }

        is OnDonateDifferenceToggled -> copy(isDonateDifferenceEnabled = event.isToggled)
        is OnCharitySelected -> copy(
            selectedCharity = event.charityType,
            isDonateDifferenceEnabled = true,
            isDraftStale = true
        )
        is OnCharityDismissed -> copy(
            isDonateDifferenceEnabled = selectedCharity != 0 && selectedCharity != null
        )
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel field for field, or every value read after
     * a mismatch is misaligned. Booleans are written as the ints 1 or 0, and each list is preceded
     * by its size.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sellingMode.name)
        dest.writeInt(promotionOptions.size)
        promotionOptions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(selectedPromotion)
        dest.writeInt(savedPromotion)
        dest.writeInt(numPhotosAdded)
        dest.writeInt(if (isGoodFor2RelistsEnabled) 1 else 0)
        dest.writeInt(if (savedGoodFor2RelistsEnabled) 1 else 0)
        dest.writeInt(feeItems.size)
        feeItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeDouble(totalCost)
        dest.writeDouble(memberBalanceAmount)
        dest.writeInt(if (isFeeSummaryStale) 1 else 0)
        categoryFeeDetails.writeToParcel(dest, flags)
        listingDurationState.writeToParcel(dest, flags)
        dest.writeInt(editablePromotions.size)
        editablePromotions.forEach { dest.writeInt(it) }
        dest.writeInt(if (isDraftStale) 1 else 0)
        dest.writeInt(if (isDonateDifferenceEnabled) 1 else 0)
        // Nullable fields are written as a presence int, 0 for null and 1 for set, followed by the
        // value. A null charities list therefore takes one int, while an empty list takes two, 1
        // and then 0.
        if (charities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(charities.size)
            charities.forEach { it.writeToParcel(dest, flags) }
        }
        // The presence flag keeps null apart from 0, which is also this field's default value.
        if (selectedCharity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedCharity)
        }
        dest.writeInt(if (isListingFeeCategory) 1 else 0)
        dest.writeInt(if (isCasualSeller) 1 else 0)
        if (successFeeRemoteConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            successFeeRemoteConfig.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionState> =
            object : Parcelable.Creator<PromotionState> {
                // Reads the fields in exactly the order writeToParcel wrote them. Each List(size)
                // call reads the count first and then builds that many elements from the parcel.
                override fun createFromParcel(source: Parcel): PromotionState {
                    return PromotionState(
                        sellingMode = SellingMode.valueOf(source.readString()!!),
                        promotionOptions = List(source.readInt()) { PromotionOption.CREATOR.createFromParcel(source) },
                        selectedPromotion = source.readInt(),
                        savedPromotion = source.readInt(),
                        numPhotosAdded = source.readInt(),
                        isGoodFor2RelistsEnabled = source.readInt() != 0,
                        savedGoodFor2RelistsEnabled = source.readInt() != 0,
                        feeItems = List(source.readInt()) { FeeItem.CREATOR.createFromParcel(source) },
                        totalCost = source.readDouble(),
                        memberBalanceAmount = source.readDouble(),
                        isFeeSummaryStale = source.readInt() != 0,
                        categoryFeeDetails = CategoryFeeDetails.CREATOR.createFromParcel(source),
                        listingDurationState = ListingDurationState.CREATOR.createFromParcel(source),
                        editablePromotions = List(source.readInt()) { source.readInt() },
                        isDraftStale = source.readInt() != 0,
                        isDonateDifferenceEnabled = source.readInt() != 0,
                        charities = if (source.readInt() == 0) null else {
                            // The list size is read only when the presence flag was non-zero,
                            // matching how writeToParcel wrote it.
                            List(source.readInt()) { CharityOption.CREATOR.createFromParcel(source) }
                        },
                        selectedCharity = if (source.readInt() == 0) null else source.readInt(),
                        isListingFeeCategory = source.readInt() != 0,
                        isCasualSeller = source.readInt() != 0,
                        successFeeRemoteConfig = if (source.readInt() == 0) null else {
                            // Reached only when the flag was 1, so a null config uses up just the
                            // flag int.
                            SuccessFeeInfoBoxConfig.CREATOR.createFromParcel(source)
                        }
                    )
                }

                // Returns an array of nulls of the given size for Parcelable array support.
                override fun newArray(size: Int): Array<PromotionState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
