package nz.co.fenrevel.konfigure.model

/**
 * Sent when an item's value is changed or reset from the device, with the value it had before and
 * the value it has now.
 */
data class ConfigChangeEvent<T : Any>(
    val key: String,
    val metadata: ConfigMetadata,
    val oldValue: T,
    val newValue: T,
)
