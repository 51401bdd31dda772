package nz.co.fenrevel.propertytrackhome.data.model

/**
 * Tracked homes grouped by the reason they are tracked for.
 */
data class TrackedHomeGroup(
    val displayTitle: String,
    val displayShortTitle: String?,
    val reasonKey: String,
    val trackedHomes: List<TrackedHome>,
)
