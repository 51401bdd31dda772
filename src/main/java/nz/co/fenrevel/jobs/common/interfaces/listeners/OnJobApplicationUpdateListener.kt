/*
 * Callback fired when a job application has been sent, carrying a callNextPage flag.
 */
package nz.co.fenrevel.jobs.common.interfaces.listeners

interface OnJobApplicationUpdateListener {
    fun onJobApplicationSent(callNextPage: Boolean)
}
