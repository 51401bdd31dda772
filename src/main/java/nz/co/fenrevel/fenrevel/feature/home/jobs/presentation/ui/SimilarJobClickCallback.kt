/*
 * Adapts the fragment's onClickSimilarJob into a (String) -> Unit, and the string given to invoke
 * is passed on as the job id without any checks.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class SimilarJobClickCallback(receiver: Any) : FunctionReferenceImpl(1, receiver, JobsHomeFragment::class.java, "onClickSimilarJob", "onClickSimilarJob(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(jobId: String) {
        (receiver as JobsHomeFragment).onClickSimilarJob(jobId)
    }
}
