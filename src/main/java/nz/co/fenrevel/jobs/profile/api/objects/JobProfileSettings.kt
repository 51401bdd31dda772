/*
 * Wraps the profile's visibility settings, the only setting held here.
 */
package nz.co.fenrevel.jobs.profile.api.objects

data class JobProfileSettings(
    val visibility: JobProfileVisibilitySettings,
)
