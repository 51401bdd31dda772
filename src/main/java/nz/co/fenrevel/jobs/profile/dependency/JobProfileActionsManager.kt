package nz.co.fenrevel.jobs.profile.dependency

/**
 * Interface to allow for communication between job profile and job within the app, without a dependency.
 * intended to be used when the profile is behaving as a library
 */
interface JobProfileActionsManager
