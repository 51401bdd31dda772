package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields

/**
 * A whole-number field and its range; exception is a value allowed outside it.
 */
class RangeMetadataInt32(
    val min: Int = 0,
    val max: Int = Int.MAX_VALUE,
    val exception: Int? = null
) : MetadataBase()
