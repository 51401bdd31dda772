/*
 * Supplies the achievement section's view type and builds its card from the config value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.SectionDelegate

@Instrumented
class AchievementSectionDelegate(private val configValue: String) :
    SectionDelegate<Achievement> {

    override val type: Int = 42

    /**
     * Not cached: each read reparses configValue.
     */
    override val data: Achievement?
        get() = retrieveAchievementType(configValue)
}
