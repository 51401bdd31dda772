/*
 * Outcome of the money-owing part of a vehicle background recheck.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

enum class MoneyOwingStatus {
    Success, Failed, None
}
