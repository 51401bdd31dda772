package nz.co.fenrevel.fenrevel.analytics

/**
 * Carries only the screen name and reports no GA4 action.
 */
data class EventJobsSwipeRefreshed constructor(
    val screenName: String
) : Event() {
    override fun toString(): String = "SwipeRefreshed(screenName=$screenName)"
}
