/*
 * Two singleton pickup outcomes, each holding the string resource for the pickup label; no pickup
 * is represented by null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.R

sealed class PickupInfo(@StringRes val textRes: Int) {
    object PickupDemand : PickupInfo(R.string.buyer_must_pickup)
    object PickupAllow : PickupInfo(R.string.listing_shipping_info_pickup_available)
}
