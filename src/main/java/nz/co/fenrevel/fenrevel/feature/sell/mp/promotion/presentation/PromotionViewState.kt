/*
 * Bundles everything the promotion view shows into one immutable value: the promotion options,
 * button text, fee summary with its total, duration, success fee disclaimer and the
 * donate-the-difference charity section.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.domain.SuccessFeeInfoBoxConfig

/**
 * The success fee config is nullable, so readers must handle its absence; as a data class, a
 * change means a new copy, and equality compares every field.
 */
data class PromotionViewState(
    val optionViewStates: List<PromotionOptionViewState>,
    val mainButtonText: String,
    val feeSummarySectionHeader: String,
    val total: TotalFeeViewState,
    val feeSummaryItems: List<FeeItemViewState>,
    val durationViewState: DurationViewState,
    val successFeeDisclaimer: SuccessFeeDisclaimer,
    val successFeeRemoteConfig: SuccessFeeInfoBoxConfig?,
    val donateDifferenceSectionHeader: String,
    val isDonateDifferenceToggled: Boolean,
    val chooseCharityTitle: String,
    val roundUpSuccessFeeText: String,
    val giveMyDonationToTitle: String,
    val isCharityAvailable: Boolean
)
