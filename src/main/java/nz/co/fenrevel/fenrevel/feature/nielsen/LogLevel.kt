/*
 * Log levels whose names fill the nol_devDebug config entry.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

internal enum class LogLevel {
    INFO,
    WARNING,
    ERROR,
    DEBUG
}
