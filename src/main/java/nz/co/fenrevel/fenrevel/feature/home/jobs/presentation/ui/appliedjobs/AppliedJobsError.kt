/*
 * Errors the applied jobs screen can show, each holding a string resource id.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import nz.co.fenrevel.fenrevel.R

enum class AppliedJobsError(private val message: Int) {
    ConnectivityError(R.string.error_no_network_connection);
}
