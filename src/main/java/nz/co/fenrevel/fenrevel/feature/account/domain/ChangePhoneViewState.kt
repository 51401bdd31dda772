/*
 * Same shape as the name state, but holding optional PhoneDetails instead.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class ChangePhoneViewState(
    val contactDetails: PhoneDetails?,
    val isLoading: Boolean,
    val invalidInputField: List<InputField>?
)
