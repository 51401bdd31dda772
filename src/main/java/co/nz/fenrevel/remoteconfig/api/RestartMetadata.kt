package co.nz.fenrevel.remoteconfig.api

/**
 * Marks config metadata whose changes require a restart.
 */
interface RestartMetadata {
    /**
     * When true, a change to this value only takes effect after a restart.
     */
    val requiresRestart: Boolean
}
