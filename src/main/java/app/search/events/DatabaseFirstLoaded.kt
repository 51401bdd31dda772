/*
 * Carries a category and its subcategories, which the reducer turns into a root row and rows
 * without counts.
 */
package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
data class DatabaseFirstLoaded(
    val category: Category,
    val subcategories: List<Category>
) : NavigationEvent() {
}
