package nz.co.fenrevel.feature.search.extensions

import android.content.Context
import nz.co.fenrevel.feature.search.R

/**
 * Parses a comma-separated list of whole numbers, skipping entries that are not numbers, so a
 * malformed remote value gives the valid positions rather than an error; "12" gives [12].
 */
fun String.toListOfIntSafely(): List<Int> = split(",").mapNotNull { it.trim().toIntOrNull() }

/**
 * The member id a member search was started with, or null when it is not a member id (a positive
 * whole number).
 */
fun discernMemberId(memberId: String?): Int? = memberId?.trim()?.toIntOrNull()?.takeIf { it > 0 }

/**
 * The search's result count as the filter sheet's footer and the result header show it; a
 * truncated count reads as "at least" the number given.
 */
fun formatSearchResultsCount(context: Context, count: Int, isCountTruncated: Boolean): String =
    if (isCountTruncated) {
        String.format(context.resources.getString(R.string.search_results_listing_count_truncated), count)
    } else {
        context.resources.getQuantityString(R.plurals.search_results_listing_count, count, count)
    }
