/*
 * Maps short job-type codes to enum values, each of which carries a string resource for display.
 */
package nz.co.fenrevel.jobs.see.all.screen.data

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.see.all.screen.R

@Instrumented
enum class JobType(val shortRepresentation: String, @StringRes val resourceId: Int) {
    FULL_TIME("FT", R.string.full_time),
    PART_TIME("PT", R.string.part_time);

    companion object {
        /**
         * Exact, case-sensitive match: "PT" gives PART_TIME, while "pt", null or any other code
         * gives null.
         */
        fun fromShortRepresentaion(rep: String?): JobType?  = when (rep) {
            FULL_TIME.shortRepresentation -> FULL_TIME
            PART_TIME.shortRepresentation -> PART_TIME
            else -> null
        }
    }
}
