package nz.co.fenrevel.jobs.feature.home.model

/**
 * How far the member's jobs profile is filled in: none yet, started but missing required details,
 * or complete.
 */
enum class JobProfileStates {
    NotPresent,
    Incomplete,
    Complete
}
