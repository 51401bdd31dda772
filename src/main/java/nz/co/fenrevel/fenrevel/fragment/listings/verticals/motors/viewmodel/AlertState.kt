/*
 * Holds one dialog's text and its trigger; AlertMapper fills both button labels.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

data class AlertState(
    val trigger: AlertTrigger,
    val title: String,
    val message: String,
    val positiveText: String?,
    val negetiveText: String?,
)
