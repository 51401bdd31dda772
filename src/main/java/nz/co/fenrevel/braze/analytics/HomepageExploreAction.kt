/*
 * Lists the homepage explore actions, each logged by its lowercase action name.
 */
package nz.co.fenrevel.braze.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class HomepageExploreAction(
    override val actionName: String,
) : GA4Action {
    SWIPE("swipe"),
    VIEW("view"),
}
