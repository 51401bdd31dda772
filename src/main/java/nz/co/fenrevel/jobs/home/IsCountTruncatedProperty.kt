/*
 * Reflective property reference that reads isCountTruncated from a JobsSearchFilterState, shared
 * as one object across all receivers.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object IsCountTruncatedProperty : PropertyReference1Impl(JobsSearchFilterState::class.java,
        "isCountTruncated", "isCountTruncated()Ljava/lang/Boolean;", 0) {
    /**
     * The cast fails for any receiver that is not a JobsSearchFilterState.
     */
    override fun get(receiver: Any?): Any? = (receiver as JobsSearchFilterState).isCountTruncated
}
