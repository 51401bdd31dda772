/*
 * Holds the displayed price and a flag that is true when the listing has closed or belongs to the
 * viewer.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

data class MotorClassifiedsPriceState(
    val price: String,
    val isSamePersonOrIsClosed: Boolean
)
