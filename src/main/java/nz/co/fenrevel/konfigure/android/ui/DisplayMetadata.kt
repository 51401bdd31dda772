package nz.co.fenrevel.konfigure.android.ui

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * What the config screen shows for an item: the group it is listed under, its title and its
 * description.
 */
interface DisplayMetadata : ConfigMetadata {
    val group: String
    val title: String
    val description: String

    companion object {
        /**
         * Metadata for [property] of [registry], listed under [group] or, when that is null, under
         * the registry's qualified group.
         */
        fun from(
            @Suppress("UNUSED_PARAMETER") property: KProperty<*>,
            registry: ConfigRegistry,
            group: String?,
            title: String,
            description: String,
        ): DisplayMetadata {
            val displayGroup = group ?: registry.qualifiedGroup.orEmpty()
            return object : DisplayMetadata {
                override val group: String = displayGroup
                override val title: String = title
                override val description: String = description
            }
        }
    }
}
