/*
 * Forwards each string argument, unchanged, to the wrapped callback.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

internal class ProductDetailsOptionClick(
    val onOptionClick: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) = onOptionClick(it)
}
