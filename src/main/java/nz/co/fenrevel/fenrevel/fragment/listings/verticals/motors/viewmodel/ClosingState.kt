/*
 * Private fields, so outsiders see them only through equals and toString.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

data class ClosingState(
    private val header: String,
    private val subTitle: String,
    private val description: String
) : SummaryState()
