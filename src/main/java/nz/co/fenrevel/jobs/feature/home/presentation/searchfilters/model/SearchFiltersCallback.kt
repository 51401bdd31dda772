/*
 * Holds the three no-argument handlers the search-filters row calls when the search button,
 * location selector or category selector is tapped.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SearchFiltersCallback(
    val onSearch: () -> Unit,
    val onClickLocationSelector: () -> Unit,
    val onClickCategorySelector: () -> Unit
)
