package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

/**
 * @param onTextValueChanged called when the text value is changed
 * @param maxLength max length of the input
 * @param title used as the hint for the text field
 * @param isRequired is the title converted to a hint, or is it an optional hint
 * @param isReadOnly whether the text field should be disabled or not
 *
 * @param value initial value of the text field
 * @param error error from validation
 * @param helperText show some extra info with the field. Remove if null
 */
internal data class TextInputViewProps(
        val onTextValueChanged: (String) -> Unit,
        val maxLength: Int,
        val title: String,
        val isRequired: Boolean,
        val isReadOnly: Boolean,
        val error: ErrorType?,
        val value: String,
        @StringRes val helperText: Int?
)
