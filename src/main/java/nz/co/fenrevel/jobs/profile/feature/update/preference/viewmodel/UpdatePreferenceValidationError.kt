/*
 * Names the required preference fields whose absence fails validation, one entry each.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel

enum class UpdatePreferenceValidationError {
    MISSING_RIGHT_TO_WORK,
    MISSING_NEXT_ROLE,
    MISSING_INDUSTRY,
    MISSING_LOCATIONS,
    MISSING_NOTICE,
    MISSING_MINIMUM_PAY,
    MISSING_WORK_TYPE,
}
