/*
 * Inputs for the fee summary row; null fees or balance display as a dash.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees

data class FeeSummaryViewProps(
	val fees: Fees?,
	val balance: Double?,
	val loading: Boolean,
	val priceMessageVisible: Boolean
)
