package nz.co.fenrevel.propertytrackhome.data

/**
 * Remote-config values for the track-property sheet: the reason keys pinned at the top of the
 * list, and the text shown above it.
 */
data class TrackPropertyConfig(
    val suggestedReasonKeys: List<String>,
    val trackingText: String,
)
