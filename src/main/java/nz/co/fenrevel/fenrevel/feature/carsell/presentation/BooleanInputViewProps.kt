/*
 * Values one switch row needs, built fresh on each model bind.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

data class BooleanInputViewProps(
    val onBooleanValueChanged: (Boolean) -> Unit,
    val title: String,
    val isReadOnly: Boolean,
    val value: Boolean
)
