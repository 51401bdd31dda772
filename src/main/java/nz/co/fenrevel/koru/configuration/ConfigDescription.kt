package nz.co.fenrevel.koru.configuration

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Metadata for a Koru entry shown with [title] and [description] in this registry's group; it
 * needs no restart and is no experimental feature.
 */
internal fun ConfigRegistry.ConfigDescription(
    title: String,
    description: String,
): (KProperty<*>) -> ConfigMetadata {
    val metadata = KoruSubConfigEntry(
        requiresRestart = false,
        isExperimentalFeature = false,
        title = title,
        description = description,
        registry = this,
    )
    return { metadata }
}
