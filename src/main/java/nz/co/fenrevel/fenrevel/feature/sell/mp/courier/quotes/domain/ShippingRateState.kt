/*
 * One courier quote with company, rate text, numeric amount, and signature and rural flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingRateState(
    val company: String = "",
    val rate: String = "",
    val amount: Double = 0.0,
    val isSignatureRequired: Boolean = false,
    val isRural: Boolean = false,
) : Parcelable
