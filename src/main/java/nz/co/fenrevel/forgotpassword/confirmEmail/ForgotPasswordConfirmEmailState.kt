package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.Context

import nz.co.fenrevel.scaffold.Reducible

/**
 * The confirm email screen: the address the instructions went to and whether a member is signed
 * in.
 */
data class ForgotPasswordConfirmEmailState(
    val submittedEmail: String = "",
    val isLoggedIn: Boolean = false,
) : Reducible<ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailState> {

    override fun reduce(event: ForgotPasswordConfirmEmailEvent): ForgotPasswordConfirmEmailState =
        when (event) {
            is ForgotPasswordConfirmEmailEvent.SetSubmittedEmail -> copy(submittedEmail = event.email)
            is ForgotPasswordConfirmEmailEvent.SetIsLoggedIn -> copy(isLoggedIn = event.isLoggedIn)
        }
}

sealed class ForgotPasswordConfirmEmailEvent {
    data class SetSubmittedEmail(val email: String) : ForgotPasswordConfirmEmailEvent()
    data class SetIsLoggedIn(val isLoggedIn: Boolean) : ForgotPasswordConfirmEmailEvent()
}

/**
 * [titleString] is resolved against a context when shown.
 */
data class ForgotPasswordConfirmEmailViewState(
    val titleString: Context.() -> String,
    val policyAndTermsVisible: Boolean,
)

/**
 * The confirm email screen sends no one-off events.
 */
sealed class ForgotPasswordConfirmEmailViewEvent
