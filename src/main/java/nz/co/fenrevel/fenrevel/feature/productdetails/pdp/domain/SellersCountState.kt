/*
 * Parcelable summary of how many sellers offer a product and their lowest price, defaulting to
 * zero values and a null id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellersCountState(
    val noOfSellers: Int = 0,
    val lowestPrice: Double = 0.0,
    val searchQueryId: String? = null
) : Parcelable
