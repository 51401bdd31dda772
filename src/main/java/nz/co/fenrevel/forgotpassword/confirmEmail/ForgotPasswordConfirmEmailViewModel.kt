/*
 * Backs the screen that confirms where a reset email went. The host passes in the submitted email
 * and the logged-in flag, and each becomes an event on a Store that starts from a default
 * ForgotPasswordConfirmEmailState. stateMapper turns every state into the view state. The store
 * and both LiveData streams are taken from the delegate, which is built from that Store and
 * stateMapper.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class ForgotPasswordConfirmEmailViewModel :
    ViewModel(),
    ScaffoldStoreViewModel<
        ForgotPasswordConfirmEmailState,
        ForgotPasswordConfirmEmailEvent,
        ForgotPasswordConfirmEmailViewState,
        ForgotPasswordConfirmEmailViewEvent> {

    /**
     * The delegate owns the Store and applies stateMapper to its state, so every event sent below
     * reaches the view through this mapping.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<
        ForgotPasswordConfirmEmailState,
        ForgotPasswordConfirmEmailEvent,
        ForgotPasswordConfirmEmailViewState,
        ForgotPasswordConfirmEmailViewEvent>(Store(ForgotPasswordConfirmEmailState()), Companion::stateMapper)

    fun provideSuggestedEmail(email: String) {
        store.send(ForgotPasswordConfirmEmailEvent.SetSubmittedEmail(email))
    }

    fun provideIsLoggedIn(isLoggedIn: Boolean) {
        store.send(ForgotPasswordConfirmEmailEvent.SetIsLoggedIn(isLoggedIn))
    }

    companion object {
        /**
         * The title is a lambda, so the format string is only filled with submittedEmail when the
         * view calls it. Policy and terms show only for a logged-out user, so isLoggedIn = true
         * hides them.
         */
        fun stateMapper(modelState: ForgotPasswordConfirmEmailState): ForgotPasswordConfirmEmailViewState =
            ForgotPasswordConfirmEmailViewState(titleString = {
                getString(R.string.forgot_password_confirm_email_subtitle_format_string, modelState.submittedEmail)
            },
                                                policyAndTermsVisible = !modelState.isLoggedIn)
    }

    /**
     * Store and LiveData are the delegate's own instances, so events sent here and updates
     * observed by the view share one source.
     */
    override val store by delegate::store

    override val viewEventLiveData by delegate::viewEventLiveData

    override val viewStateStatefulLiveData by delegate::viewStateStatefulLiveData
}
