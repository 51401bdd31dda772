package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.common.data.SearchType

/**
 * The [SearchType] passed in to [MySearchesFragment].
 */
val MySearchesFragment.searchType: SearchType
    get() = arguments!!.getSerializable("search_type") as SearchType
