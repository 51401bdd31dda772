package nz.co.fenrevel.konfigure.api

/**
 * Keeps the values set on the device, as strings by key; a kept value wins over every source.
 */
interface OverrideHandler {
    /** The value set for [key], or null when none is set. */
    fun get(key: String): String?

    fun set(key: String, value: String)

    /** Drops the value set for [key], so the sources and the default apply again. */
    fun remove(key: String)
}
