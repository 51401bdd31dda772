/*
 * Holds the contact details, flags, optional visibility and optional tier shown together for one
 * profile.
 */
package nz.co.fenrevel.jobs.profile.data

data class JobsHomeProfileCTADisplay(
    val name: String,
    val location: String,
    val phone: String,
    val email: String,
    val active: Boolean,
    val visibility: ProfileVisibility?,
    val loading: Boolean,
    val tier: JobProfileTier?,
    var basicsValid: Boolean
)
