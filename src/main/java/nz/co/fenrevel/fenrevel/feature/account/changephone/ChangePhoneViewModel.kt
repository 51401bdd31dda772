/*
 * Backs a form for editing the member's mobile and landline numbers. init seeds a Store with the
 * numbers from the session summary, updateDetails pushes each edit into it, and the delegate maps
 * every state through stateMapper into LiveData for the view. save checks that at least one number
 * is present, sends digits-only numbers to the membership API, and on success copies the entered
 * text into the session summary before emitting a success alert; a failure emits an error alert.
 * contentsCustomised compares form and summary after stripping non-digits, so formatting alone is
 * not an edit.
 */
package nz.co.fenrevel.fenrevel.feature.account.changephone

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.regex.Pattern
import kotlin.Pair
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangePhoneViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ContactDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.account.domain.InputValidationFailed
import nz.co.fenrevel.fenrevel.feature.account.domain.LandLineField
import nz.co.fenrevel.fenrevel.feature.account.domain.MobileField
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsState
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

class ChangePhoneViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangePhoneViewState, PersonalDetailsViewEvent> {

    /**
     * Until init runs, the store holds two empty numbers.
     */
    private val delegate = ScaffoldStoreViewModelDelegate(
        Store(PersonalDetailsState(PhoneDetails("", ""))),
        Companion::stateMapper
    )

    private var initialised = false

    fun init() {
        // Only the first call seeds the form, so a view model kept across a configuration change
        // keeps the numbers it holds.
        if (initialised) return
        // A missing summary throws; null numbers in it become empty strings.
        val summary = sessionManager.summary ?: throw IllegalStateException("summary can not be null")

        store.send(
            ContactDetailsUpdated(
                PhoneDetails(
                    mobileNumber = summary.mobilePhoneNumber ?: "",
                    landLineNumber = summary.landlinePhoneNumber ?: ""
                )
            )
        )
        initialised = true
    }

    /**
     * Returns true if either number differs from the summary after cleaning. For example, "021 555
     * 1234" in the form and "0215551234" in the summary both clean to "0215551234", so they count
     * as unchanged, and an empty field matches a null summary number because both clean to null.
     */
    fun contentsCustomised(): Boolean {
        val summary = sessionManager.summary ?: throw IllegalStateException("summary can not be null")

        return cleanPhoneNumber(storePhoneDetails.mobileNumber) != cleanPhoneNumber(summary.mobilePhoneNumber) ||
                cleanPhoneNumber(storePhoneDetails.landLineNumber) != cleanPhoneNumber(summary.landlinePhoneNumber)
    }

    /**
     * Empty or null input yields null rather than an empty string, which lets save drop blank
     * numbers and lets contentsCustomised treat "" and null alike. "(09) 555-0101" cleans to
     * "095550101"; a non-empty input with no digits, such as "-", cleans to an empty string, not
     * null.
     */
    private fun cleanPhoneNumber(phoneNumber: String?) =
        if (StringUtil.isEmpty(phoneNumber)) null else PHONE_NUMBER_PATTERN.matcher(phoneNumber ?: "").replaceAll("")

    /**
     * Falls back to two empty numbers if the state holds some other contact details type.
     */
    private val storePhoneDetails: PhoneDetails
        get() {
            val contactDetails = store.state.contactDetails
            return if (contactDetails is PhoneDetails) {
                contactDetails
            } else {
                PhoneDetails("", "")
            }
        }

    /**
     * Passes when at least one raw field is non-empty, so either number alone is enough.
     */
    private fun isInputValid(): Boolean {
        return !StringUtil.isEmpty(storePhoneDetails.mobileNumber) || !StringUtil.isEmpty(storePhoneDetails.landLineNumber)
    }

    fun save() {

        if (isInputValid()) {
            store.send(ApiRequestStarted)

            // The list holds the mobile number first, then the landline, and omits blank ones, so
            // a landline-only form sends a single entry.
            val request = EditMembershipRequest().apply {
                setPhoneNumbers(
                    listOfNotNull(
                        cleanPhoneNumber(storePhoneDetails.mobileNumber),
                        cleanPhoneNumber(storePhoneDetails.landLineNumber)
                    )
                )
            }

            fenreVelWrapper.membershipApiRx.flatMap { it.editMembershipRx(request) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2(fun (response) {
                    // The summary receives the raw entered text, not the cleaned digits;
                    // contentsCustomised cleans both sides, so a later check still reports no
                    // change.
                    val summary = sessionManager.requireSummary()

                    summary.mobilePhoneNumber = storePhoneDetails.mobileNumber
                    summary.landlinePhoneNumber = storePhoneDetails.landLineNumber

                    // Loading is cleared before the alert is emitted.
                    store.send(ApiRequestFinished)

                    sendViewEvent(ShowSuccessAlert(alertables.fromResponse(response)))
                }, fun (response, e) {
                    // The failure path also ends loading, so the form is not left busy.
                    store.send(ApiRequestFinished)

                    sendViewEvent(ShowErrorAlert(alertables.fromError(e, response)))
                }))
        } else {
            // Both fields are flagged, but only the mobile field carries the empty-number message.
            store.send(InputValidationFailed(listOf(MobileField(R.string.change_phone_empty), LandLineField())))
        }
    }

    fun updateDetails(phoneDetails: PhoneDetails) {
        store.send(ContactDetailsUpdated(phoneDetails))
    }

    override val viewStateLiveData: LiveData<ChangePhoneViewState>
        get() = delegate.viewStateLiveData

    override val store: Store<PersonalDetailsState, PersonalDetailsEvent>
        get() = delegate.store

    override val viewStateStatefulLiveData: LiveData<Pair<ChangePhoneViewState, ChangePhoneViewState>>
        get() = delegate.viewStateStatefulLiveData

    override val viewEventLiveData: LiveData<Event<PersonalDetailsViewEvent>>
        get() = delegate.viewEventLiveData

    override fun observeViewEvent(observer: (PersonalDetailsViewEvent) -> Unit) = delegate.observeViewEvent(observer)

    override fun sendViewEvent(event: PersonalDetailsViewEvent) = delegate.sendViewEvent(event)

    enum class FormField {
        MOBILE,
        LANDLINE
    }

    companion object {

        /**
         * Unlike storePhoneDetails, this casts directly, so the state must hold PhoneDetails
         * whenever it is mapped.
         */
        fun stateMapper(modelState: PersonalDetailsState) =
            ChangePhoneViewState(
                modelState.contactDetails as PhoneDetails,
                modelState.isLoading,
                modelState.invalidInputField
            )

        // Matches every run of non-digit characters
        private val PHONE_NUMBER_PATTERN = Pattern.compile("\\D+")
    }
}
