/*
 * Bundles the four callbacks for see-all, location dialog, category dialog and search-bar clicks
 * into one data class value.
 */
package nz.co.fenrevel.jobs.home.compose

import nz.co.fenrevel.search.info.SearchInfoJobs

data class SearchCellActions(
    val onSeeAllJobs: () -> Unit,
    val openLocationDialog:
        (
        searchInfoJobs: SearchInfoJobs,
        locationHierarchyLevel: Int,
        resetChildren: Boolean
        ) -> Unit,
    val openCategoryDialog: (searchInfoJobs: SearchInfoJobs) -> Unit,
    val onSearchBarClick: () -> Unit,
)
