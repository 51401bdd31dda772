/*
 * Drives the screen that asks for a password reset email. The host can pass a suggested email,
 * which is stored and mapped into the view state. confirm skips calls while loading and marks a
 * missing email. Otherwise it starts loading and calls requestPasswordResetEmail on the io
 * scheduler, handling the result on the main thread. The outcome becomes a FinishScreen or
 * ShowError view event. Subscriptions are collected and disposed in onCleared.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class ForgotPasswordRequestEmailViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val alertables: Alertables
) :
    ViewModel(),
    ScaffoldStoreViewModel<
        ForgotPasswordRequestEmailState,
        ForgotPasswordRequestEmailEvent,
        ForgotPasswordRequestEmailViewState,
        ForgotPasswordRequestEmailViewEvent> {

    private val delegate = ScaffoldStoreViewModelDelegate<
        ForgotPasswordRequestEmailState,
        ForgotPasswordRequestEmailEvent,
        ForgotPasswordRequestEmailViewState,
        ForgotPasswordRequestEmailViewEvent>(Store(ForgotPasswordRequestEmailState()), Companion::stateMapper)

    private var compositeDisposable = CompositeDisposable()

    /**
     * The value may be null, and it is stored as is in the state's suggestedEmail.
     */
    fun provideSuggestedEmail(email: String?) {
        store.send(ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail(email))
    }

    fun confirm(emailInput: String?) {
        // While the state's isLoading is set, taps do nothing, so no second request starts on top
        // of a pending one.
        if (store.state.isLoading)
            return

        // Null or "" sets the missing flag and sends no request. The input is not trimmed, so " "
        // is still sent.
        if (emailInput.isNullOrEmpty()) {
            store.send(ForgotPasswordRequestEmailEvent.SetEmailMissing)
            return
        }

        store.send(ForgotPasswordRequestEmailEvent.StartLoading)

        // emailInput is treated as non-null here because the isNullOrEmpty check above returned on
        // null.
        val request = forgotPasswordRepository.requestPasswordResetEmail(emailInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        request.subscribe(

            Consumer { response ->
                store.send(ForgotPasswordRequestEmailEvent.StopLoading)

                when {
                    // Success needs both an HTTP success and isSuccess in the body. FinishScreen
                    // passes on the email that was submitted. Any other response is turned into an
                    // error by alertables.fromResponse.
                    response.isSuccessful && response.body()!!.isSuccess ->
                        sendViewEvent(ForgotPasswordRequestEmailViewEvent.FinishScreen(emailInput))
                    else -> sendViewEvent(ForgotPasswordRequestEmailViewEvent.ShowError(alertables.fromResponse(response)))
                }
            },
            Consumer { throwable ->
                store.send(ForgotPasswordRequestEmailEvent.StopLoading)
                // Failures of the stream itself end loading and show an error built from the
                // throwable.
                sendViewEvent(ForgotPasswordRequestEmailViewEvent.ShowError(alertables.fromThrowable(throwable!!)))
            }
        )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Cancels any pending request so its callbacks don't touch the store after clearing.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The view state passes through the suggested email, the loading flag and the
         * missing-email flag unchanged.
         */
        fun stateMapper(modelState: ForgotPasswordRequestEmailState): ForgotPasswordRequestEmailViewState =
            ForgotPasswordRequestEmailViewState(modelState.suggestedEmail, modelState.isLoading, modelState.isMissingEmail)
    }

    override val store by delegate::store

    override val viewEventLiveData by delegate::viewEventLiveData

    override val viewStateStatefulLiveData by delegate::viewStateStatefulLiveData

    override fun sendViewEvent(event: ForgotPasswordRequestEmailViewEvent) = delegate.sendViewEvent(event)
}
