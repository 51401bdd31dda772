package nz.co.fenrevel.konfigure.extensions

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import kotlin.reflect.KClass
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * The registry's group preceded by the groups of the registries it is nested in, joined with
 * dots; null when none of them has a group.
 */
val ConfigRegistry.qualifiedGroup: String?
    get() {
        val parentGroup = parent?.qualifiedGroup
        val ownGroup = group
        return when {
            parentGroup == null -> ownGroup
            ownGroup == null -> parentGroup
            else -> "$parentGroup.$ownGroup"
        }
    }

/**
 * Registers an item of this registry under [key] (the property's name when null), shown with
 * [title] and [description] in this registry's qualified group.
 */
inline fun <reified T : Any> ConfigRegistry.config(
    key: String?,
    default: T,
    title: String,
    description: String,
    requiresRestart: Boolean = false,
    isExperimentalFeature: Boolean = false,
): ConfigRegistrar<T> =
    config(key, default, title, description, requiresRestart, isExperimentalFeature, T::class)

/**
 * Registers an item of this registry under [key], described by [metadata].
 */
inline fun <reified T : Any> ConfigRegistry.config(
    key: String?,
    default: T,
    metadata: ConfigMetadata,
): ConfigRegistrar<T> = ConfigRegistrar(key, default, { metadata }, T::class)

@PublishedApi
internal fun <T : Any> ConfigRegistry.config(
    key: String?,
    default: T,
    title: String,
    description: String,
    requiresRestart: Boolean,
    isExperimentalFeature: Boolean,
    valueClass: KClass<T>,
): ConfigRegistrar<T> {
    val metadata = object : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
        override val requiresRestart: Boolean = requiresRestart
        override val isExperimentalFeature: Boolean = isExperimentalFeature
        override val title: String = title
        override val description: String = description
        override val group: String = this@config.qualifiedGroup.orEmpty()
    }
    return ConfigRegistrar(key, default, { metadata }, valueClass)
}
