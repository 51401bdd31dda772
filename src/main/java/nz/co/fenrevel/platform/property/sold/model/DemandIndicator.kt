package nz.co.fenrevel.platform.property.sold.model

/**
 * Where buyer demand sits on the demand bar: [demand] is the fill from 0 to 1.
 */
data class DemandIndicator(
    val demand: Float,
    val title: String,
    val subtitle: String,
    val demandTemperature: DemandTemperature?,
)
