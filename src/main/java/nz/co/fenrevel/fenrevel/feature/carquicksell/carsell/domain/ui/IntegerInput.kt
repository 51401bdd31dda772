/*
 * Builds an integer input field from RangeMetadataInt32. Its min, max and exception are wrapped in
 * IntegerBounds, and the display name, flags and error go to BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32

class IntegerInput(
    val integerBounds: IntegerBounds,
    override val displayName: String,
    val isReadOnly: Boolean,
    unavailable: Boolean,
    val isRequired: Boolean,
    error: ErrorType?,
    val value: Int?,
    val hintRes: Int?
) : BaseInputField(displayName, isReadOnly, unavailable, isRequired, error) {

    companion object {
        /**
         * Unlike DecimalInput, integer has no default and a null stays null, so the value may be
         * absent. A null displayName makes requireNotNull throw IllegalArgumentException.
         */
        fun create(
            metadata: RangeMetadataInt32,
            error: ErrorType? = null,
            integer: Int?,
            hintRes: Int? = null): IntegerInput {
            return IntegerInput(
                IntegerBounds(metadata.min, metadata.max, metadata.exception),
                requireNotNull(metadata.displayName),
                metadata.readOnly,
                metadata.unavailable,
                metadata.required,
                error,
                integer,
                hintRes)
        }
    }
}
