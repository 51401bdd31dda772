/*
 * Pairs the fee breakdown with a balance that may be absent.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees

data class FeeSummaryViewProps(val fees: Fees, val balance: Double?)
