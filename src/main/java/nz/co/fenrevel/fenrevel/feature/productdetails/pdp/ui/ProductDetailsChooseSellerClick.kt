/*
 * Forwards each call, unchanged, to the no-argument callback given at construction.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

internal class ProductDetailsChooseSellerClick(
    val onChooseSellerCardClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onChooseSellerCardClicked()
}
