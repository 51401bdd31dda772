package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees

/**
 * The fee for prices from fromPrice up to (not including) toPriceExclusive; no upper bound when
 * that is null.
 */
data class CarSellFeeTier(
    val fromPrice: Double = 0.0,
    val toPriceExclusive: Double? = null,
    val fee: Double = 0.0
)
