package nz.co.fenrevel.konfigure.api

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * Holds config items and answers their values. A [nz.co.fenrevel.konfigure.Config] is the root;
 * sub-configs nest under it and hand their items up to it.
 */
interface ConfigRegistry {
    /** The name this registry's items are listed under; null for the root. */
    val group: String?

    /** The registry this one is nested in; null for the root. */
    val parent: ConfigRegistry?

    fun register(item: ConfigItem<*>)

    /** The item's current value: a value set on the device, else a source's value, else its default. */
    fun <T : Any> get(item: ConfigItem<T>): T

    /** Sets the item's value on the device; it wins over the sources until reset. */
    fun <T : Any> set(item: ConfigItem<T>, value: T)

    /**
     * Makes `val x by ConfigRegistrar(...)` register its item with this registry. Declared here
     * rather than on the registrar so it is also found when the registrar is the result of a
     * lambda, e.g. `by metadata.let { ConfigRegistrar(...) }`.
     */
    operator fun <T : Any> ConfigRegistrar<T>.provideDelegate(
        thisRef: ConfigRegistry,
        property: KProperty<*>,
    ): ReadWriteProperty<ConfigRegistry, T> = register(thisRef, property)
}
