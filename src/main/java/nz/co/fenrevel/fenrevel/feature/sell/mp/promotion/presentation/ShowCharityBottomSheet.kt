/*
 * A promotion view event that carries the charity options to show in a bottom sheet.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CharityOption

data class ShowCharityBottomSheet(
    val charities: List<CharityOption>
) : PromotionViewEvent()
