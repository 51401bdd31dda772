package nz.co.fenrevel.wrapper.network.util

/**
 * The kind of network the device is on.
 */
enum class NetworkConnectionType {
    NONE,
    WIFI,
    CELLULAR,
    OTHER
}
