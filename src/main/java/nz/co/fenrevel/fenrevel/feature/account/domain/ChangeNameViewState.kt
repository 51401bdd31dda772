/*
 * Immutable screen state holding optional name details, a loading flag and nullable invalid-field
 * list.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

data class ChangeNameViewState(
    val contactDetails: NameDetails?,
    val isLoading: Boolean,
    val invalidInputField: List<InputField>?
)
