/*
 * Holds the immutable screen state for placing a bid on a listing: the item summary, bid amounts,
 * auto-bid and email switches, shipping and payment choices, notices and the result of the bid
 * request. Every property has a default, so an empty constructor gives a starting state. Callers
 * make new states with the data-class copy function instead of changing fields. The companion
 * object keeps one fully populated private sample.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.type.NoticeStyle

/**
 * With the defaults, amounts are zero, lists are empty and optional details are null. The bid
 * button starts disabled, while the current-bid text starts valid and the auction counts as
 * starting. currentBid is the only amount that is nullable, yet it still defaults to 0.0, so
 * readers must handle both null and zero. isPlaceBidSuccess stays Async.Uninitialized until a bid
 * result is stored through a copy.
 */
data class PlaceBidUiData(

    val productSummary: ProductSummary? = null,
    val currentBid: Double? = 0.0,
    val yourBid: Double = 0.0,
    val minimumNextBid: Double = 0.0,
    val minimumIncrement: Double = 0.0,
    val shippingName: String = "",
    val shippingCost: Double = 0.0,
    val isAutoBidEnabled: Boolean = false,
    val hasValidAutoBid: Boolean = false,
    val autoBidPrice: Double = 0.0,
    val isLeading: Boolean = false,
    val isOutbidEmailEnabled: Boolean = false,
    val paymentOptions: List<String> = emptyList(),
    val isBidAgainstMyselfEnabled: Boolean = false,
    val isBidAgainstMyselfVisible: Boolean = false,
    val shippingOptions: List<ShippingOptionData> = emptyList(),
    val dialogMessage: String? = null,
    val isBidButtonEnabled: Boolean = false,
    val selectedShippingOptions: String = "",
    val isPlaceBidSuccess: Async<Boolean> = Async.Uninitialized,
    val isCurrentBidTextValid: Boolean = true,
    val hasReserveBeenMet: Boolean = false,
    val isStartingAuction: Boolean = true,
    val notices: List<Notice> = emptyList(),
    val buyerProtectionDetails: BuyerProtectionDetails? = null,
    val learnMoreDataToShow: LearnMoreComponent? = null
) {

  /**
   * Holds only the private sample below, so it adds nothing callable from outside the class.
   */
  companion object {
    /**
     * Sample that sets every field explicitly. It has a current bid of 10.0, with your bid and
     * auto-bid price both at 20.0, leading and auto-bid on. It has two shipping options with
     * selectedShippingOptions left empty, and one PRIMARY-style buyer protection notice. Because
     * it is private, only code inside the companion object can reach it.
     */
    private val Test =
        PlaceBidUiData(
            currentBid = 10.0,
            minimumNextBid = 0.0,
            minimumIncrement = 0.0,
            productSummary = ProductSummary("Test", ""),
            yourBid = 20.0,
            shippingName = "Test",
            shippingCost = 10.0,
            isAutoBidEnabled = true,
            hasValidAutoBid = true,
            autoBidPrice = 20.0,
            isLeading = true,
            isOutbidEmailEnabled = true,
            paymentOptions = listOf("Test"),
            isBidAgainstMyselfEnabled = true,
            isBidAgainstMyselfVisible = true,
            shippingOptions =
                listOf(
                    ShippingOptionData(
                        id = "tba", text = "Shipping to be arranged with seller"),
                    ShippingOptionData(
                        id = "SingleItemDeliveryOption---!nzp_c:rural-nz_ni",
                        text = "North Island > Urban, $5.00",
                    )),
            dialogMessage = null,
            isBidButtonEnabled = false,
            selectedShippingOptions = "",
            isPlaceBidSuccess = Async.Uninitialized,
            isCurrentBidTextValid = true,
            hasReserveBeenMet = false,
            isStartingAuction = true,
            notices =
                listOf(
                    Notice(
                        icon = null,
                        title = "Buyer Protection fee",
                        subTitle = "keeps your purchases secure.",
                        message =
                            "Buyer Protection is included with this purchase, covering you up to " +
                                "\$2,500 if your item doesn't arrive or isn't as described.",
                        linkText = "Learn more about this",
                        linkUrl =
                            "https://help.example/hc/en-us/articles/360007000712",
                        style = NoticeStyle.PRIMARY,
                    )
                ),
            buyerProtectionDetails = null,
            learnMoreDataToShow = null,
        )
  }
}
