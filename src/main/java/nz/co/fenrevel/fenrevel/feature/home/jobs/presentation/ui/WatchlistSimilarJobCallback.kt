/*
 * Exposes the fragment's onWatchlistSimilarJob as a (JobsHomeSimilarJobListingSummary) -> Unit,
 * passing each summary to the bound JobsHomeFragment.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobListingSummary

@Instrumented
internal class WatchlistSimilarJobCallback(receiver: Any) : FunctionReferenceImpl(1, receiver, JobsHomeFragment::class.java, "onWatchlistSimilarJob", "onWatchlistSimilarJob(Lnz/co/fenrevel/jobs/feature/home/model/JobsHomeSimilarJobListingSummary;)V", 0), (JobsHomeSimilarJobListingSummary) -> Unit {
    /**
     * The cast runs on every call, so a receiver that is not a JobsHomeFragment throws
     * ClassCastException here rather than when the object is constructed.
     */
    override fun invoke(summary: JobsHomeSimilarJobListingSummary) {
        (receiver as JobsHomeFragment).onWatchlistSimilarJob(summary)
    }
}
