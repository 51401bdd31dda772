/*
 * Carries one immutable Boolean setting, savedSearchCellFirst, as a value.
 */
package nz.co.fenrevel.jobs.home.compose.landing

data class JobsHomeContentConfig(
    val savedSearchCellFirst: Boolean,
)
