/*
 * Holds personal details screen state and folds each event into a new immutable copy through
 * reduce.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

import nz.co.fenrevel.scaffold.Reducible

data class PersonalDetailsState(
    val contactDetails: ContactDetails? = null,
    val isLoading: Boolean = false,
    val invalidInputField: List<InputField>? = null
) : Reducible<PersonalDetailsEvent, PersonalDetailsState> {

    /**
     * New contact details or a new request clear the stored invalid fields, while finishing a
     * request leaves them as they are.
     */
    override fun reduce(event: PersonalDetailsEvent): PersonalDetailsState = when (event) {
        is ContactDetailsUpdated ->
            copy(contactDetails = event.contactDetails, invalidInputField = null)
        is ApiRequestStarted ->
            copy(isLoading = true, invalidInputField = null)
        is ApiRequestFinished ->
            copy(isLoading = false)
        is InputValidationFailed ->
            copy(invalidInputField = event.invalidInputFields)
    }
}
