package nz.co.fenrevel.konfigure

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.konfigure.api.OverrideHandler
import nz.co.fenrevel.konfigure.model.ConfigChangeEvent
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * The root registry. An item's value is the one set on the device (kept by [overrideHandler]) if
 * any, else the value of the last of [configSources] that holds its key, else its default. A
 * stored string that does not read as the item's type counts as absent.
 */
open class Config(
    private val configSources: List<ConfigSource>,
    private val overrideHandler: OverrideHandler,
) : ConfigRegistry {

    override val group: String? get() = null

    override val parent: ConfigRegistry? get() = null

    private val items = LinkedHashMap<String, ConfigItem<*>>()

    private val changeEvents = MutableSharedFlow<ConfigChangeEvent<*>>(extraBufferCapacity = 64)

    /** Every registered item, in registration order; a key registered again replaces the first. */
    val configItems: List<ConfigItem<*>>
        get() = synchronized(items) { items.values.toList() }

    /** The items whose value is set on the device. */
    val modifiedItems: List<ConfigItem<*>>
        get() = configItems.filter { overrideHandler.get(it.key) != null }

    /** Changes made on the device, through [set] and [reset]. */
    val changes: Flow<ConfigChangeEvent<*>> get() = changeEvents

    override fun register(item: ConfigItem<*>) {
        synchronized(items) { items[item.key] = item }
    }

    override fun <T : Any> get(item: ConfigItem<T>): T =
        overrideHandler.get(item.key)?.let { item.parse(it) }
            ?: configSources.asReversed().firstNotNullOfOrNull { source ->
                source.getAll()[item.key]?.let { item.parse(it) }
            }
            ?: item.defaultValue

    override fun <T : Any> set(item: ConfigItem<T>, value: T) {
        val oldValue = get(item)
        overrideHandler.set(item.key, item.format(value))
        changeEvents.tryEmit(ConfigChangeEvent(item.key, item.metadata, oldValue, value))
    }

    /** Drops the value set on the device, so the sources and the default apply again. */
    fun <T : Any> reset(item: ConfigItem<T>) {
        val oldValue = get(item)
        overrideHandler.remove(item.key)
        changeEvents.tryEmit(ConfigChangeEvent(item.key, item.metadata, oldValue, get(item)))
    }

    /** Reads [value] as the item's type: numbers and booleans as written, a date as epoch millis. */
    fun <T : Any> ConfigItem<T>.parse(value: String): T? {
        val parsed: Any? = when (valueClass) {
            String::class -> value
            Boolean::class -> value.toBooleanStrictOrNull()
            Int::class -> value.toIntOrNull()
            Long::class -> value.toLongOrNull()
            Float::class -> value.toFloatOrNull()
            Double::class -> value.toDoubleOrNull()
            Date::class -> value.toLongOrNull()?.let { Date(it) }
            else -> null
        }
        @Suppress("UNCHECKED_CAST")
        return parsed as T?
    }

    /** Writes [value] in the form [parse] reads. */
    fun ConfigItem<*>.format(value: Any): String =
        if (value is Date) value.time.toString() else value.toString()
}
