/*
 * Lists the validation errors an experience update can report: missing required fields, an end
 * date before the start date, and an invalid start or end date.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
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
