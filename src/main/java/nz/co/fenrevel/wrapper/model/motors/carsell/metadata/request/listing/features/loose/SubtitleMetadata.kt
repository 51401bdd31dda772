package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata

/**
 * The subtitle feature's field; text gives its length limit.
 */
class SubtitleMetadata(
    val text: StringFieldMetadata? = null
) : MetadataBase()
