package nz.co.fenrevel.koru.sdui.viewmodel.contracts

/**
 * Courier calculation result.
 */
data class CourierResult(
    val courierName: String,
    val cost: Double,
    val rateLabel: String,
    val isRural: Boolean
)
