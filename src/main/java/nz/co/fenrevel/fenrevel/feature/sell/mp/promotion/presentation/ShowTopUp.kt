/*
 * A promotion view event carrying sign-in status, selling mode and a suggested top-up amount.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode

data class ShowTopUp(
    val isAuthenticated: Boolean,
    val sellingMode: SellingMode,
    val suggestedTopUp: Double
) : PromotionViewEvent()
