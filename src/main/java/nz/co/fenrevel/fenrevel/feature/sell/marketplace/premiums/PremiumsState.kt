/*
 * Bundles what the premiums screen shows at once: the premium list, an optional subtitle, action
 * and progress flags, the disclaimer and the fees.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

import nz.co.fenrevel.fenrevel.feature.sell.successfees.SuccessFeeDisclaimer

data class PremiumsState(
    val premiums: List<Premium>,
    val subtitle: PremiumsSubtitle?,
    val isActionEnabled: Boolean,
    val successFeeDisclaimer: SuccessFeeDisclaimer,
    val isInProgress: Boolean,
    val premiumFees: PremiumFees
)
