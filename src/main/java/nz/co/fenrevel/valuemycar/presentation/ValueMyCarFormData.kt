package nz.co.fenrevel.valuemycar.presentation

import nz.co.fenrevel.valuemycar.ui.ReasonForValuation

/**
 * What the member typed into the value my car form; the odometer stays text until it is sent.
 */
data class ValueMyCarFormData(
    val reason: ReasonForValuation = ReasonForValuation.Unset,
    val numberPlate: String = "",
    val odometer: String = "",
)
