/*
 * A checkbox input whose display name comes from metadata; title, nullable value and isSelected
 * are set per instance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class CheckboxField constructor(
    metadata: MetadataBase,
    val title: String,
    val value: String?,
    val isSelected: Boolean
) : BaseInputField(metadata.displayName)
