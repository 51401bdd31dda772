/*
 * Binds a view model as a no-argument function reference, so callers can trigger
 * onSeeAllJobsClicked through a plain Function0.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class SeeAllJobsClicked(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, JobsSearchFilterViewModel::class.java,
    "onSeeAllJobsClicked", "onSeeAllJobsClicked()V", 0), kotlin.jvm.functions.Function0<Unit> {
        override fun invoke() {
            this.invokeReceiver()
        }

        /**
         * Uses the inherited bound receiver, which must be a JobsSearchFilterViewModel or the cast
         * fails.
         */
        fun invokeReceiver() {
            ( receiver as JobsSearchFilterViewModel).onSeeAllJobsClicked()
        }
    }
