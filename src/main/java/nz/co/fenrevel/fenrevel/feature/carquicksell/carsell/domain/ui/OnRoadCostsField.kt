/*
 * Field with a nullable on-road-costs-included flag and an error that can be reassigned after
 * construction.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

class OnRoadCostsField(
    displayName: String,
    val onRoadCostsIncluded: Boolean?,
    var error: ErrorType? = null
) : BaseField(displayName)
