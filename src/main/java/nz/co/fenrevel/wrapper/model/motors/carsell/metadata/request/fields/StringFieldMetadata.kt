package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields

/**
 * A text field and its longest allowed length.
 */
class StringFieldMetadata(
    val maxLength: Int = 0
) : MetadataBase()
