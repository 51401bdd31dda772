/*
 * Reads the uiEvent property from a SavedSearchesState through a property reference object, so
 * code holding this reference gets that state's current event.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
private object SavedSearchUiEventGetter :
    PropertyReference1Impl(
        SavedSearchesState::class.java, "uiEvent",
        "getUiEvent()Lnz/co/fenrevel/jobs/home/savedsearch/SavedSearchesUIEvent;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesState).uiEvent
    }
}
