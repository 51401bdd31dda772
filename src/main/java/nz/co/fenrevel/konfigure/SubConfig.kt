package nz.co.fenrevel.konfigure

import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * A named part of a config: its items are listed under [group] and are kept and read by the
 * registry it is nested in.
 */
abstract class SubConfig(final override val parent: ConfigRegistry) : ConfigRegistry {

    abstract override val group: String

    override fun register(item: ConfigItem<*>) = parent.register(item)

    override fun <T : Any> get(item: ConfigItem<T>): T = parent.get(item)

    override fun <T : Any> set(item: ConfigItem<T>, value: T) = parent.set(item, value)
}
