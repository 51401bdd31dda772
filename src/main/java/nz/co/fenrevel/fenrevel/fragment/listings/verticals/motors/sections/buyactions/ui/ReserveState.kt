/*
 * Maps a byte reserve flag to ReserveState: 1 is met, 0 is no reserve, and any other value is not
 * met.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import nz.co.fenrevel.torvinex.bid.ReserveState

fun Byte.toReserveState() = when (this) {
    (1).toByte() -> ReserveState.MET
    (0).toByte() -> ReserveState.NO_RESERVE
    else -> ReserveState.NOT_MET
}
