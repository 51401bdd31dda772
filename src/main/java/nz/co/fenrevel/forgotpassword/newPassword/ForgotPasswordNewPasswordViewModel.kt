/*
 * Drives the screen that sets a new password after a reset. provideEmail stores the email and
 * token, and confirm later reads both back from store state, so the host must call provideEmail
 * first. confirm checks the two inputs and records any errors in state. With no errors it calls
 * updatePassword on the io scheduler and handles the result on the main thread. The result becomes
 * a FinishScreen or ShowError view event, and onCleared disposes every subscription still pending.
 */
package nz.co.fenrevel.forgotpassword.newPassword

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

class ForgotPasswordNewPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val alertables: Alertables
) :
    ViewModel(),
    ScaffoldStoreViewModel<
        ForgotPasswordNewPasswordState,
        ForgotPasswordNewPasswordEvent,
        ForgotPasswordNewPasswordViewState,
        ForgotPasswordNewPasswordViewEvent> {

    /**
     * Email and token start as empty strings, so confirm sends empty values if provideEmail was
     * never called.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<
        ForgotPasswordNewPasswordState,
        ForgotPasswordNewPasswordEvent,
        ForgotPasswordNewPasswordViewState,
        ForgotPasswordNewPasswordViewEvent>(Store(ForgotPasswordNewPasswordState("", "", false)), Companion::stateMapper)

    /**
     * Holds each request subscription made by confirm so onCleared can cancel it.
     */
    private var compositeDisposable = CompositeDisposable()

    fun provideEmail(email: String, token: String) {
        store.send(ForgotPasswordNewPasswordEvent.ProvideEmailAndToken(email, token))
    }

    fun confirm(passwordInput: String?, passwordConfirmInput: String?) {
        val email = store.state.email
        val token = store.state.token

        val validationErrors = mutableListOf<ForgotPasswordNewPasswordState.ValidationError>()

        // Each check runs on its own. For example, null and "abc" give MissingPassword plus a
        // mismatch, while two nulls give both missing errors and no mismatch, because null ==
        // null.
        if (passwordInput.isNullOrEmpty())
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MissingPassword)
        if (passwordConfirmInput.isNullOrEmpty())
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MissingPasswordConfirmation)
        if (passwordConfirmInput != passwordInput)
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MismatchPasswordAndConfirmation)
        // The list is sent even when empty, so a valid attempt clears errors shown by an earlier
        // one.
        store.send(ForgotPasswordNewPasswordEvent.SetValidationErrors(validationErrors))

        if (validationErrors.isNotEmpty())
            return

        store.send(ForgotPasswordNewPasswordEvent.StartLoading)

        // The non-null assertion holds because a null or empty password has already added an error
        // and returned.
        val request = forgotPasswordRepository
            .updatePassword(email, token, passwordInput!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Both callbacks send StopLoading before the view event, so loading ends on every outcome.
        request.subscribe(
            Consumer { response ->
                store.send(ForgotPasswordNewPasswordEvent.StopLoading)

                when {
                    // Success needs both an HTTP success and isSuccess in the body. FinishScreen
                    // then carries the email and the new password. Anything else is turned into an
                    // error by alertables.fromResponse.
                    response.isSuccessful && response.body()!!.isSuccess ->
                        sendViewEvent(ForgotPasswordNewPasswordViewEvent.FinishScreen(email, passwordInput))
                    else -> sendViewEvent(ForgotPasswordNewPasswordViewEvent.ShowError(alertables.fromResponse(response)))
                }
            },
            Consumer { throwable ->
                store.send(ForgotPasswordNewPasswordEvent.StopLoading)
                // Transport or other stream failures arrive here instead of as a response.
                sendViewEvent(ForgotPasswordNewPasswordViewEvent.ShowError(alertables.fromThrowable(throwable!!)))
            }
        )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Disposing first keeps callbacks from sending events after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        fun stateMapper(modelState: ForgotPasswordNewPasswordState): ForgotPasswordNewPasswordViewState =
            ForgotPasswordNewPasswordViewState(modelState.isLoading, modelState.validationErrors)
    }

    override val store by delegate::store

    override val viewEventLiveData by delegate::viewEventLiveData

    override val viewStateStatefulLiveData by delegate::viewStateStatefulLiveData

    /**
     * The response callbacks in confirm use this to push one-off events through the delegate.
     */
    override fun sendViewEvent(event: ForgotPasswordNewPasswordViewEvent) = delegate.sendViewEvent(event)
}
