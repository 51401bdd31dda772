/*
 * Lists the reasons the experience form can fail validation; UpdateExperienceState keeps them in a
 * Set, so each appears at most once.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel

enum class UpdateExperienceValidationError {
    MISSING_DESCRIPTION,
    MISSING_COMPANY,
    MISSING_JOB_TITLE,
    MISSING_COUNTRY,
    MISSING_REGION_OR_DISTRICT,
    MISSING_START_DATE,
    MISSING_END_DATE,
    END_DATE_BEFORE_START_DATE,
    INVALID_START_DATE,
    INVALID_END_DATE
}
