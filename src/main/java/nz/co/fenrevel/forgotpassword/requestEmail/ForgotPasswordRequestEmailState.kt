/*
 * Keeps the request email screen's state as an immutable value. reduce turns each event into a
 * copy with one or two fields changed. The view state and view events carry what the screen shows
 * and the one-off actions it takes.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.scaffold.Reducible

/**
 * The request email screen: the address suggested to the member, whether a request runs and
 * whether the member submitted no address.
 */
data class ForgotPasswordRequestEmailState(
    val suggestedEmail: String? = null,
    val isLoading: Boolean = false,
    val isMissingEmail: Boolean = false,
) : Reducible<ForgotPasswordRequestEmailEvent, ForgotPasswordRequestEmailState> {

    /**
     * The when covers every case of the sealed events, so a new event will not compile until it
     * gets a branch here.
     */
    override fun reduce(event: ForgotPasswordRequestEmailEvent): ForgotPasswordRequestEmailState =
        when (event) {
            is ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail -> copy(suggestedEmail = event.email)
            // The flag stays set until the next StartLoading, because StopLoading leaves it alone.
            ForgotPasswordRequestEmailEvent.SetEmailMissing -> copy(isMissingEmail = true)
            // A new request clears an earlier missing-address flag: (isMissingEmail = true)
            // becomes (isLoading = true, isMissingEmail = false).
            ForgotPasswordRequestEmailEvent.StartLoading -> copy(isLoading = true, isMissingEmail = false)
            ForgotPasswordRequestEmailEvent.StopLoading -> copy(isLoading = false)
        }
}

sealed class ForgotPasswordRequestEmailEvent {
    /**
     * A null email clears any earlier suggestion.
     */
    data class ProvideSuggestedEmail(val email: String?) : ForgotPasswordRequestEmailEvent()
    object SetEmailMissing : ForgotPasswordRequestEmailEvent()
    object StartLoading : ForgotPasswordRequestEmailEvent()
    object StopLoading : ForgotPasswordRequestEmailEvent()
}

data class ForgotPasswordRequestEmailViewState(
    val suggestedEmail: String?,
    val isLoading: Boolean,
    val isMissingEmail: Boolean,
)

sealed class ForgotPasswordRequestEmailViewEvent {
    /** The instructions were sent to [email]. */
    data class FinishScreen(val email: String) : ForgotPasswordRequestEmailViewEvent()
    data class ShowError(val alertable: Alertable) : ForgotPasswordRequestEmailViewEvent()
}
