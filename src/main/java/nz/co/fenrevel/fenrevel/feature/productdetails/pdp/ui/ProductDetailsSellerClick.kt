/*
 * Forwards each call, unchanged, to the no-argument callback it holds.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

internal class ProductDetailsSellerClick(
    val onSellerClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onSellerClicked()
}
