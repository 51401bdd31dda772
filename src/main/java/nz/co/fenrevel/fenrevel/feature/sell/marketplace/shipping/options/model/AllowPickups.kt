/*
 * Turns the pickup and shipping switches into one AllowPickups value.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups

fun allowPickups(allowPickup: Boolean, allowShipping: Boolean): AllowPickups {
    return when {
        allowPickup && allowShipping -> AllowPickups.ALLOW
        allowPickup && !allowShipping -> AllowPickups.DEMAND
        else -> {
            // Pickup is off in every case that reaches here, whatever allowShipping is, so the
            // result is FORBID.
            require(!allowPickup)
            AllowPickups.FORBID
        }
    }
}
