/*
 * Holds an achievement card's type plus its drawable and string resource ids.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Achievement(
    val type: AchievementType,
    val icon: Int,
    val titleText: Int,
    val contentText: Int
)
