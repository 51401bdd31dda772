/*
 * Maps each enum constant to the raw attribute id string carried in listing data. Callers compare
 * incoming ids against rawValue, and the companion check keeps pricing ids and the other-payment
 * description out of the sell process section.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

@Suppress("UndocumentedPublicProperty", "detekt.MagicNumber")
enum class HardcodedAttributeIds(val rawValue: String) {
    BUY_NOW_PRICE("BuyNowPrice"),
    STARTING_BID("AuctionStartingBid"),
    AUCTION_RESERVE_PRICE_INITIAL("ReservePriceInitialValue"),
    AUCTION_RESERVE_PRICE("AuctionReservePrice"),
    PHOTOS("Photos"),
    TITLE("Title"),
    DESCRIPTION("Description"),
    CONDITION("Condition"),
    PAYMENT_OPTIONS("PaymentOptions"),
    OTHER_PAYMENT_OPTIONS("OtherPaymentOptionDescription"),
    DELIVERY_OPTIONS("DeliveryOptions"),
    RELATIVE_END("RelativeEnd"),
    LISTING_INITIAL_END_TIMESTAMP("ListingInitialEndTimestamp");

    companion object {
        /**
         * Uses exact, case-sensitive string equality against five rawValues, so any other id,
         * including an unknown one, gives false.
         */
        fun isIgnoredFromSellProcessSection(id: String) =
            id == STARTING_BID.rawValue ||
                    id == BUY_NOW_PRICE.rawValue ||
                    id == AUCTION_RESERVE_PRICE.rawValue ||
                    id == AUCTION_RESERVE_PRICE_INITIAL.rawValue ||
                    id == OTHER_PAYMENT_OPTIONS.rawValue

    }
}
