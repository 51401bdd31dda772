/*
 * Enumerates the validation errors for a preference update, one constant per missing required
 * field.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UpdatePreferenceValidationError {
    MISSING_RIGHT_TO_WORK,
    MISSING_NEXT_ROLE,
    MISSING_INDUSTRY,
    MISSING_LOCATIONS,
    MISSING_NOTICE,
    MISSING_MINIMUM_PAY,
    MISSING_WORK_TYPE,
}
