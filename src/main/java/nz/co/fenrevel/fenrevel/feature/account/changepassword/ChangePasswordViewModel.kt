/*
 * Runs a change-password screen. Edits to the fields reach a Store as ContactDetailsUpdated
 * events, and changePassword checks the stored PasswordDetails. When the check fails it records
 * the invalid fields; otherwise it calls the password update API on an IO thread and handles the
 * result on the main thread. A failure ends loading and emits an error alert; a success may store
 * the new password through the fingerprint helper, then ends the session and emits ShowLogin.
 * State and view events pass through a delegate that maps store state to ChangePasswordViewState.
 * Request subscriptions live in a CompositeDisposable that onCleared clears.
 */
package nz.co.fenrevel.fenrevel.feature.account.changepassword

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangePasswordViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.ContactDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.InputField
import nz.co.fenrevel.fenrevel.feature.account.domain.InputValidationFailed
import nz.co.fenrevel.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsState
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.manager.SessionHandle
import nz.co.fenrevel.fenrevel.util.FingerprintHelper
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.UpdatePasswordRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class ChangePasswordViewModel constructor(
    private val fenreVelWrapper: FenreVelWrapper,
    private val alertables: Alertables,
    private val sessionHandle: SessionHandle,
    private val fingerprintHelper: FingerprintHelper?
) : ViewModel(),
    ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangePasswordViewState, PersonalDetailsViewEvent> {

    companion object {
        /**
         * Expects contactDetails to be a PasswordDetails; the cast throws ClassCastException for
         * any other type.
         */
        @VisibleForTesting
        fun stateMapper(modelState: PersonalDetailsState): ChangePasswordViewState {
            return ChangePasswordViewState(
                modelState.contactDetails as PasswordDetails,
                modelState.isLoading,
                modelState.invalidInputField
            )
        }
    }

    /**
     * The store starts with a PasswordDetails built with no arguments, so the mapper's cast holds
     * from the first state.
     */
    private val delegate = ScaffoldStoreViewModelDelegate(
        Store(PersonalDetailsState(PasswordDetails())),
        Companion::stateMapper
    )
    private val disposables = CompositeDisposable()

    /**
     * Reads the store's state on each access, so it always reflects the latest
     * ContactDetailsUpdated. It falls back to three empty strings when contactDetails is another
     * type, which makes validation report every field as empty.
     */
    private val storedPasswordDetails: PasswordDetails
        get() = when (val contactDetails = store.state.contactDetails) {
            is PasswordDetails -> contactDetails
            else -> PasswordDetails("", "", "")
        }

    override val store: Store<PersonalDetailsState, PersonalDetailsEvent> get() = delegate.store
    override val viewEventLiveData: LiveData<Event<PersonalDetailsViewEvent>>
        get() = delegate.viewEventLiveData
    override val viewStateLiveData: LiveData<ChangePasswordViewState>
        get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<ChangePasswordViewState, ChangePasswordViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun observeViewEvent(observer: (PersonalDetailsViewEvent?) -> Unit) {
        delegate.observeViewEvent(observer)
    }

    override fun sendViewEvent(event: PersonalDetailsViewEvent) {
        delegate.sendViewEvent(event)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any in-flight update request, so its callbacks never touch the store
        // after the ViewModel is gone.
        disposables.clear()
    }

    fun changePassword() {
        val invalidInputs = getInvalidInputs()

        if (invalidInputs.isEmpty()) {
            // Both values are captured before the request starts, so later field edits change
            // neither what is sent nor what is stored on success.
            val currentPassword = storedPasswordDetails.currentPassword
            val newPassword = storedPasswordDetails.newPassword
            // Marks loading before the call; the error path and the success coroutine each send
            // ApiRequestFinished to end it.
            store.send(ApiRequestStarted)

            // Gets the API client first, then flat-maps into the update call. The work runs on the
            // IO scheduler and the callbacks run on the main thread, where the store and LiveData
            // are updated.
            fenreVelWrapper.myFenreVelApiRx.flatMap { fenreVelClientRx ->
                fenreVelClientRx.updatePasswordRx(UpdatePasswordRequest(currentPassword, newPassword))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .bodyOrError()
                .subscribeBy(
                    onError = { throwable ->
                        store.send(ApiRequestFinished)
                        sendViewEvent(ShowErrorAlert(alertables.fromThrowable(throwable)))
                    },
                    onNext = {
                        onChangePasswordSuccess(
                            it,
                            newPassword
                        )
                    }).addTo(disposables)
        } else {
            store.send(InputValidationFailed(invalidInputs))
        }
    }

    /**
     * The empty check on each field is independent. The length and match checks run only when
     * confirm is non-empty, and the match check runs only when the new password has at least 8
     * characters. For example, current "", new "abc", confirm "abc" gives CurrentPasswordField
     * empty, then NewPasswordField too short because the length is 3, which is less than 8.
     */
    fun getInvalidInputs(): List<InputField> {
        val invalidInputs = mutableListOf<InputField>()

        val passwordDetails = storedPasswordDetails

        if (StringUtil.isEmpty(passwordDetails.currentPassword)) {
            invalidInputs.add(
                CurrentPasswordField(R.string.change_password_new_password_empty)
            )
        }

        if (StringUtil.isEmpty(passwordDetails.newPassword)) {
            invalidInputs.add(
                NewPasswordField(R.string.change_password_new_password_empty)
            )
        }

        if (StringUtil.isEmpty(passwordDetails.confirmPassword)) {
            invalidInputs.add(
                ConfirmPasswordField(R.string.change_password_new_password_empty)
            )
        } else if (passwordDetails.newPassword.length < 8) {
            // This is built with the no-argument constructor so that minPasswordLength can be set
            // alongside the too-short message.
            val field = NewPasswordField()
            field.errorMessageResource = R.string.change_password_new_password_too_short
            field.minPasswordLength = 8
            invalidInputs.add(field)
        } else if (passwordDetails.newPassword != passwordDetails.confirmPassword) {
            invalidInputs.add(
                ConfirmPasswordField(R.string.change_password_no_match)
            )
        }

        return invalidInputs
    }

    fun updatePasswordDetails(passwordDetails: PasswordDetails) {
        // Replaces the whole PasswordDetails, so callers must pass all three fields, not only the
        // one that changed.
        store.send(ContactDetailsUpdated(passwordDetails))
    }

    /**
     * True when any field holds text; for example, only currentPassword "x" gives true.
     */
    fun contentsCustomised(): Boolean {
        return storedPasswordDetails.newPassword.isNotEmpty()
                || storedPasswordDetails.confirmPassword.isNotEmpty()
                || storedPasswordDetails.currentPassword.isNotEmpty()
    }

    @SuppressLint("CheckResult")
    private fun onChangePasswordSuccess(
        response: GenericResponse,
        newPassword: String
    ) {
        // The new password is stored only when a helper was injected and reports that it is
        // available, and this happens before the session ends.
        if (fingerprintHelper != null) {
            if (fingerprintHelper.isAvailable) {
                fingerprintHelper.encryptAndStorePassword(newPassword)
            }
        }
        // Ends the session with false, then clears loading, then emits ShowLogin, so the login
        // screen follows a finished logout. The coroutine is tied to viewModelScope and is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            sessionHandle.endSession(false)
            store.send(ApiRequestFinished)
            sendViewEvent(ShowLogin)
        }
    }
}
