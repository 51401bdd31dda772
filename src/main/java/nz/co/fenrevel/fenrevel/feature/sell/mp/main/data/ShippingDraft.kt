/*
 * Groups a shipping choice, package details and courier costs, each optional or empty by default,
 * in a form that kotlinx.serialization can encode and Android can parcel.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingChoice

@Serializable
@Parcelize
data class ShippingDraft(
    val shippingChoice: ShippingChoice? = null,
    val packageDetails: PackagingDetails? = null,
    val courierCosts: List<CourierCost> = emptyList()
) : Parcelable
