package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields

/**
 * A field chosen from a list: each option's label and the value it stands for.
 */
class OptionsFieldMetadata<T>(
    val options: List<FieldOption<T>>? = null
) : MetadataBase()

data class FieldOption<T>(
    val display: String? = null,
    val value: T? = null
)
