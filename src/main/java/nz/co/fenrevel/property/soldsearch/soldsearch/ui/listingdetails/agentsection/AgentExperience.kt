/*
 * Represents agent experience as years-and-months or Unknown; fromYearMonth picks the case from
 * nullable parts.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

sealed class AgentExperience {
    data class Experience(val years: Int, val months: Int) : AgentExperience() {
        override fun toString(): String = "${years}y ${months}m"
    }
    data object Unknown : AgentExperience()

    companion object {
        fun fromYearMonth(year: Int?, month: Int?): AgentExperience {
            if (year == null && month == null) return Unknown
            // A single missing part becomes zero: (3, null) gives "3y 0m".
            return Experience(year ?: 0, month ?: 0)
        }
    }
}
