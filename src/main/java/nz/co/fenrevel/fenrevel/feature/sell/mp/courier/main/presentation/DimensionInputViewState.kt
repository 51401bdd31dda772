/*
 * Holds the dimension text fields and, for each one, whether it shows an error.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

data class DimensionInputViewState(
    val width: String?,
    val length: String?,
    val height: String?,
    val hasWidthError: Boolean,
    val hasHeightError: Boolean,
    val hasLengthError: Boolean
)
