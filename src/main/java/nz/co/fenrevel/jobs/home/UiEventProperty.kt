/*
 * Reflective property reference that reads uiEvent from a JobsSearchFilterState, shared as one
 * singleton object.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
internal object UiEventProperty : PropertyReference1Impl(JobsSearchFilterState::class.java,
        "uiEvent", "getUiEvent()Lnz/co/fenrevel/jobs/home/SearchUIEvent;", 0) {
    /**
     * The cast fails for any receiver that is not a JobsSearchFilterState.
     */
    override fun get(receiver: Any?): Any? = (receiver as JobsSearchFilterState).uiEvent
}
