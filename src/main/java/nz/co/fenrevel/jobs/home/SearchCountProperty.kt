/*
 * Reflective property reference that reads searchCount from a JobsSearchFilterState, shared as one
 * singleton object.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object SearchCountProperty : PropertyReference1Impl(JobsSearchFilterState::class.java,
        "searchCount", "getSearchCount()Ljava/lang/Integer;", 0) {
    /**
     * The cast fails for any receiver that is not a JobsSearchFilterState.
     */
    override fun get(receiver: Any?): Any? = (receiver as JobsSearchFilterState).searchCount
}
