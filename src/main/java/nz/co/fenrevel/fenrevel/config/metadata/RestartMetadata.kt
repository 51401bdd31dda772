/*
 * Read-only flag that trackRestartRequired checks to decide whether a config change needs a
 * restart.
 */
package nz.co.fenrevel.fenrevel.config.metadata

interface RestartMetadata {
    val requiresRestart: Boolean
}
