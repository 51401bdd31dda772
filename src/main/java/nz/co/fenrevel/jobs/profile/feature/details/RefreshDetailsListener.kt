/*
 * Callback asking the implementer to reload the profile details page.
 */
package nz.co.fenrevel.jobs.profile.feature.details

internal interface RefreshDetailsListener {
    fun refreshPage()
}
