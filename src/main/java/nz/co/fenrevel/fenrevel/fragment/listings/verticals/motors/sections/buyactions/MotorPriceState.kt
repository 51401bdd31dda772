/*
 * Pairs a price string with one flag that covers two conditions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

data class MotorPriceState(
    val price: String,
    val isSamePersonOrIsClosed: Boolean,
)
