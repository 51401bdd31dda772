package nz.co.fenrevel.jobs.profile.api.objects

/**
 * A profile tier by its name as the profile API writes it, with the steps towards it in order.
 */
enum class Tier(val value: String, private val steps: List<String>) {
    BRONZE("Bronze", listOf()),
    SILVER("Silver", listOf("NextRole", "WorkExperience")),
    GOLD("Gold", listOf("Skills", "WorkPreference", "Summary"));

    // Index of the first step of this tier that still has an item not achieved, or 0 if none
    fun getNextStep(items: List<TierItem>): Int {
        val position = steps.indexOfFirst { step ->
            items.filter { it.tier == value && it.achieved == MinimumQuality.NOT_ACHIEVED }
                .map { it.name }
                .contains(step)
        }
        return if (position == -1) 0 else position
    }

    companion object {
        fun fromString(value: String) = entries.firstOrNull { it.value == value }
    }
}
