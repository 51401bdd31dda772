/*
 * Enumerates achievement card kinds; WATCHLIST is its only constant.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AchievementType {
    WATCHLIST;
}
