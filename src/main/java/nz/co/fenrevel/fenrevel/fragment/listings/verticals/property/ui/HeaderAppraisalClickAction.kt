/*
 * Wraps the header appraisal callback as a function object that forwards every call unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

internal class HeaderAppraisalClickAction(
    private val onHeaderAppraisalCTATapped: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onHeaderAppraisalCTATapped.invoke()
    }
}
