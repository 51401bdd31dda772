/*
 * Groups the optional sub-states that BuyingSectionStateMapper builds for a listing; a null entry
 * means that section is absent. The email-seller flag is private, so outside code only sees it
 * through equality and toString.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

import nz.co.fenrevel.torvinex.bid.BidSectionState
import nz.co.fenrevel.torvinex.buynow.BuyNowSectionState
import nz.co.fenrevel.torvinex.closed.ClosedListingSectionState

data class BuyActionsState(
    val bidSectionState: BidSectionState?,
    val closedListingSectionState: ClosedListingSectionState?,
    private val shouldShowEmailSellerSection: Boolean,
    val motorClassifiedsPriceState: MotorClassifiedsPriceState?,
    val buyNowSectionState: BuyNowSectionState?
)
