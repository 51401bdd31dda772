/*
 * Holds a PriceComponent list as one Parcelable value, with parceling generated by Parcelize.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.summary.price.PriceComponent

@Parcelize
data class PaymentReceiptPriceComponents(
    val components: List<PriceComponent>
) : Parcelable
