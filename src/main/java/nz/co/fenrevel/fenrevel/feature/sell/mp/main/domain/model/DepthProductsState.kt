/*
 * Holds the depth-products part of the sell flow as an immutable value: the subtitle, an optional
 * second category, their fees and the nested promotion state. reduce turns each DepthProductEvent
 * into a new copy, and the two copy overloads fold in the photo count and the fetched extra
 * listing details. writeToParcel and CREATOR carry the same fields through a Parcel, so the two
 * must keep one field order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.DepthProductEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnRemoveSecondCategory
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PromotionsUpdated
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SecondaryCategorySelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellSubtitleChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SuggestedClosingTimeLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState

@Instrumented
@Serializable
data class DepthProductsState(
    val subtitle: String? = null,
    val canAddSecondCategory: Boolean = false,
    val secondaryCategory: CategoryState? = null,
    val subtitleFee: Double = 0.0,
    val secondaryCategoryFee: Double = 0.0,
    val promotionState: PromotionState = PromotionState()
) : ParcelableState<DepthProductEvent, DepthProductsState> {

    /**
     * Each branch changes only the fields its event carries and keeps the rest. No branch here
     * touches canAddSecondCategory or either fee.
     */
    override fun reduce(event: DepthProductEvent): DepthProductsState {
        // The suggested closing time replaces only automaticClosingDate, two levels down. The
        // other promotion and listing-duration fields are kept.
        return when (event) {
            is SellSubtitleChanged -> this.copy(subtitle = event.title)
            is SecondaryCategorySelected -> this.copy(secondaryCategory = event.categorySellState)
            is OnRemoveSecondCategory -> this.copy(secondaryCategory = null)
            is SuggestedClosingTimeLoaded ->
                this.copy(
                    promotionState = promotionState.copy(
                        listingDurationState = promotionState
                            .listingDurationState
                            .copy(automaticClosingDate = event.suggestedClosingDate.time)
                    )
                )
            is PromotionsUpdated -> this.copy(promotionState = event.state)
        }
    }

    /**
     * Updates only numPhotosAdded inside promotionState and leaves every top-level field
     * unchanged.
     */
    fun copy(numPhotos: Int): DepthProductsState {
        return this.copy(promotionState = promotionState.copy(numPhotosAdded = numPhotos))
    }

    /**
     * Applies fetched extra listing details. Promotion options are sorted by descending price, so
     * prices 2.0, 5.0 become 5.0, 2.0. The selected closing date is the listing start date plus
     * the default duration in days: a default of 7 gives start plus 7 days.
     */
    fun copy(
        numPhotos: Int,
        extraListingDetailState: ExtraListingDetailState,
        successFeeRemoteConfig: SuccessFeeInfoBoxConfig?,
        isCasualSeller: Boolean
    ): DepthProductsState {
        // Read once so that the nested copies below build on the same listing-duration snapshot.
        val listingDurationState = promotionState.listingDurationState
        return this.copy(
            subtitleFee = extraListingDetailState.subtitleFee,
            secondaryCategoryFee = extraListingDetailState.secondaryCategoryFee,
            promotionState = promotionState
                .copy(
                    promotionOptions = extraListingDetailState
                        .promotionOptions
                        .sortedByDescending { promotionOption -> promotionOption.price },
                    numPhotosAdded = numPhotos,
                    categoryFeeDetails = extraListingDetailState.categoryFeeDetails,
                    listingDurationState = listingDurationState.copy(
                        customisedClosingTimeFee = extraListingDetailState.customisedClosingTimeFee,
                        listingClosingDate = listingDurationState.listingClosingDate.copy(
                            selectedClosingDate = promotionState
                                .listingDurationState
                                .listingClosingDate
                                .listingStartDate
                                .plusDays(extraListingDetailState.defaultDuration.value.toLong()),
                            defaultDuration = extraListingDetailState.defaultDuration,
                            allowedDurations = extraListingDetailState.allowedDurations
                        )
                    ),
                    charities = extraListingDetailState.charities,
                    successFeeRemoteConfig = successFeeRemoteConfig,
                    isCasualSeller = isCasualSeller
                )
        )
    }

    /**
     * The field order here must match createFromParcel exactly, or later values are read from the
     * wrong bytes. The boolean is written as 1 or 0. promotionState is written inline rather than
     * as a Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subtitle)
        dest.writeInt(if (canAddSecondCategory) 1 else 0)
        dest.writeParcelable(secondaryCategory, flags)
        dest.writeDouble(subtitleFee)
        dest.writeDouble(secondaryCategoryFee)
        promotionState.writeToParcel(dest, flags)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepthProductsState> {
            // Reads in the write order; any nonzero int counts as true. promotionState is rebuilt
            // straight from PromotionState.CREATOR because writeToParcel wrote it inline.
            override fun createFromParcel(parcel: Parcel) =
                DepthProductsState(
                    subtitle = parcel.readString(),
                    canAddSecondCategory = parcel.readInt() != 0,
                    secondaryCategory = parcel.readParcelable(
                        DepthProductsState::class.java.classLoader
                    ),
                    subtitleFee = parcel.readDouble(),
                    secondaryCategoryFee = parcel.readDouble(),
                    promotionState = PromotionState.CREATOR.createFromParcel(parcel),
                )

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<DepthProductsState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
