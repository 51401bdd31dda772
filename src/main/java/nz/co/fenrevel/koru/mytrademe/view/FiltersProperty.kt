package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsState

/**
 * Property reference for MyFenrevelListingsState.filters, typed as a Map per its signature string.
 */
@Instrumented
internal object FiltersProperty :
    PropertyReference1Impl(
        MyFenrevelListingsState::class.java,
        "filters",
        "getFilters()Ljava/util/Map;",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as MyFenrevelListingsState).filters
    }
}
