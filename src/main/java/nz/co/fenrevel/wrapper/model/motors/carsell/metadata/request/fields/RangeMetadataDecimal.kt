package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields

/**
 * A decimal field and its range; exception is a value allowed outside it.
 */
class RangeMetadataDecimal(
    val min: Double = 0.0,
    val max: Double = Double.MAX_VALUE,
    val exception: Double? = null
) : MetadataBase()
