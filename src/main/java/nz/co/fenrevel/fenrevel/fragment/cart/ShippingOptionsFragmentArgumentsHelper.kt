/*
 * Extension properties that read a ShippingOptionsFragment's arguments Bundle by key; each throws
 * a NullPointerException if the fragment has no arguments.
 */
package nz.co.fenrevel.fenrevel.fragment.cart

import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

/**
 * Throws IllegalStateException when the "id" key is missing, unlike the other readers, so a
 * listing id is required.
 */
internal val ShippingOptionsFragment.listingId: String
    get() = arguments!!.getString("id") ?: throw IllegalStateException()

/**
 * Null when the "cart_item_id" key is missing, since Bundle.getInt would return 0 for it.
 */
internal val ShippingOptionsFragment.cartItemId: Int?
    get() = arguments!!.takeIf { it.containsKey("cart_item_id") }?.getInt("cart_item_id")

/**
 * The remaining readers return null when their key is absent.
 */
internal val ShippingOptionsFragment.selectedShippingOption: ListingShippingOption?
    get() = arguments!!.getParcelable("shippingOption")

internal val ShippingOptionsFragment.selectedDeliveryAddress: DeliveryAddress?
    get() = arguments!!.getParcelable("EXTRA_DELIVERY_ADDRESS")

internal val ShippingOptionsFragment.memberId: String?
    get() = arguments!!.getString("nz.co.fenrevel.fenrevel.MemberId")

internal val ShippingOptionsFragment.memberLocation: String?
    get() = arguments!!.getString("nz.co.fenrevel.fenrevel.MemberLocation")
