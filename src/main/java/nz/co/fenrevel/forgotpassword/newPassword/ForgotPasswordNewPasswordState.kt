/*
 * Models the new password screen as an immutable state that reduce moves on by one event at a
 * time. The state keeps the email and token for the request, a loading flag and the errors found
 * in the last submitted passwords. The view state exposes only the loading flag and the errors.
 * View events either finish the step with the email and password or carry an alertable to show.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.scaffold.Reducible

/**
 * The new password screen: the email and reset token the member arrived with, whether a request
 * runs and what was wrong with the last submitted passwords.
 */
data class ForgotPasswordNewPasswordState(
    val email: String,
    val token: String,
    val isLoading: Boolean,
    val validationErrors: List<ValidationError> = emptyList(),
) : Reducible<ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordState> {

    /**
     * Each event replaces only its own fields. For example, a state with isLoading false reduced
     * with StartLoading gives the same email, token and errors with isLoading true.
     */
    override fun reduce(event: ForgotPasswordNewPasswordEvent): ForgotPasswordNewPasswordState =
        when (event) {
            is ForgotPasswordNewPasswordEvent.ProvideEmailAndToken -> copy(email = event.email, token = event.token)
            is ForgotPasswordNewPasswordEvent.SetValidationErrors -> copy(validationErrors = event.validationErrors)
            ForgotPasswordNewPasswordEvent.StartLoading -> copy(isLoading = true)
            ForgotPasswordNewPasswordEvent.StopLoading -> copy(isLoading = false)
        }

    /**
     * The errors are objects, so the fragment can test them with `in`; the order of the list does
     * not matter to it.
     */
    sealed class ValidationError {
        object MissingPassword : ValidationError()
        object MissingPasswordConfirmation : ValidationError()
        object MismatchPasswordAndConfirmation : ValidationError()
    }
}

/**
 * The inputs to reduce; each one maps to exactly one copy above.
 */
sealed class ForgotPasswordNewPasswordEvent {
    data class ProvideEmailAndToken(val email: String, val token: String) : ForgotPasswordNewPasswordEvent()
    data class SetValidationErrors(
        val validationErrors: List<ForgotPasswordNewPasswordState.ValidationError>
    ) : ForgotPasswordNewPasswordEvent()
    object StartLoading : ForgotPasswordNewPasswordEvent()
    object StopLoading : ForgotPasswordNewPasswordEvent()
}

/**
 * Leaves out the email and token, so the screen never reads the credentials from its view state.
 */
data class ForgotPasswordNewPasswordViewState(
    val isLoading: Boolean,
    val validationErrors: List<ForgotPasswordNewPasswordState.ValidationError>,
)

sealed class ForgotPasswordNewPasswordViewEvent {
    /** The password of [email] is now [password]. */
    data class FinishScreen(val email: String, val password: String) : ForgotPasswordNewPasswordViewEvent()
    /**
     * The alertable is shown as a dialog by the fragment.
     */
    data class ShowError(val alertable: Alertable) : ForgotPasswordNewPasswordViewEvent()
}
