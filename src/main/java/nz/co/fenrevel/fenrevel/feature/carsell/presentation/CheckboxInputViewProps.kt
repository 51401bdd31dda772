/*
 * Values one checkbox row needs; a null or empty value hides it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class CheckboxInputViewProps(
    val onValueChanged: (Boolean) -> Unit,
    val title: String,
    val value: String?,
    val isSelected: Boolean
)
