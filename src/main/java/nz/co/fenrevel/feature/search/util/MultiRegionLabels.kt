/*
 * Holds four fixed string keys in a single read-only set.
 */
package nz.co.fenrevel.feature.search.util

import kotlin.collections.setOf

val multiRegionTitlesToIgnoreForRecentSearch = setOf(
    "use_new_location_search",
    "region_ids",
    "district_ids",
    "suburb_ids"
)
