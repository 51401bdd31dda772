/*
 * Wraps a listing callback as a (String) -> Unit, forwarding each value unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

internal class ProductDetailsListingClickHandler(
    private val onListingClicked: (value: String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onListingClicked(value)
    }
}
