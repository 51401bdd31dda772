/*
 * Holds the make-offer toggle's enabled and checked flags, whether more info is enabled, and an
 * optional more-info link.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.makeoffer

data class MakeOfferToggleViewState(
    val isEnabled: Boolean = false,
    val isToggleChecked: Boolean = false,
    val isMoreInfoEnabled: Boolean = true,
    val moreInfoLink: String? = null
)
