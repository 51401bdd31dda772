/*
 * Holds four no-argument callbacks together as one immutable data value.
 */
package nz.co.fenrevel.jobs.home.compose

data class JobsHomeScreenPillActions(
    val openSalaryGuide: () -> Unit,
    val openSavedSearches: () -> Unit,
    val openJobsProfile: () -> Unit,
    val openAppliedJobs: () -> Unit,
)
