package nz.co.fenrevel.propertytrackhome.data.model

/**
 * Homes suggested for tracking, with the heading shown above them.
 */
data class TrackedHomeSuggestions(
    val title: String,
    val subtitle: String,
    val suggestions: List<TrackedHomeSuggestion>,
)
