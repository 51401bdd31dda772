/*
 * Wraps JobsProfileHomeActivity.onCTAClick as a bound Kotlin function reference taking one
 * JobProfile.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
internal class OnCtaClickReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    JobsProfileHomeActivity::class.java,
    "onCTAClick",
    "onCTAClick(Lnz/co/fenrevel/wrapper/model/JobProfile;)V",
    0
) , Function1<JobProfile, Unit> {
    /**
     * The constructor's receiver is cast on each call, so a wrong receiver throws here, not when
     * built.
     */
    override fun invoke(profile: JobProfile) {
        ((receiver) as JobsProfileHomeActivity).onCTAClick(profile);
    }
}
