/*
 * Serializes tiers by their display value and picks, from TierItem entries, the first of a tier's
 * ordered steps that is not yet achieved.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Tier(@JsonValue val value: String, private val steps: List<String>) {
    BRONZE("Bronze", listOf()),
    SILVER("Silver", listOf("NextRole", "WorkExperience")),
    GOLD("Gold", listOf("Skills", "WorkPreference", "Summary"));

    // Index of the first step that still has an unachieved item for this tier, or 0 if none
    fun getNextStep(items: List<TierItem>): Int {
        // Items count only if their tier string equals this value and they are NOT_ACHIEVED; e.g.
        // SILVER with an unachieved "WorkExperience" item gives 1.
        val position = steps.indexOfFirst { step ->
            items.filter { it.tier == value && it.achieved == MinimumQuality.NOT_ACHIEVED }
                .map { it.name }
                .contains(step)
        }
        return if (position == -1) {
            0
        } else {
            position
        }
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String) = entries.firstOrNull { it.value == value }
    }
}
