/*
 * Builds a decimal input field from RangeMetadataDecimal. Its min, max and exception go into
 * DecimalBounds, and the display name, read-only, unavailable, required and error state go to
 * BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal

class DecimalInput(
    val decimalBounds: DecimalBounds,
    override val displayName: String,
    val isReadOnly: Boolean,
    unavailable: Boolean,
    val isRequired: Boolean,
    val isCurrency: Boolean,
    error: ErrorType?,
    val value: Double,
    val hintString: Int?,
    val descriptionString: Int?
) : BaseInputField(displayName, isReadOnly, unavailable, isRequired, error) {

    companion object {
        /**
         * A null value, whether passed or defaulted, becomes 0.0, so the stored value is never
         * null. For example, create(metadata, value = null, isCurrency = true) yields 0.0. A null
         * displayName makes requireNotNull throw IllegalArgumentException.
         */
        fun create(
            metadata: RangeMetadataDecimal,
            error: ErrorType? = null,
            value: Double? = 0.0,
            isCurrency: Boolean,
            hintString: Int? = null,
            descriptionString: Int? = null): DecimalInput {
            return DecimalInput(
                DecimalBounds(
                    metadata.min,
                    metadata.max,
                    metadata.exception),
                requireNotNull(metadata.displayName),
                metadata.readOnly,
                metadata.unavailable,
                metadata.required,
                isCurrency,
                error,
                value ?: 0.0,
                hintString,
                descriptionString)
        }
    }
}
