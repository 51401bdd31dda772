/*
 * One wanted next role: title id, title and creation time, all nullable.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import java.time.Instant

data class WorkNextRole(
    val nextRoleTitleId: Int?,
    val title: String?,
    val dateCreated: Instant?,
)
