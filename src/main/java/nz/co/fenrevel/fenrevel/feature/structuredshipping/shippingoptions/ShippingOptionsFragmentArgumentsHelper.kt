/*
 * Extension properties that read a ShippingOptionsFragment's arguments Bundle by fixed keys.
 * listingId is the only property that demands a value and fails when arguments or "id" are
 * missing. The rest return null instead.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions

import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

val ShippingOptionsFragment.listingId: String
    get() = arguments!!.getString("id") ?: throw IllegalStateException()

/**
 * Null when arguments or the "cart_item_id" key are missing, since getInt would return 0 for it.
 */
val ShippingOptionsFragment.cartItemId: Int?
    get() = arguments?.takeIf { it.containsKey("cart_item_id") }?.getInt("cart_item_id")

val ShippingOptionsFragment.selectedShippingOption: ListingShippingOption?
    get() = arguments?.getParcelable("shippingOption")

val ShippingOptionsFragment.selectedDeliveryAddress: DeliveryAddress?
    get() = arguments?.getParcelable("EXTRA_DELIVERY_ADDRESS")

/**
 * The member keys are full package-style strings, unlike the short keys used above.
 */
val ShippingOptionsFragment.memberId: String?
    get() = arguments?.getString("nz.co.fenrevel.fenrevel.MemberId")

val ShippingOptionsFragment.memberLocation: String?
    get() = arguments?.getString("nz.co.fenrevel.fenrevel.MemberLocation")
