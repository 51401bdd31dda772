/*
 * Four actions, each tied to a distinct Int value from 100 to 103, set explicitly rather than
 * taken from ordinal.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

enum class MotorsHomeActions (val value: Int) {
    LIST_CAR(100),
    LIST_BIKE(101),
    LIST_BOAT(102),
    LIST_MOTOR_PARTS(103)
}
