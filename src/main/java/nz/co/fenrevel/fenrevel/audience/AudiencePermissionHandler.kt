package nz.co.fenrevel.fenrevel.audience

/**
 * Implementations gate all audience tracking, so this should return false whenever consent or
 * config forbids it.
 */
interface AudiencePermissionHandler {
    /**
     * Whether the user can currently be tracked by an Audience Analytics partner
     */
    fun isTrackingPermitted(): Boolean
}
