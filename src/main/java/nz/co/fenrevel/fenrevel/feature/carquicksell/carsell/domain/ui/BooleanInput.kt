/*
 * A boolean form input whose display name and flags come from MetadataBase through create.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class BooleanInput constructor(
    override val displayName: String,
    open val isReadOnly: Boolean,
    unavailable: Boolean,
    required: Boolean,
    open val value: Boolean
) : BaseInputField(displayName, isReadOnly, unavailable, required) {

    companion object {
        /**
         * Copies displayName, readOnly, unavailable and required from the metadata; displayName
         * must be non-null, because !! throws NullPointerException otherwise.
         */
        fun create(metadata: MetadataBase, value: Boolean): BooleanInput {
            return BooleanInput(
                displayName = metadata.displayName!!,
                isReadOnly = metadata.readOnly,
                unavailable = metadata.unavailable,
                required = metadata.required,
                value = value
            )
        }
    }
}
