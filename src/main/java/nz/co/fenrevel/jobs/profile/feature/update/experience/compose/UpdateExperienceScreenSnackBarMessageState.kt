/*
 * Singleton property reference that reads the snackbarMessage SnackBarMessage from an
 * UpdateExperienceState.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceState

internal object UpdateExperienceScreenSnackBarMessageState : PropertyReference1Impl(
    UpdateExperienceState::class.java,
    "snackbarMessage",
    "getSnackbarMessage()Lnz/co/fenrevel/jobs/profile/feature/wizard/SnackBarMessage;",
    0,
) {
    /**
     * The receiver is cast unchecked, so passing anything but an UpdateExperienceState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as UpdateExperienceState).snackbarMessage
}
