/*
 * Wraps a no-argument callback as a function object that runs it when invoked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

internal class CancelViewingAction(
    private val onCancelViewingClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancelViewingClicked()
    }
}
