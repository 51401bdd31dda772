/*
 * Names the fields of a selling listing template.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate

/**
 * Each code is its own string, so it does not change if a constant is renamed. Here every code
 * equals its constant's name.
 */
enum class SellingField(val code: String) {
    ListingType("ListingType"),
    Category("Category"),
    Title("Title"),
    Subtitle("Subtitle"),
    Description("Description"),
    StartPrice("StartPrice"),
    ReservePrice("ReservePrice"),
    BuyNowPrice("BuyNowPrice"),
    Duration("Duration"),
    PickUp("PickUp"),
    ShippingOptions("ShippingOptions"),
    PaymentMethods("PaymentMethods"),
    OtherPaymentMethod("OtherPaymentMethod"),
    ExcludeFromShippingPromotion("ExcludeFromShippingPromotion"),
    IsBrandNew("IsBrandNew"),
    AuthenticatedMembersOnly("AuthenticatedMembersOnly"),
    EndDateTime("EndDateTime")
}
