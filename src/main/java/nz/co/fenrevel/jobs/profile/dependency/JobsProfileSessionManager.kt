package nz.co.fenrevel.jobs.profile.dependency

import nz.co.fenrevel.wrapper.model.Summary

/**
 *  Interface delegate to allow for the retrieval of user information without a dependency.
 */
interface JobsProfileSessionManager {
    /**
     * Null summary means no user details are available.
     */
    val summary: Summary?
    val isLoggedIn: Boolean
}
