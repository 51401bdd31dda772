/*
 * Carries a switch row's title, state, read-only flag and callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

data class BooleanInputViewProps(
        val onBooleanValueChanged: (Boolean) -> Unit,
        val title: String,
        val isReadOnly: Boolean,
        val value: Boolean
)
