package nz.co.fenrevel.fenrevel.fragment.cart

import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

/**
 * Throws when the "id" argument is absent, so the fragment must always be created with a listing
 * id.
 */
internal val ShippingOptionsFragment.listingId: String
    get() = arguments!!.getString("id") ?: throw IllegalStateException()

/**
 * Bundle.getInt returns 0 when the key is missing, so this is never actually null.
 */
internal val ShippingOptionsFragment.cartItemId: Int?
    get() = arguments!!.getInt("cart_item_id")

/**
 * Every getter dereferences arguments with !!, so reading any of them before arguments are set
 * throws.
 */
internal val ShippingOptionsFragment.selectedShippingOption: ListingShippingOption?
    get() = arguments!!.getParcelable("shippingOption")

internal val ShippingOptionsFragment.selectedDeliveryAddress: DeliveryAddress?
    get() = arguments!!.getParcelable("EXTRA_DELIVERY_ADDRESS")

internal val ShippingOptionsFragment.memberId: String?
    get() = arguments!!.getString("nz.co.fenrevel.fenrevel.MemberId")

internal val ShippingOptionsFragment.memberLocation: String?
    get() = arguments!!.getString("nz.co.fenrevel.fenrevel.MemberLocation")
