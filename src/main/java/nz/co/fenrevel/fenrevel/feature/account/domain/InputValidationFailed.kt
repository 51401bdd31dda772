/*
 * PersonalDetailsEvent carrying the list of InputField markers that were rejected.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class InputValidationFailed(
    val invalidInputFields: List<InputField>
) : PersonalDetailsEvent()
