/*
 * A member's work preferences from the profile API: industry ids, job types, pay, notice, right to
 * work, locations and next roles, each nullable.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import nz.co.fenrevel.wrapper.model.WorkLocation

data class WorkPreference(
    val industries: List<Int>?,
    val fullTime: Boolean?,
    val partTime: Boolean?,
    val contract: Boolean?,
    val permanent: Boolean?,
    val payType: PayType?,
    val payAmount: Int?,
    val weeksNotice: Int?,
    val rightToWork: Boolean?,
    val workLocations: List<WorkLocation>?,
    val nextRoleTitle: String?,
    val nextRoleTitles: List<WorkNextRole>?,
    val openToAnything: Boolean?,
)
