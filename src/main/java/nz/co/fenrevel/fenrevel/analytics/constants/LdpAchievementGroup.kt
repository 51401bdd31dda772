package nz.co.fenrevel.fenrevel.analytics.constants

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A/B test group configuration for achievements on the Listing Details Page.
 * - [Watchlist] - Watchlist achievements group
 * - [None] - No achievements
 */
@Instrumented
sealed class LdpAchievementGroup {
    object Watchlist : LdpAchievementGroup()
    object None : LdpAchievementGroup()

    companion object {
        /**
         * Matching is case-sensitive after trimming; "control" and any unknown value both give
         * None.
         */
        fun fromConfigValue(configValue: String): LdpAchievementGroup {
            return when (configValue.trim()) {
                "watchlistAchievement" -> Watchlist
                "control" -> None
                else -> None
            }
        }
    }
}
