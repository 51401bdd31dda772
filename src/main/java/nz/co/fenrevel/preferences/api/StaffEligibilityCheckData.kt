package nz.co.fenrevel.preferences.api

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Cached result of the staff eligibility check, kept in the app preferences.
 *
 * @param lastCheckedIsStaffTimestamp When it was last checked whether the user is staff.
 * @param lastCheckedIsStaffStatus If user is staff
 * @param lastCheckedCategoryForStaffDiscount The category the check was made against; a result
 * for another category no longer counts.
 */
data class StaffEligibilityCheckData @JsonCreator constructor(
    @JsonProperty("LastCheckedIsStaffTimestamp") val lastCheckedIsStaffTimestamp: Long = 0,
    @JsonProperty("LastCheckedIsStaffStatus") val lastCheckedIsStaffStatus: Boolean = false,
    @JsonProperty("LastCheckedCategoryForStaffDiscount") val lastCheckedCategoryForStaffDiscount: String? = null,
)
