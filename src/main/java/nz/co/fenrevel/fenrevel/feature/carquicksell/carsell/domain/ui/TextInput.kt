/*
 * A text input with a maximum length, a current value and optional helper text. It can be built
 * from StringFieldMetadata through create.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata

/**
 * isReadOnly and isRequired are public properties and are also handed to BaseInputField as its
 * read-only and required arguments.
 */
class TextInput(
        val maxLength: Int,
        override val displayName: String,
        val isReadOnly: Boolean,
        unavailable: Boolean,
        val isRequired: Boolean,
        error: ErrorType?,
        val value: String,
        val helperText: Int?
) : BaseInputField(displayName, isReadOnly, unavailable, isRequired, error) {
    companion object {
        fun create(
                metadata: StringFieldMetadata,
                error: ErrorType? = null,
                value: String,
                helperText: Int? = null
        ): TextInput {
            // requireNotNull throws IllegalArgumentException when metadata.displayName is null.
            // error and helperText default to null, but value has no default. Because value
            // follows the defaulted error, a caller that skips error must pass value by name.
            return TextInput(
                    metadata.maxLength,
                    requireNotNull(metadata.displayName),
                    metadata.readOnly,
                    metadata.unavailable,
                    metadata.required,
                    error,
                    value,
                    helperText)
        }
    }
}
