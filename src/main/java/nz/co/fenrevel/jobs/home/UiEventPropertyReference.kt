/*
 * Exposes uiEvent of JobsSearchFilterState as a reflective one-argument property reference.
 */
package nz.co.fenrevel.jobs.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object UiEventPropertyReference : PropertyReference1Impl(
    JobsSearchFilterState::class.java, "uiEvent", "getUiEvent()Lnz/co/fenrevel/jobs/home/SearchUIEvent;", 0
) {
    /**
     * Any receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as JobsSearchFilterState).uiEvent
    }
}
