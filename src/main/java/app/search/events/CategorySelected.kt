package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A category picked in the refine category screen: its id path, title and listing count (null
 * when unknown).
 */
@Instrumented
data class CategorySelected(
    val selectedCategory: List<Int>,
    val selectedCategoryTitle: String?,
    val count: Int?
) : NavigationEvent()
