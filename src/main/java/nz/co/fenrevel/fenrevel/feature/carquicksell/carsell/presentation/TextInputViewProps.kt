/*
 * One text field's content, limits, flags, error and callback, built by the model on each bind.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class TextInputViewProps(
    val onTextValueChanged: (String) -> Unit,
    val maxLength: Int,
    val title: String,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val error: ErrorType?,
    val value: String,
    val helperText: Int?
)
