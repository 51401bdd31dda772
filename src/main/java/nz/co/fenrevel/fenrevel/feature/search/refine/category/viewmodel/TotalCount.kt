/*
 * Immutable value that pairs an integer count with a truncation flag.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class TotalCount(
        val count: Int,
        val isCountTruncated: Boolean
)
