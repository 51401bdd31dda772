package nz.co.fenrevel.konfigure.model

import kotlin.reflect.KClass

/**
 * One registered setting: its remote key, the value used when no source holds it, its metadata
 * and the type its string values are read as.
 */
data class ConfigItem<T : Any>(
    val key: String,
    val defaultValue: T,
    val metadata: ConfigMetadata,
    val valueClass: KClass<T>,
)
