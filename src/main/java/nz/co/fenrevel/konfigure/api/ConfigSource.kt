package nz.co.fenrevel.konfigure.api

/**
 * A source of remote values, as strings by key.
 */
interface ConfigSource {
    fun getAll(): Map<String, String>
}
