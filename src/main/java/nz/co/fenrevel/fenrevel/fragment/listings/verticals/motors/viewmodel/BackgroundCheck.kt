/*
 * Carries a vehicle background check: four CheckState outcomes, an optional money-owing
 * explanation, a non-null motorWebUrl, and optional plate, VIN and generation time.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import java.util.Date
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.CheckState

data class BackgroundCheck(
    val stolen: CheckState,
    val damaged: CheckState,
    val reRegistered: CheckState,
    val moneyOwing: CheckState,
    val moneyOwingExplanation: String?,
    val motorWebUrl: String,
    val numberPlate: String?,
    val vin: String?,
    val generatedAt: Date?,
)
