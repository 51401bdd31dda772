/*
 * A sealed parcelable contract giving every pickup place an id and a name; all its implementers
 * must be in this package.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import android.os.Parcelable

sealed interface Place : Parcelable {
    val id: Int
    val name: String
}
