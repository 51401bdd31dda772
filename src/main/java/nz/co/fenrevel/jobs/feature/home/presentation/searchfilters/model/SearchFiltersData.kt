/*
 * Parcelable input for the search-filters row: the Search to show, whether the card is raised
 * (false by default), and a multiCategoryAllowed flag that defaults to true.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

@Instrumented
@Parcelize
data class SearchFiltersData(
    val search: Search,
    val hasElevation: Boolean = false,
    val multiCategoryAllowed: Boolean = true
) : Parcelable
