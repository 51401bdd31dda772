/*
 * Converts the legacy jobs-home profile model into the flat display model for the profile
 * call-to-action. toDisplay copies the personal details field by field, takes the active, loading
 * and tier values from the profile itself, and passes visibility through toUiProfileVisibility.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.jobs.profile.data.ProfileVisibility
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeProfilePersonalDetails
import nz.co.fenrevel.jobs.profile.legacy.feature.model.UiProfileVisibility

@Instrumented
fun JobsHomeJobProfile.toDisplay(): JobsHomeProfileCTADisplay? {
    // Without basics there are no name or contact fields to show, so the whole display becomes
    // null rather than partly filled.
    val basics: JobsHomeProfilePersonalDetails = basics ?: return null
    return JobsHomeProfileCTADisplay(
        name = basics.name,
        location = basics.location,
        phone = basics.phone,
        email = basics.email,
        active = active,
        visibility = basics.visibility.toUiProfileVisibility(),
        loading = isLoading,
        tier = tier,
        basicsValid = basics.basicsValid,
    )
}

@Instrumented
fun ProfileVisibility.toUiProfileVisibility(): UiProfileVisibility {
    // Any value other than the three matched here falls back to UNKNOWN, so this mapping always
    // returns a UI value.
    return when (this) {
        ProfileVisibility.FULL -> UiProfileVisibility.FULL
        ProfileVisibility.LIMITED -> UiProfileVisibility.LIMITED
        ProfileVisibility.NOTHING -> UiProfileVisibility.NOTHING
        else -> UiProfileVisibility.UNKNOWN
    }
}
