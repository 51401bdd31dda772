package nz.co.fenrevel.platform.property.sold.model

/**
 * How strong buyer demand is for a property, which sets the colour scale of the demand bar.
 */
enum class DemandTemperature {
    COLD,
    WARM,
    HOT,
}
