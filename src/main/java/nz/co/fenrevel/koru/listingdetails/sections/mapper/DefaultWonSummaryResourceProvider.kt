/*
 * Supplies the won-summary labels from Android string resources. Each property read looks the
 * string up again through the stored context.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import android.content.Context
import nz.co.fenrevel.koru.listingdetails.R

class DefaultWonSummaryResourceProvider(
    private val context: Context,
) : WonSummaryResourceProvider {
    override val referenceLabel: String
        get() = context.getString(R.string.reference_number)
    override val purchaseDateLabel: String
        get() = context.getString(R.string.purchase_date_label)
}
