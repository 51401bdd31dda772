package nz.co.fenrevel.fenrevel.fragment.mapsearch

/**
 * Outcome of a permission request that was not granted.
 */
enum class PermissionType {
    /**
     * Request refused outright, or refused with a rationale to show.
     */
    DENIED, RATIONALE
}
