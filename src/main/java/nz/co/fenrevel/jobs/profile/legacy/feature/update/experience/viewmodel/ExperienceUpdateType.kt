/*
 * Lists the kinds of work-experience update, each with a numeric id, and maps an id back to its
 * value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ExperienceUpdateType(val id: Int) {
    ADD(0),
    EDIT(1),
    DELETE(2),
    CHANGED(3);

    companion object {
        /**
         * Any id other than 0, 1 or 2 falls through to CHANGED, so both 3 and an unknown id such
         * as 7 return CHANGED.
         */
        fun getExperienceUpdateTypeFromId(id: Int) = when (id) {
            0 -> ADD
            1 -> EDIT
            2 -> DELETE
            else -> CHANGED
        }
    }
}
