package nz.co.fenrevel.feature.debug.api

/**
 * Turns Android StrictMode on and off for debugging.
 */
interface StrictModeManagerApi {
    fun isEnabled(): Boolean

    fun enable()

    fun disable()

    fun isAvailable(): Boolean
}
