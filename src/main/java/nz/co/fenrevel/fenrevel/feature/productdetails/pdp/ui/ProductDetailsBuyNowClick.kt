/*
 * Forwards each call, unchanged, to the no-argument callback it was built with.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

internal class ProductDetailsBuyNowClick(
    val onBuyNowClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBuyNowClick()
}
