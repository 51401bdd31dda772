package nz.co.fenrevel.topsort.analytics.api.model

/**
 * The bearer token the TopSort events API is called with.
 */
data class TopSortApiEnvironment(
    val token: String,
)
