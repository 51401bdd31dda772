/*
 * Drives a change-password form whose input lives in a Store as PasswordDetails and is checked
 * locally before the password update API is called through an Rx chain. The view pushes each edit
 * through updatePasswordDetails, then calls changePassword, which either sends
 * InputValidationFailed with the failing fields or sends ApiRequestStarted and subscribes to the
 * update call. On error the store gets ApiRequestFinished and the view gets an error alert. On
 * success the new password goes to updateFingerPrint, the session is ended in a coroutine and the
 * view receives ShowLogin.
 */
package nz.co.fenrevel.feature.account.changepassword

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangePasswordViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.ContactDetails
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
import nz.co.fenrevel.feature.account.internalutils.subscribeBy
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.UpdatePasswordRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * The delegate supplies store and sendViewEvent, and stateMapper turns each PersonalDetailsState
 * into a ChangePasswordViewState.
 */
@Instrumented
class ChangePasswordViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val alertables: Alertables,
    private val accountListener: AccountListener
) : ViewModel(), ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangePasswordViewState, PersonalDetailsViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(initialState = PersonalDetailsState(contactDetails = PasswordDetails())),
    Companion::stateMapper
) {

    /**
     * Holds the update subscription so onCleared can dispose of it when the view model goes away.
     */
    private val disposables = CompositeDisposable()

    fun changePassword() {
        // Validation reads the stored details, not arguments, so the latest input must already
        // have been sent through updatePasswordDetails.
        val invalidInputFields = getInvalidInputs()

        if (invalidInputFields.isEmpty()) {
            val details = getStoredPasswordDetails()
            val currentPassword = details.currentPassword
            val newPassword = details.newPassword

            // Marks loading before subscribing; both outcomes later send ApiRequestFinished, on
            // success only after endSession returns.
            store.send(ApiRequestStarted)

            // The update request is built from the two passwords captured above, so later edits to
            // the store do not change a request in flight; the call runs on the io scheduler and
            // results arrive on the main thread.
            val changePasswordObservable = fenreVelWrapper.myFenreVelApiRx
                .flatMap { myFenreVel -> myFenreVel.updatePasswordRx(UpdatePasswordRequest(currentPassword, newPassword)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bodyOrError()

            changePasswordObservable.subscribeBy(
                onError = {
                    store.send(ApiRequestFinished)
                    sendViewEvent(ShowErrorAlert(alertables.fromThrowable(it)))
                },
                onSuccess = {
                    onChangePasswordSuccess(it, newPassword)
                }
            ).addTo(disposables)
        } else {
            store.send(InputValidationFailed(invalidInputFields))
        }

    }

    /**
     * Falls back to three empty strings when the state holds null or another ContactDetails type,
     * so validation then reports every field as empty.
     */
    private fun getStoredPasswordDetails(): PasswordDetails {
        val contactDetails: ContactDetails? = store.state.contactDetails
        return when (contactDetails) {
            is PasswordDetails -> contactDetails
            else -> PasswordDetails("", "", "")
        }
    }

    /**
     * Checks run in order and can stop early. For example, with current "", new "abc" and confirm
     * "abc", it returns an empty CurrentPasswordField plus a too-short NewPasswordField, and the
     * match check is never reached.
     */
    fun getInvalidInputs(): List<InputField> {
        val invalidInputFields = mutableListOf<InputField>()
        val details = getStoredPasswordDetails()

        if (StringUtil.isEmpty(details.currentPassword)) {
            invalidInputFields.add(CurrentPasswordField(R.string.change_password_new_password_empty))
        }

        if (StringUtil.isEmpty(details.newPassword)) {
            invalidInputFields.add(NewPasswordField(R.string.change_password_new_password_empty))
        }

        // An empty confirmation returns here, so neither the length check nor the match check
        // runs.
        if (StringUtil.isEmpty(details.confirmPassword)) {
            invalidInputFields.add(ConfirmPasswordField(R.string.change_password_new_password_empty))
            return invalidInputFields
        }

        // Reached with an empty new password when the confirmation is filled in, which adds a
        // second NewPasswordField because length 0 is below 8.
        if (details.newPassword.length < 8) {
            val newPasswordField = NewPasswordField()
            newPasswordField.errorMessageResource = R.string.change_password_new_password_too_short
            newPasswordField.minPasswordLength = 8
            invalidInputFields.add(newPasswordField)
            return invalidInputFields
        }

        // Only compared once the new password has at least 8 characters and the confirmation is
        // not empty.
        if (details.newPassword != details.confirmPassword) {
            invalidInputFields.add(ConfirmPasswordField(R.string.change_password_no_match))
        }

        return invalidInputFields
    }

    fun updatePasswordDetails(passwordDetails: PasswordDetails) {
        // Each edit replaces the whole stored PasswordDetails rather than one field.
        store.send(ContactDetailsUpdated(passwordDetails))
    }

    @SuppressLint("CheckResult")
    private fun onChangePasswordSuccess(@Suppress("UNUSED_PARAMETER") response: GenericResponse, newPassword: String) {
        accountListener.updateFingerPrint(newPassword)
        // Log out and end the user session after changing the password
        viewModelScope.launch {
            accountListener.endSession()
            store.send(ApiRequestFinished)
            sendViewEvent(ShowLogin)
        }
    }

    /**
     * True when any of the three fields holds text; for example, only a current password typed
     * still gives true.
     */
    fun contentsCustomised(): Boolean =
        getStoredPasswordDetails().newPassword.isNotEmpty() ||
                getStoredPasswordDetails().confirmPassword.isNotEmpty() ||
                getStoredPasswordDetails().currentPassword.isNotEmpty()

    override fun onCleared() {
        super.onCleared()
        // Disposes of any pending update subscription, so its callbacks no longer run.
        disposables.clear()
    }

    companion object {
        /**
         * The cast expects the state to hold PasswordDetails; null or any other ContactDetails
         * throws here instead of falling back as getStoredPasswordDetails does.
         */
        fun stateMapper(modelState: PersonalDetailsState): ChangePasswordViewState =
            ChangePasswordViewState(
                modelState.contactDetails as PasswordDetails,
                modelState.isLoading,
                modelState.invalidInputField
            )
    }
}
