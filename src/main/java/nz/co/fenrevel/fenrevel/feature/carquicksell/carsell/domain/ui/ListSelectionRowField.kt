/*
 * Input field built straight on MetadataBase; it passes the metadata's displayName to
 * BaseInputField and holds an optional string value.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class ListSelectionRowField(
    val metadata: MetadataBase,
    val value: String?) : BaseInputField(metadata.displayName)
