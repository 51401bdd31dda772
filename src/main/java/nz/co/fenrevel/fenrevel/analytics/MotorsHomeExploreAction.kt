/*
 * Analytics actions for the motors home explore screen, mapped to event names.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class MotorsHomeExploreAction(override val actionName: String) : GA4Action {
    CategorySelected("category_selected"),
    ArticleViewed("article_viewed")
}
