/*
 * Formats the clean vehicle data amount as currency with cents, or returns null when no amount is
 * set.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.wrapper.model.CleanVehicleData

fun CleanVehicleData.getAmount(): String? {
    return this.amount?.let { CurrencyFormatter.formatWithCents(it.toDouble()) }
}
