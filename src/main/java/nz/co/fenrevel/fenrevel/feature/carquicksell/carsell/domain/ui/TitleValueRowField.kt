/*
 * A row holding field metadata and an optional value; only metadata.displayName is passed to
 * BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class TitleValueRowField(val metadata: MetadataBase, val value: String?) : BaseInputField(metadata.displayName)
