/*
 * Lists the dialogs AlertMapper can build, one when branch each.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

enum class AlertTrigger {
    REQUEST_RELIST,
    REQUEST_FPO,
    DECLINE_FPO,
}
