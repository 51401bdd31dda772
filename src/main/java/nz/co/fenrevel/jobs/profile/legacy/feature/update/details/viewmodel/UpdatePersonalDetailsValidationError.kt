/*
 * Lists the required personal-details fields that can fail validation: first name, last name and
 * location.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UpdatePersonalDetailsValidationError {
    MISSING_FIRST_NAME, MISSING_LAST_NAME, MISSING_LOCATION
}
