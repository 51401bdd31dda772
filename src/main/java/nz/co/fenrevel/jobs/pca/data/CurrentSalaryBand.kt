/*
 * Carries one salary band: low, average and high figures, each paired with a ready-made display
 * string, plus a change percentage, built from the wrapper model by fromWrapper. The raw integer
 * amounts are private, so callers read only the display strings and the percentage, yet equals,
 * hashCode and toString still cover all seven values.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.salaryinsights.CurrentSalaryBand as FenreVelCurrentSalaryBand

@Instrumented
class CurrentSalaryBand(
    private val lowSalary: Int,
    val lowSalaryDisplay: String,
    private val averageSalary: Int,
    val averageSalaryDisplay: String,
    private val highSalary: Int,
    val highSalaryDisplay: String,
    val changePercentage: Int
) {
    companion object {
        /**
         * Maps each wrapper field to the constructor argument of the same name, in the same order.
         * Swapping two Int or two String arguments here would still compile, so keep the order
         * aligned with the constructor.
         */
        fun fromWrapper(salaryBand: FenreVelCurrentSalaryBand): CurrentSalaryBand {
            return CurrentSalaryBand(
                salaryBand.lowSalary,
                salaryBand.lowSalaryDisplay,
                salaryBand.averageSalary,
                salaryBand.averageSalaryDisplay,
                salaryBand.highSalary,
                salaryBand.highSalaryDisplay,
                salaryBand.changePercentage
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentSalaryBand) return false

        if (lowSalary != other.lowSalary) return false
        if (lowSalaryDisplay != other.lowSalaryDisplay) return false
        if (averageSalary != other.averageSalary) return false
        if (averageSalaryDisplay != other.averageSalaryDisplay) return false
        if (highSalary != other.highSalary) return false
        if (highSalaryDisplay != other.highSalaryDisplay) return false
        if (changePercentage != other.changePercentage) return false

        return true
    }

    /**
     * Combines the same seven fields that equals compares, in the same order, so equal bands
     * always share a hash code.
     */
    override fun hashCode(): Int {
        var result = lowSalary.hashCode()
        result = 31 * result + lowSalaryDisplay.hashCode()
        result = 31 * result + averageSalary.hashCode()
        result = 31 * result + averageSalaryDisplay.hashCode()
        result = 31 * result + highSalary.hashCode()
        result = 31 * result + highSalaryDisplay.hashCode()
        result = 31 * result + changePercentage.hashCode()
        return result
    }

    /**
     * Includes the private raw amounts, so logged output shows them even though callers cannot
     * read them.
     */
    override fun toString(): String {
        return "CurrentSalaryBand(" +
                "lowSalary=$lowSalary, " +
                "lowSalaryDisplay=$lowSalaryDisplay, " +
                "averageSalary=$averageSalary, " +
                "averageSalaryDisplay=$averageSalaryDisplay, " +
                "highSalary=$highSalary, " +
                "highSalaryDisplay=$highSalaryDisplay, " +
                "changePercentage=$changePercentage)"
    }
}
