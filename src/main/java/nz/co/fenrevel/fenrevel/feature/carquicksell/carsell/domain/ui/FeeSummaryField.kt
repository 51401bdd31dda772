/*
 * Bundles optional fees and balance with loading and price-message flags, under the fixed name
 * FeeSummary.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees

class FeeSummaryField(
    val fees: Fees?,
    val balance: Double?,
    val loading: Boolean,
    val priceMessageVisible: Boolean) : BaseField("FeeSummary")
