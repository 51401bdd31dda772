package nz.co.fenrevel.jobs.home.compose.landing

/**
 * Represents a consolidated space for the actions available from the pill shortcuts
 */
data class JobsHomeScreenPillActions(
    val openSalaryGuide: () -> Unit,
    val openSavedSearches: () -> Unit,
    val openJobsProfile: () -> Unit,
    val openAppliedJobs: () -> Unit,
)
