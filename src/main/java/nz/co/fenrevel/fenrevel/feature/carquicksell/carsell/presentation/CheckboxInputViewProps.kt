/*
 * Carries values from CheckboxInputEpoxyModel to CheckboxInputViewHolder.bind, which hides the row
 * when value is null or empty.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class CheckboxInputViewProps(
    val onValueChanged: (Boolean) -> Unit,
    val title: String,
    val value: String? = null,
    val isSelected: Boolean
)
