package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.BrazeEvent
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.fenrevel.analytics.util.CategoryMapUtil

@Instrumented
data class Started(
    val categoryState: CategoryState?,
    val title: String?
) : Event(), BrazeEvent {
    /**
     * Category entries go in first, so a non-null title replaces any "title" key that the category
     * map already holds.
     */
    override fun getBrazeData(): Map<String, Any> = buildMap {
        CategoryMapUtil.getCategoryMap(categoryState).let(::putAll)
        // A null title adds no key at all, rather than a null value.
        title?.let {
            put(
                key = "title",
                value = it,
            )
        }
    }
}
