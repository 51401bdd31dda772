/*
 * Singleton property reference that reads the boolean illFillThisOutLater flag from an
 * UpdateExperienceState.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceState

internal object UpdateExperienceScreenIllFillThisOutLater : PropertyReference1Impl(
    UpdateExperienceState::class.java,
    "illFillThisOutLater",
    "getIllFillThisOutLater()Z",
    0,
) {
    /**
     * Unchecked cast, so a foreign receiver throws ClassCastException; the boolean comes back
     * boxed.
     */
    override fun get(receiver: Any?): Any? = (receiver as UpdateExperienceState).illFillThisOutLater
}
