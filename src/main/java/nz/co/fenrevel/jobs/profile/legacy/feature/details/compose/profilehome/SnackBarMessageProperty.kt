/*
 * Gives a Kotlin property reference for JobProfileHomeState.snackBarMessage, whose type comes from
 * the wizard package; get casts its argument to that state, throwing on null or other receivers,
 * and returns the nullable message.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage

@Instrumented
internal object SnackBarMessageProperty : PropertyReference1Impl(
    JobProfileHomeState::class.java,
    "snackBarMessage",
    "getSnackBarMessage()Lnz/co/fenrevel/jobs/profile/legacy/feature/wizard/SnackBarMessage;",
    0
) {
    override operator fun get(it: Any?): SnackBarMessage? {
        return ((it) as JobProfileHomeState).snackBarMessage;
    }
}
