/*
 * Maps short job-duration codes to enum values, each of which carries a string resource for
 * display.
 */
package nz.co.fenrevel.jobs.see.all.screen.data

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.see.all.screen.R

@Instrumented
enum class JobDuration(val shortRepresentation: String, @StringRes val resourceId: Int) {
    PERMANENT("PER", R.string.permanent),
    CONTRACT("CT", R.string.contract);

    companion object {
        /**
         * Exact, case-sensitive match: "CT" gives CONTRACT, while "ct", null or any other code
         * gives null.
         */
        fun fromShortRepresentaion(rep: String?): JobDuration? = when (rep) {
            PERMANENT.shortRepresentation -> PERMANENT
            CONTRACT.shortRepresentation -> CONTRACT
            else -> null
        }
    }
}
