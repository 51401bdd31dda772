/*
 * GA4Action constants for explore interactions on the motors home, each with a fixed actionName.
 * ValueMyCarCardTapped logs the generic "tapped".
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MotorsHomeExploreAction : GA4Action {
    CategorySelected {
        override val actionName: String = "category_selected"
    },
    ArticleViewed {
        override val actionName: String = "article_viewed"
    },
    ValueMyCarCardTapped {
        override val actionName: String = "tapped"
    }
}
