/*
 * Values one button row needs; text is a string resource id.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class ButtonRowViewProps(
    val isEnabled: Boolean,
    val text: Int?,
    val onClick: () -> Unit
)
