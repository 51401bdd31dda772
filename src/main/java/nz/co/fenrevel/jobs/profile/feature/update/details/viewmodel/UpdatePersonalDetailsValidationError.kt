/*
 * Lists the required personal details fields that the form can flag as missing.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel

enum class UpdatePersonalDetailsValidationError {
    MISSING_FIRST_NAME,
    MISSING_LAST_NAME,
    MISSING_LOCATION
}
