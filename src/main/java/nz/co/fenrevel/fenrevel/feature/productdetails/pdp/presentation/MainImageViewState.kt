/*
 * Image URL and hide flag; by default there is no URL and the image is not hidden.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class MainImageViewState(
    val imageUrl: String? = null,
    val hideImage: Boolean = false,
)
