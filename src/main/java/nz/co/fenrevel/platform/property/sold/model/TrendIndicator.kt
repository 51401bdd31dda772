package nz.co.fenrevel.platform.property.sold.model

/**
 * Whether a market figure moved in the homeowner's favour, against it, or not at all.
 */
enum class TrendIndicator {
    BENEFICIAL,
    DETRIMENTAL,
    NEUTRAL,
}
