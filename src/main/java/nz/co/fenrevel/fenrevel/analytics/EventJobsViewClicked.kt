package nz.co.fenrevel.fenrevel.analytics

/**
 * Pairs the screen with the clicked view's name, with no GA4 action.
 */
data class EventJobsViewClicked constructor(
    val screenName: String,
    val viewName: String
) : Event() {
    override fun toString(): String = "ViewClicked(screenName=$screenName, viewName=$viewName)"
}
