/*
 * Turns a domain PromotionState into the PromotionViewState the screen renders. The invoke method
 * builds one option row per promotion, then the total, fee lines, duration section, success-fee
 * disclaimer and charity fields. Private helpers build the duration and disclaimer parts. Every
 * user-facing string and colour comes from resourceProvider, and money is formatted through
 * SellProcessHelper. The class is itself a function type, so callers can pass it wherever a
 * (PromotionState) -> PromotionViewState is expected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CategoryFeeDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.FeeItem
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.ListingDurationState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionOption
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper

/**
 * Holds no state of its own, so each call depends only on the given state and resourceProvider.
 */
class PromotionStateMapper(
    private val resourceProvider: PromotionResourceProvider
) : (PromotionState) -> PromotionViewState {

    override fun invoke(state: PromotionState): PromotionViewState {
        val promotionOptionViewStates = state.promotionOptions.map {
            // In EDIT mode, or in RELIST when good-for-2-relists was saved, an option stays
            // editable only if its id is in editablePromotions. In every other case all options
            // are editable.
            val isEditable = if (state.sellingMode == SellingMode.EDIT ||
                (state.savedGoodFor2RelistsEnabled && state.sellingMode == SellingMode.RELIST)
            ) {
                state.editablePromotions.contains(it.promotionId)
            } else true

            // Under the same mode rule, the saved promotion's relist toggle is locked. For
            // example, with savedPromotion 2, option 2 gets false and every other option gets
            // true.
            val canToggleGoodFor2Relists = if (state.sellingMode == SellingMode.EDIT ||
                (state.savedGoodFor2RelistsEnabled && state.sellingMode == SellingMode.RELIST)
            ) {
                state.savedPromotion != it.promotionId
            } else true

            // selectedId is named, but the photo count, toggle flag, editability and relist
            // permission are passed by position and must keep the helper's parameter order.
            toPromotionOptionViewState(
                option = it,
                selectedId = state.selectedPromotion,
                state.numPhotosAdded,
                state.isGoodFor2RelistsEnabled,
                isEditable,
                canToggleGoodFor2Relists
            )
        }

        val startButtonText = resourceProvider.getStartButtonText(state.sellingMode)
        val feeSummaryHeader = resourceProvider.getFeeSummaryHeader()
        // Total cost is formatted by SellProcessHelper, and the balance line is built from
        // memberBalanceAmount by the resource provider.
        val totalViewState = TotalFeeViewState(
            resourceProvider.getTotalTitle(),
            with(SellProcessHelper) { state.totalCost.formatCost() },
            resourceProvider.getBalanceTitle(state.memberBalanceAmount)
        )

        // Keeps the order of state.feeItems, with each debit formatted the same way as the total.
        val feeItemViewStates = state.feeItems.map {
            FeeItemViewState(it.description, with(SellProcessHelper) { it.fees.formatCost() })
        }

        val durationViewState = toDurationViewState(
            state.listingDurationState,
            state.feeItems,
            state.sellingMode
        )

        // The remote-config disclaimer is used only for casual sellers when a config is present.
        // Otherwise the category's fee details decide it.
        val successFeeDisclaimer: SuccessFeeDisclaimer =
            if (state.isCasualSeller && state.successFeeRemoteConfig != null) {
                toSuccessDisclaimer(state.successFeeRemoteConfig)
            } else {
                toSuccessDisclaimer(state.categoryFeeDetails)
            }

        val successFeeRemoteConfig =
            state.successFeeRemoteConfig

        // chooseCharityTitle shows the matching charity's description only when donating is on and
        // selectedCharity is neither null nor 0; it is "" if no charity matches or charities is
        // null. Every other case shows the generic choose-a-charity title. giveMyDonationToTitle
        // is empty under the opposite condition.
        return PromotionViewState(
            optionViewStates = promotionOptionViewStates,
            mainButtonText = startButtonText,
            feeSummarySectionHeader = feeSummaryHeader,
            total = totalViewState,
            feeSummaryItems = feeItemViewStates,
            durationViewState = durationViewState,
            successFeeDisclaimer = successFeeDisclaimer,
            successFeeRemoteConfig = successFeeRemoteConfig,
            donateDifferenceSectionHeader = resourceProvider.getDonateDifferenceSectionHeader(),
            isDonateDifferenceToggled = state.isDonateDifferenceEnabled,
            chooseCharityTitle = if (state.isDonateDifferenceEnabled && state.selectedCharity != null && state.selectedCharity != 0)
                state
                    .charities
                    ?.firstOrNull { it.charityType == state.selectedCharity }
                    ?.description ?: ""
            else if (state.isDonateDifferenceEnabled && state.selectedCharity == 0) resourceProvider.getChooseACharityTitle()
            else resourceProvider.getChooseACharityTitle(),
            roundUpSuccessFeeText = resourceProvider.getRoundUpSuccessFeeText(),
            giveMyDonationToTitle = if (!state.isDonateDifferenceEnabled || state.selectedCharity == null || state.selectedCharity == 0)  ""
            else resourceProvider.getGiveMyDonationToTitle(),
            isCharityAvailable = state.charities.isNullOrEmpty().not()
        )
    }

    /**
     * Builds the closing-date section from the duration state, the fee lines and the selling mode.
     */
    private fun toDurationViewState(
        listingDurationState: ListingDurationState,
        feeItems: List<FeeItem>,
        sellingMode: SellingMode
    ): DurationViewState {

        val closingFeeTextItemViewState = resourceProvider.getClosingFee(listingDurationState.customisedClosingTimeFee)
        val formattedClosingDate = resourceProvider.formattedClosingDate(
            listingDurationState.listingClosingDate.selectedClosingDate
        )
        val formattedClosingTime = resourceProvider.formattedClosingTime(
            listingDurationState.listingClosingDate.selectedClosingDate
        )

        // True when any fee line has type 110 or 112.
        val closingFeeImplicitlyApplied = feeItems.any {
            (it.type == 110 || it.type == 112)
        }
        // A duration change counts only if the closing time or the closing date was also
        // customised. isDurationChanged alone gives false.
        val durationChanged =
            listingDurationState.isDurationChanged &&
                (listingDurationState.listingClosingDate.isClosingTimeCustomised ||
                    listingDurationState.listingClosingDate.isClosingDateCustomised)
        // Only EDIT mode can lock customisation, and it does so when the duration is immutable.
        // Every other mode allows it.
        val isCustomisationEditable = when (sellingMode) {
            SellingMode.EDIT -> !listingDurationState.isDurationImmutable
            else -> true
        }

        return DurationViewState(
            closingFeeTextItemViewState,
            closingFeeImplicitlyApplied,
            durationChanged,
            formattedClosingDate,
            formattedClosingTime,
            isCustomisationEditable
        )
    }

    /**
     * A success fee is shown only when the maximum fee is above 0.0 and a positive tier exists. A
     * maximum of 0.0 hides it even if a tier exists.
     */
    private fun toSuccessDisclaimer(categoryFeeDetails: CategoryFeeDetails) = SuccessFeeDisclaimer(
        discountMessage = categoryFeeDetails.successFeeDiscountMessage,
        hasSuccessFee = categoryFeeDetails.maximumSuccessFee > 0.0 && categoryFeeDetails.hasPositiveSuccessFeeTier
    )

    /**
     * Joins title and body with a blank line between them and always reports a success fee.
     */
    private fun toSuccessDisclaimer(successFeeConfig: SuccessFeeInfoBoxConfig) = SuccessFeeDisclaimer(
        discountMessage = successFeeConfig.title + "\n\n" + successFeeConfig.body,
        hasSuccessFee = true
    )

    /**
     * The positional arguments fill id, title, bulleted description, price, isChecked,
     * isSelectable, relist amount, relist availability and relist checked, then canToggle.
     * alreadyPaid and originalPrice keep their defaults. An option is selectable only with enough
     * photos and editability. Relists are offered only on the selected option with a fee above
     * 0.0.
     */
    private fun toPromotionOptionViewState(
        option: PromotionOption,
        selectedId: Int,
        noOfPhotosAdded: Int,
        isGoodFor2RelistsOn: Boolean,
        isEditable: Boolean,
        canToggle2Relsts: Boolean
    ) = PromotionOptionViewState(
        option.promotionId,
        option.name,
        option.description.toBulletedLines(),
        resourceProvider.getFormattedPrice(option.price),
        selectedId == option.promotionId,
        option.minimumPhotos <= noOfPhotosAdded && isEditable,
        resourceProvider.getGoodFor2RelistsFee(option.goodFor2RelistsFee),
        option.goodFor2RelistsFee > 0.0 && selectedId == option.promotionId,
        isGoodFor2RelistsOn,
        canToggle2Relsts && option.minimumPhotos <= noOfPhotosAdded && isEditable,
        isFlagVisible = option.isRecommended ||
            option.minimumPhotos > noOfPhotosAdded,
        flagColor = when {
            // The photo shortfall is checked first, so a recommended option with too few photos
            // shows the error colour and text. For example, minimumPhotos 3 with 2 photos gives
            // the required-photo error for 3.
            option.minimumPhotos > noOfPhotosAdded -> resourceProvider.getErrorColor()
            option.isRecommended -> resourceProvider.getSuccessColor()
            else -> null
        },
        flagTextValue = when {
            option.minimumPhotos > noOfPhotosAdded -> resourceProvider.getRequiredPhotoError(option.minimumPhotos)
            option.isRecommended -> resourceProvider.getRecommendedText()
            else -> null
        }
    )
}

/**
 * Puts a bullet prefix before each newline-separated line. For example, "A\nB" becomes "•" plus
 * nine spaces plus "A", then a newline and the same prefix plus "B".
 */
fun String.toBulletedLines(): String {
    // Without this check, splitting "" would yield one empty line and return a lone bullet prefix.
    if (isEmpty()) return ""
    // padEnd(10) pads the single bullet with nine spaces to a width of 10.
    val prefix = ("•").padEnd(10)
    return this
        .split("\n")
        .joinToString("\n") { prefix + it }
}
