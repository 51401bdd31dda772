package nz.co.fenrevel.konfigure.api

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Delegate for a config property of a registry (see [ConfigRegistry.provideDelegate]): registers
 * the item with the registry when the property is declared, then reads (and for a var, writes)
 * its value through the registry. [metadata] is asked once, at registration. Without a [key] the
 * item is kept under the property's name.
 */
class ConfigRegistrar<T : Any>(
    private val key: String?,
    private val defaultValue: T,
    private val metadata: (KProperty<*>) -> ConfigMetadata,
    @Suppress("UNCHECKED_CAST")
    private val valueClass: KClass<T> = defaultValue::class as KClass<T>,
) {

    fun register(
        registry: ConfigRegistry,
        property: KProperty<*>,
    ): ReadWriteProperty<ConfigRegistry, T> {
        val item = ConfigItem(key ?: property.name, defaultValue, metadata(property), valueClass)
        registry.register(item)
        return object : ReadWriteProperty<ConfigRegistry, T> {
            override fun getValue(thisRef: ConfigRegistry, property: KProperty<*>): T =
                thisRef.get(item)

            override fun setValue(thisRef: ConfigRegistry, property: KProperty<*>, value: T) {
                thisRef.set(item, value)
            }
        }
    }
}
