/*
 * Outcome of the stolen-vehicle part of a vehicle background recheck.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

enum class StolenStatus {
    Success, Failed, None
}
