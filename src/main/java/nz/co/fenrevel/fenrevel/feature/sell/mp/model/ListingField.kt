/*
 * Maps each listing API field to its wire name. fromValue turns a wire name back into a constant
 * and returns null when no constant matches.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.model

/**
 * Enum that represents possible fields in the listing API model
 */
enum class ListingField(val fieldCode: String) {
    LISTING_TYPE("ListingType"),
    CATEGORY("Category"),
    TITLE("Title"),
    SUB_TITLE("Subtitle"),
    DESCRIPTION("Description"),
    START_PRICE("StartPrice"),
    RESERVE_PRICE("ReservePrice"),
    BUY_NOW_PRICE("BuyNowPrice"),
    DURATION("Duration"),
    PICKUP("PickUp"),
    SHIPPING_OPTIONS("ShippingOptions"),
    PAYMENT_METHODS("PaymentMethods"),
    OTHER_PAYMENT_METHOD("OtherPaymentMethod"),
    EXCLUDE_FROM_SHIPPING_PROMOTION("ExcludeFromShippingPromotion"),
    IS_BRAND_NEW("IsBrandNew"),
    AUTHENTICATED_MEMBERS_ONLY("AuthenticatedMembersOnly"),
    END_DATE_TIME("EndDateTime"),
    PAYMENT_METHODS_NO_CHANGES_ALLOWED("PaymentMethodsNoChangesAllowed"),
    PAYMENT_METHODS_ONLY_AFTERPAY_AND_CASH_ALLOWED("PaymentMethodsOnlyAfterpayAndCashAllowed");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match; for example, "PickUp" gives
         * PICKUP, while "Pickup" gives null.
         */
        fun fromValue(field: String) = values().find { it.fieldCode == field }
    }
}
