/*
 * A radio-button input whose options each pair a RadioInputIdentifier with a Boolean. It can be
 * built from MetadataBase through create, which copies the metadata's display name and its
 * readOnly, unavailable and required flags.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class RadioInput(
        open val title: Int?,
        open val options: List<Pair<RadioInputIdentifier, Boolean>>,
        override val displayName: String,
        readOnly: Boolean,
        unavailable: Boolean,
        required: Boolean,
        error: ErrorType?
) : BaseInputField(displayName, readOnly, unavailable, required, error) {
    companion object {
        fun create(
                metadata: MetadataBase,
                title: Int?,
                options: List<Pair<RadioInputIdentifier, Boolean>>,
                error: ErrorType? = null): RadioInput {
            // The !! on metadata.displayName throws NullPointerException when the metadata has no
            // display name. So create only works for metadata with a display name. error defaults
            // to null when the caller omits it.
            return RadioInput(
                    title,
                    options,
                    metadata.displayName!!,
                    metadata.readOnly,
                    metadata.unavailable,
                    metadata.required,
                    error)
        }
    }
}
