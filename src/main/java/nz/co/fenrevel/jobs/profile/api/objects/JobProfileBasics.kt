/*
 * Holds a job profile's identity and contact data: name parts, email, optional phone and links,
 * and a required location.
 */
package nz.co.fenrevel.jobs.profile.api.objects

data class JobProfileBasics(
    private val key: String,
    val name: String,
    private val firstName: String,
    private val lastName: String,
    private val label: String?,
    val email: String,
    val phone: PhoneNumber?,
    private val website: String?,
    private val summary: String?,
    private val picture: String?,
    val location: JobLocation,
)
