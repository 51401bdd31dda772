/*
 * Backs a change-phone form with a store holding a mobile and a landline number. init copies the
 * session summary's numbers into the store once, updateDetails replaces them as the user edits,
 * and stateMapper turns each store state into the view state. save checks that at least one field
 * is filled, sends the digits-only numbers to the membership API, and raises a success or error
 * alert as a view event. contentsCustomised compares the form with the summary while ignoring
 * formatting.
 */
package nz.co.fenrevel.feature.account.changephone

import androidx.lifecycle.ViewModel

import java.util.regex.Pattern

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.feature.account.R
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
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

class ChangePhoneViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, ChangePhoneViewState, PersonalDetailsViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(
            PersonalDetailsState(contactDetails = PhoneDetails("", ""))
        ),
        ::stateMapper
    ) {

    private var initialised = false

    fun init() {
        // Only the first call seeds the form, so a view model kept while the view is recreated
        // keeps the numbers it holds.
        if (initialised) return
        // Throws IllegalStateException when the session holds no summary; a missing summary number
        // becomes an empty string.
        val summary = sessionManager.summary ?: error("summary can not be null")

        store.send(
            ContactDetailsUpdated(
                PhoneDetails(
                    summary.mobilePhoneNumber ?: "",
                    summary.landlinePhoneNumber ?: ""
                )
            )
        )
        initialised = true
    }

    /**
     * Compares digits only, so formatting alone is not a change: a summary of 0215551234 and a
     * field of 021 555 1234 both clean to 0215551234 and give false. Also throws when the session
     * holds no summary.
     */
    fun contentsCustomised(): Boolean {
        val summary = sessionManager.summary ?: error("summary can not be null")
        return cleanPhoneNumber(storePhoneDetails.mobileNumber) != cleanPhoneNumber(summary.mobilePhoneNumber) ||
                cleanPhoneNumber(storePhoneDetails.landLineNumber) != cleanPhoneNumber(summary.landlinePhoneNumber)
    }

    // Strips every non-digit character; empty input maps to null
    @Suppress("DEPRECATION")
    private fun cleanPhoneNumber(phoneNumber: String?): String? =
        if (StringUtil.isEmpty(phoneNumber)) null else PHONE_NUMBER_PATTERN.matcher(
            phoneNumber ?: ""
        ).replaceAll("")

    /**
     * Falls back to two empty numbers when the store holds contact details of another type, so
     * callers here never get null.
     */
    private val storePhoneDetails
        get() = (store.state.contactDetails as? PhoneDetails)
            ?: PhoneDetails("", "")

    private val isInputValid: Boolean
        get() = (!StringUtil.isEmpty(storePhoneDetails.mobileNumber)
                || !StringUtil.isEmpty(storePhoneDetails.landLineNumber))

    @Suppress("DEPRECATION")
    fun save() {
        if (isInputValid) {
            // Both result handlers below send ApiRequestFinished, so each started request is
            // matched by one finished event.
            store.send(ApiRequestStarted)

            // listOfNotNull drops a field that cleaned to null, so the list holds one or two digit
            // strings, and its first element is the landline when only that is filled: mobile
            // empty and landline 09 123 4567 give [091234567].
            @Suppress("USELESS_CAST")
            val phoneNumbers = listOfNotNull(
                cleanPhoneNumber(storePhoneDetails.mobileNumber) as String?,
                cleanPhoneNumber(storePhoneDetails.landLineNumber) as String?
            )

            val request = EditMembershipRequest(null, null, null, phoneNumbers)
            // The edit call runs only once the membership API is emitted, and the subscriber
            // routes the result to the success or the error lambda.
            fenreVelWrapper.membershipApiRx
                .flatMap { it.editMembershipRx(request) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(
                    RxUtil.APICallSubscriber2(
                        { response ->
                            val summary = sessionManager.requireSummary()
                            // Writes the raw field text, not the cleaned digits, back to the
                            // summary, so a later contentsCustomised sees the saved numbers as
                            // unchanged.
                            summary.mobilePhoneNumber = storePhoneDetails.mobileNumber
                            summary.landlinePhoneNumber = storePhoneDetails.landLineNumber
                            store.send(ApiRequestFinished)
                            sendViewEvent(ShowSuccessAlert(alertables.fromResponse(response)))
                        },
                        { response, error ->
                            store.send(ApiRequestFinished)
                            sendViewEvent(ShowErrorAlert(alertables.fromError(error, response)))
                        }
                    )
                )
        } else {
            // Both fields are marked invalid, with the empty-field message carried only by the
            // mobile field.
            store.send(
                InputValidationFailed(
                    listOf(
                        MobileField(R.string.change_phone_empty),
                        LandLineField()
                    )
                )
            )
        }
    }

    fun updateDetails(phoneDetails: PhoneDetails) {
        store.send(ContactDetailsUpdated(phoneDetails))
    }

    companion object {
        @Suppress("DEPRECATION")
        private val PHONE_NUMBER_PATTERN: Pattern = java.util.regex.Pattern.compile("\\D+")

        /**
         * The cast relies on contactDetails being a PhoneDetails, which the initial store state
         * and each ContactDetailsUpdated sent here hold.
         */
        fun stateMapper(modelState: PersonalDetailsState) = modelState.let {
            ChangePhoneViewState(
                contactDetails = modelState.contactDetails as PhoneDetails,
                isLoading = modelState.isLoading,
                invalidInputField = modelState.invalidInputField
            )
        }
    }

    enum class FormField {
        MOBILE,
        LANDLINE
    }
}
