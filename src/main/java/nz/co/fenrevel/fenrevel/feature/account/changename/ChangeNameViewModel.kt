/*
 * Backs a change-name form by keeping the first name, last name and gender in a store, mapping
 * that store state into a view state, and saving edits through the membership API. The view calls
 * init to seed the store from the session summary, passes edits in through updateState, and can
 * call contentsCustomised to compare the stored details against that summary. save checks the
 * first name, marks the request as loading, and sends the edit. On success it writes the new
 * values into the session summary and shows a success alert, and on failure it shows an error
 * alert.
 */
package nz.co.fenrevel.fenrevel.feature.account.changename

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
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
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

class ChangeNameViewModel(
    private val analytics: Analytics,
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables
) : ViewModel(), ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangeNameViewState, PersonalDetailsViewEvent> {

    /**
     * The store starts with blank names and an unspecified gender, which init then replaces, and
     * stateMapper is handed over to turn store state into view state.
     */
    private val delegate = ScaffoldStoreViewModelDelegate(
        Store(
            PersonalDetailsState(
                contactDetails = NameDetails(
                    firstName = "",
                    lastName = "",
                    gender = Gender.UNSPECIFIED
                )
            )
        ),
        ::stateMapper
    )

    companion object {
        fun stateMapper(modelState: PersonalDetailsState): ChangeNameViewState {
            // This hard cast throws if contactDetails holds anything other than NameDetails, while
            // getStoredNameDetails falls back to blank details in that case.
            val details = (modelState.contactDetails as NameDetails)
            val isLoading = modelState.isLoading
            val invalidInputField = modelState.invalidInputField

            return ChangeNameViewState(
                details,
                isLoading,
                invalidInputField
            )
        }
    }

    /**
     * Nothing resets this flag, so later calls to init leave edits in the store untouched.
     */
    private var initialised = false

    fun init() {
        // Only the first call seeds the form, so a view model kept across a configuration change
        // keeps the details it holds.
        if (initialised) return
        val summary = sessionManager.getSummary()
        // init throws IllegalStateException when the session holds no summary, so it needs a
        // signed-in session.
        checkNotNull(summary) { "summary can not be null" }
        delegate.store.send(ContactDetailsUpdated(contactDetails = NameDetails(
            firstName = summary.firstName,
            lastName = summary.lastName,
            gender = summary.gender
        )))
        initialised = true
    }

    private fun getStoredNameDetails(): NameDetails {
        return (delegate.store.state.contactDetails as? NameDetails)
                ?: NameDetails(
                    firstName = "",
                    lastName = "",
                    gender = Gender.UNSPECIFIED
                )
    }

    fun contentsCustomised(): Boolean {
        val summary = sessionManager.getSummary()
        checkNotNull(summary) { "summary can not be null" }

        // The result is true when any of the three fields differs from the session summary. For
        // example, a stored first name "Ana" against "Anna" in the summary gives true.
        return getStoredNameDetails().firstName != summary.firstName ||
                getStoredNameDetails().lastName != summary.lastName ||
                getStoredNameDetails().gender != summary.gender
    }

    private fun validateFirstName(firstName: String): Boolean {
        // isNotEmpty checks only the length, so a first name made only of spaces passes.
        return firstName.isNotEmpty()
    }

    fun updateState(updatedNameDetails: NameDetails) {
        delegate.store.send(ContactDetailsUpdated(updatedNameDetails))
    }

    fun save() {
        val request = EditMembershipRequest().apply {
            firstName = getStoredNameDetails().firstName
            lastName = getStoredNameDetails().lastName
            gender = getStoredNameDetails().gender
        }

        // A null first name is treated as empty, so it fails the check and no request is sent.
        if (validateFirstName(request.firstName ?: "")) {
            // Loading is set before the call starts, and both callbacks below send
            // ApiRequestFinished to clear it.
            delegate.store.send(ApiRequestStarted)

            fenreVelWrapper.membershipApiRx
                .flatMap { it.editMembershipRx(request) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2(
                    { response ->

                        val summary = sessionManager.requireSummary()
                        // The summary changes only after the server accepts the edit, so
                        // contentsCustomised then returns false until the user changes a field
                        // again.
                        summary.firstName = request.firstName
                        summary.lastName = request.lastName
                        summary.gender = request.gender!!
                        sessionManager.setSummary(summary, true)
                        // The event is tracked with the summary read back after setSummary, not
                        // with the local copy.
                        sessionManager.getSummary()?.let { nonNullSummary ->
                            analytics.track(Event.EditProfile(nonNullSummary))
                        }
                        // Loading is cleared before the success alert, whose text comes from the
                        // response.
                        delegate.store.send(ApiRequestFinished)
                        delegate.sendViewEvent(ShowSuccessAlert(
                            message = alertables.fromResponse(response)))
                    },
                    { _, throwable ->
                        delegate.store.send(ApiRequestFinished)

                        // The error alert's text comes from the throwable, after loading has been
                        // cleared.
                        delegate.sendViewEvent(ShowErrorAlert(alertables.fromThrowable(throwable)))
                    }
                ))
        } else {
            // Validation failure marks the first-name field with a string resource for the
            // message, and no request is started.
            delegate.store.send(InputValidationFailed(listOf(FirstNameField(R.string.change_name_first_name_empty))))
        }
    }

    /**
     * These members forward to the delegate, so the view observes the same store and event stream
     * that this class sends to.
     */
    override val store get() = delegate.store
    override val viewEventLiveData get() = delegate.viewEventLiveData
    override val viewStateLiveData get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData get() = delegate.viewStateStatefulLiveData
    override fun observeViewEvent(observer: (PersonalDetailsViewEvent) -> Unit) =
        delegate.observeViewEvent(observer)
    override fun sendViewEvent(event: PersonalDetailsViewEvent) = delegate.sendViewEvent(event)
}
