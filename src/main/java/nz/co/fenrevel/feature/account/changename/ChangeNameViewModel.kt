/*
 * Backs a name-editing form. A Store holds the PersonalDetailsState: init() seeds it once from the
 * session summary, updateState replaces the details as the user edits, and stateMapper turns each
 * state into a ChangeNameViewState. save() reads the stored details and rejects an empty first
 * name with a field error; otherwise it calls the membership API and, on success, writes the new
 * name and gender back into the session summary before alerting. init() and contentsCustomised()
 * both need a session summary and throw IllegalStateException without one.
 */
package nz.co.fenrevel.feature.account.changename

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangeNameViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ContactDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.InputValidationFailed
import nz.co.fenrevel.fenrevel.feature.account.domain.NameDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsState
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

@Instrumented
class ChangeNameViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables,
    private val accountListener: AccountListener
) : ViewModel(), ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangeNameViewState, PersonalDetailsViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(
        PersonalDetailsState(contactDetails = NameDetails("", "", Gender.UNSPECIFIED)) // empty placeholder until init() loads the summary
    ),
    ChangeNameViewModel.Companion::stateMapper
) {

    companion object {

        /**
         * Casts contactDetails straight to NameDetails, so a state holding any other details type
         * throws ClassCastException here; the loading flag and invalid field pass through
         * unchanged.
         */
        fun stateMapper(modelState: PersonalDetailsState) = with(modelState) {
            ChangeNameViewState(contactDetails as NameDetails, isLoading, invalidInputField)
        }
    }

    /**
     * Set only after a successful seed, so if init() throws on a missing summary, a later call
     * tries again.
     */
    private var initialised = false

    fun init() {
        // Only the first call seeds the form, so a view model kept while the view is recreated
        // keeps the details it holds.
        if (initialised) return
        val summary = sessionManager.summary ?: throw IllegalStateException("summary can not be null")
        store.send(
            ContactDetailsUpdated(
                NameDetails(
                    firstName = summary.firstName,
                    lastName = summary.lastName,
                    gender = summary.gender
                )
            )
        )
        initialised = true
    }

    /**
     * Reads the details from the current store state, falling back to blank names and
     * Gender.UNSPECIFIED when they are not NameDetails.
     */
    private val storedNameDetails: NameDetails
        get() = (store.state.contactDetails as? NameDetails) ?: kotlin.run {
            NameDetails("", "", Gender.UNSPECIFIED)
        }

    /**
     * True when any of the three fields differs from the session summary; for example, stored
     * first name "Ann" against summary "Anne" gives true even if the others match.
     */
    fun contentsCustomised(): Boolean {
        val summary = sessionManager.summary ?: throw IllegalStateException("summary can not be null")
        return storedNameDetails.firstName != summary.firstName
                || storedNameDetails.lastName != summary.lastName
                || storedNameDetails.gender != summary.gender
    }

    /**
     * Only checks length, so "" fails while a single space passes.
     */
    private fun validateFirstName(firstName: String) =
        firstName.length > 0

    fun updateState(updatedNameDetails: NameDetails) {
        store.send(ContactDetailsUpdated(updatedNameDetails))
    }

    fun save() {
        val editMembershipRequest =
            EditMembershipRequest(storedNameDetails.firstName, storedNameDetails.lastName, storedNameDetails.gender)
        // A null first name is treated as empty and fails validation without reaching the API.
        if (validateFirstName(editMembershipRequest.firstName ?: "")) {
            // Sends ApiRequestStarted before the request; both callbacks below send
            // ApiRequestFinished.
            store.send(ApiRequestStarted)
            fenreVelWrapper.membershipApiRx
                .flatMap { it.editMembershipRx(editMembershipRequest) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(
                    RxUtil.APICallSubscriber2(
                        { response ->
                            with(sessionManager.requireSummary()) {
                                // Copies the saved values into the session summary; gender!!
                                // throws if the request carried no gender.
                                firstName = editMembershipRequest.firstName
                                lastName = editMembershipRequest.lastName
                                gender = editMembershipRequest.gender!!
                                sessionManager.setSummary(this, true)
                            }
                            // Tracking runs after the summary is updated, and only when a summary
                            // is present.
                            sessionManager.summary?.let { accountListener.trackEditProfile(it) }
                            store.send(ApiRequestFinished)
                            sendViewEvent(ShowSuccessAlert(alertables.fromResponse(response)))
                        },
                        { errorResp, t ->
                            store.send(ApiRequestFinished)
                            // ApiRequestFinished is always sent, but the error alert appears only
                            // when a throwable is given.
                            t?.let {
                                sendViewEvent(ShowErrorAlert(alertables.fromThrowable(it)))
                            }
                        })
                )
        } else {
            // Invalid input sends a first-name field error with its message resource and makes no
            // API call.
            store.send(InputValidationFailed(listOf(FirstNameField(R.string.change_name_first_name_empty))))
        }
    }
}
