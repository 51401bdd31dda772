/*
 * Records one point of a salary history series: a date, its display label and the average salary
 * as both a number and a display string, copied from the wrapper model. The display string for the
 * average is private, so callers read the numeric value, while equals, hashCode and toString still
 * cover all four fields.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryHistory as FenreVelSalaryHistory

@Instrumented
class SalaryHistory(
    val salaryDate: Date,
    val salaryDateDisplay: String,
    val averageSalary: Int,
    private val averageSalaryDisplay: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalaryHistory) return false

        // Date equality compares milliseconds, so the same instant matches no matter how each Date
        // was built.
        if (salaryDate != other.salaryDate) return false
        if (salaryDateDisplay != other.salaryDateDisplay) return false
        if (averageSalary != other.averageSalary) return false
        if (averageSalaryDisplay != other.averageSalaryDisplay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = salaryDate.hashCode()
        result = 31 * result + salaryDateDisplay.hashCode()
        result = 31 * result + averageSalary.hashCode()
        result = 31 * result + averageSalaryDisplay.hashCode()
        return result
    }

    override fun toString(): String {
        return "SalaryHistory(" +
                "salaryDate=$salaryDate, " +
                "salaryDateDisplay=$salaryDateDisplay, " +
                "averageSalary=$averageSalary, " +
                "averageSalaryDisplay=$averageSalaryDisplay)"
    }

    companion object {
        /**
         * Copies the four wrapper values in constructor order.
         */
        fun fromWrapper(history: FenreVelSalaryHistory): SalaryHistory {
            return SalaryHistory(
                history.salaryDate,
                history.salaryDateDisplay,
                history.averageSalary,
                history.averageSalaryDisplay
            )
        }
    }
}
