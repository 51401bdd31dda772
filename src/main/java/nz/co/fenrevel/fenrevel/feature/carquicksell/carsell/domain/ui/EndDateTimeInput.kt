/*
 * Represents an end date and time input. create copies the display name and the read-only,
 * unavailable and required flags from EndAtMetadata, then pairs them with a heading value and a
 * Date.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import java.util.Date

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration.EndAtMetadata

open class EndDateTimeInput(
    val headingRes: Int,
    override val displayName: String,
    val isReadOnly: Boolean,
    unavailable: Boolean,
    required: Boolean,
    open val value: Date
) : BaseInputField(displayName, isReadOnly, unavailable, required) {

    companion object {
        /**
         * The !! throws NullPointerException when the metadata has no displayName. No error
         * argument is given to the base class.
         */
        fun create(
            headingRes: Int,
            metadata: EndAtMetadata,
            value: Date) =
            EndDateTimeInput(
                headingRes,
                metadata.displayName!!,
                metadata.readOnly,
                metadata.unavailable,
                metadata.required,
                value
            )
    }
}
