/*
 * Drives a multi-step flow that upgrades a member profile by collecting address, username, date of
 * birth and phone number, with one immutable UpgradeProfileState that every handler changes
 * through setState copies. The form is prefilled from the session summary when the view opens.
 * Each update method checks its section, then calls updateProfile, which builds an
 * EditMembershipRequest from the current state and sends it through ProfileRepository. On success
 * the step advances and refreshProfile reloads the profile into the fields. Saving the phone
 * number also invalidates tokens, and that path ends in a refresh that closes the flow. Address
 * suggestions and username availability are looked up as the user types, and each result is
 * written back into state.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.extension.setMembershipType
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents
import nz.co.fenrevel.common.registration.data.ProfileRepository
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.toErrorDescription
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

/**
 * Holds the upgrade form state and the network calls behind it. Each async call goes through
 * execute on ioDispatcher, and its reducer maps every Async result to a new state, so loading,
 * success and error all appear in state and not in callbacks to the view.
 */
@Instrumented
class UpgradeProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val registrationRepository: RegistrationRepository,
    private val sessionManager: SessionManager,
    private val tokenInvalidator: TokenInvalidator,
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<UpgradeProfileState>(UpgradeProfileState(populateFields = false)) {

    /**
     * Holds the most recent address-suggestion lookup, so that a later keystroke can cancel it
     * while it is still active before starting a new one.
     */
    private var suggestionJob: Job? = null

    /**
     * Tracks the address screen and the upgrade start before touching state. The fields are
     * prefilled only when the session has a summary; with no summary the initial state stays as it
     * is, with populateFields false.
     */
    internal fun onViewOpened() {
        analytics.track(
            RegistrationEvents.RegistrationInteractions(
                RegistrationEventAction.WhatIsYourAddress
            )
        )

        instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeStarted)

        // The selected address gets a null id, so onAddressSelection-style detail lookups are
        // skipped for it. The country falls back to "New Zealand" when the summary has none.
        // oldUserName and userName both start as the nickname, which lets updateUserName skip the
        // request when the name is left unchanged.
        sessionManager.summary?.let { summary ->
            setState {
                copy(
                    populateFields = true,
                    sideEffect = ViewOpened,
                    addressState = addressState.copy(
                        isLoading = false,
                        selectedAddress = AddressSuggestion(null, summary.membershipAddress.getFullAddress()),
                        addressError = false,
                        street = summary.membershipAddress.address1,
                        suburb = summary.membershipAddress.suburb,
                        city = summary.membershipAddress.city,
                        postcode = summary.membershipAddress.postcode,
                        country = summary.membershipAddress.country ?: "New Zealand",
                        errorMessage = null
                    ),
                    usernameState = usernameState.copy(
                        isLoading = false,
                        oldUserName = summary.nickname,
                        userName = summary.nickname
                    ),
                    dobState = dobState.copy(isLoading = false),
                    phoneNumberState = phoneNumberState.copy(
                        isLoading = false,
                        phoneNumber = summary.mobilePhoneNumber
                    )
                )
            }
        }
    }

    /**
     * Moves to the previous step with backStep; a null step stays null. The side effect is reset
     * to ViewOpened.
     */
    fun backPress() {
        setState {
            copy(step = step?.backStep(), sideEffect = ViewOpened)
        }
    }

    fun dismiss() {
        setState {
            copy(sideEffect = DismissUpgrade)
        }
    }

    /**
     * Clears the chosen suggestion and the address parts, but leaves the country and the typed
     * search text as they are.
     */
    fun onSelectionCleared() {
        setState {
            copy(
                addressState = addressState.copy(
                    selectedAddress = null,
                    street = null,
                    suburb = null,
                    city = null,
                    postcode = null
                )
            )
        }
    }

    /**
     * Clears the suggestion list and any address error at once. The parts of the address are
     * filled in only when the suggestion has an id.
     */
    fun onAddressSelection(address: AddressSuggestion) {
        setState {
            copy(
                addressState = addressState.copy(
                    selectedAddress = address,
                    addressError = false,
                    suggestions = arrayListOf()
                )
            )
        }

        // A suggestion without an id, such as the one built in onViewOpened or updateAddress,
        // keeps the current parts. Success copies the parts, with the country defaulting to "New
        // Zealand". Error stores the exception message. Loading and other states leave the state
        // unchanged.
        address.addressId?.let { addressId ->
            suspend {
                registrationRepository.getAddressDetails(addressId = addressId)
            }.execute(ioDispatcher) {
                when (it) {
                    is Async.Success -> {
                        val response = it()
                        copy(
                            addressState = addressState.copy(
                                street = response.address1,
                                suburb = response.suburb,
                                city = response.city,
                                postcode = response.postcode,
                                country = response.country ?: "New Zealand",
                                errorMessage = null
                            )
                        )
                    }
                    is Async.Error -> {
                        val error = it.error.message
                        copy(addressState = addressState.copy(errorMessage = error))
                    }
                    else -> {
                        this
                    }
                }
            }
        }
    }

    /**
     * Switches to manual entry. It drops the selection and the parts, sets addressNotAvailable,
     * and empties the search text; the country is kept.
     */
    fun onAddressNotAvailable() {
        setState {
            copy(
                addressState = addressState.copy(
                    selectedAddress = null,
                    street = null,
                    suburb = null,
                    city = null,
                    postcode = null,
                    addressNotAvailable = true,
                    addressFull = ""
                )
            )
        }
    }

    /**
     * Only a street edit clears addressError; the suburb, city and postcode handlers below leave
     * the flag as it is.
     */
    fun onStreetChanged(streetValue: String) {
        setState {
            copy(addressState = addressState.copy(addressError = false, street = streetValue))
        }
    }

    fun onSuburbChanged(suburbValue: String) {
        setState {
            copy(addressState = addressState.copy(suburb = suburbValue))
        }
    }

    fun onCityChanged(cityValue: String) {
        setState {
            copy(addressState = addressState.copy(city = cityValue))
        }
    }

    fun onPostCodeChanged(postcodeValue: String) {
        setState {
            copy(addressState = addressState.copy(postcode = postcodeValue))
        }
    }

    /**
     * Only two countries can be chosen here: true gives "New Zealand" and false gives "Australia".
     */
    fun onCountryChanged(isNewZealand: Boolean) {
        val country = if (isNewZealand) "New Zealand" else "Australia"
        setState {
            copy(addressState = addressState.copy(country = country))
        }
    }

    /**
     * Always stores the typed text. Lookups start only from two characters on, so typing "1"
     * stores it without a request, while "12" starts one.
     */
    fun onAddressEntered(addressBit: String) {
        setState {
            copy(
                addressState = addressState.copy(
                    addressFull = addressBit
                )
            )
        }

        if (addressBit.length > 1) {
            // An active earlier lookup is cancelled before the new one is assigned, so only the
            // latest prefix's job is kept in suggestionJob.
            suggestionJob?.apply {
                if (this.isActive) {
                    cancel()
                }
            }
            suggestionJob = suspend {
                registrationRepository.retrieveAddressSuggestions(addressBit)
            }.execute(ioDispatcher) {
                // Only a successful result replaces the suggestions; errors and loading keep the
                // previous list.
                when (it) {
                    is Async.Success -> {
                        copy(
                            addressState = addressState.copy(
                                suggestions = it.invoke()
                            )
                        )
                    }
                    else -> {
                        this
                    }
                }
            }
        }
    }

    /**
     * Accepts the suggested name as the username and clears the suggestion, which is what lets
     * updateUserName proceed.
     */
    fun onUsernameSelected() {
        setState {
            copy(
                usernameState = usernameState.copy(
                    userName = usernameState.suggestedName,
                    suggestedName = null
                )
            )
        }
    }

    /**
     * Any edit clears the suggestion and the error before the availability check runs.
     */
    fun onUsernameEntered(nameBit: String) {
        setState {
            copy(
                usernameState = usernameState.copy(
                    userName = nameBit,
                    suggestedName = null,
                    errorMessage = null
                )
            )
        }

        withState(this) {
            // A lookup runs only when the name differs from oldUserName and is longer than one
            // character. For example, "ab" against an oldUserName of "abc" is looked up, while "a"
            // is not. Any other input clears the suggestion.
            if (it.usernameState.userName != it.usernameState.oldUserName && nameBit.length > 1) {
                suspend {
                    registrationRepository.getMemberIdForNickname(nameBit)
                }.execute(ioDispatcher) { response ->
                    when (response) {
                        is Async.Success -> {
                            val result = response()
                            // A memberId of 0 clears the suggestion; any other id stores the
                            // returned suggestion. A non-empty suggestion then blocks
                            // updateUserName. Errors and loading leave the state unchanged.
                            if (result.memberId == 0) {
                                copy(
                                    usernameState = usernameState.copy(
                                        suggestedName = null
                                    )
                                )
                            } else {
                                copy(
                                    usernameState = usernameState.copy(
                                        suggestedName = result.suggestion
                                    )
                                )
                            }
                        }
                        else -> {
                            this
                        }
                    }
                }
            } else {
                setState {
                    copy(
                        usernameState = usernameState.copy(
                            suggestedName = null
                        )
                    )
                }
            }
        }
    }

    fun onDateChangeCancel() {
        setState {
            copy(sideEffect = ViewOpened)
        }
    }

    /**
     * Stores the picked date as epoch milliseconds and returns the side effect to ViewOpened, so
     * the picker is not opened again.
     */
    fun onDateChange(selectedTimeInMillis: Long) {
        setState {
            copy(
                sideEffect = ViewOpened,
                dobState = dobState.copy(epochTimeMillis = selectedTimeInMillis)
            )
        }
    }

    fun openDatePicker() {
        setState {
            copy(sideEffect = DatePickerOpened)
        }
    }

    fun onPhoneNumber(phone: String) {
        setState {
            copy(sideEffect = ViewOpened, phoneNumberState = phoneNumberState.copy(phoneNumber = phone))
        }
    }

    /**
     * Street, city and postcode must be non-blank, but suburb may be empty. For example, street "1
     * Main St" with a blank city sets addressError and sends nothing.
     */
    fun updateAddress() {
        val steps = UpgradeSteps.ADDRESS
        withState(this) {
            if (it.addressState.street.isNullOrBlank()
                || it.addressState.city.isNullOrBlank()
                || it.addressState.postcode.isNullOrBlank()
            ) {
                setState {
                    copy(addressState = addressState.copy(addressError = true))
                }
            } else {
                // Manual entry has no selection, so one is built here from fullAddress with a null
                // id. editMembershipRequest then sends addressId as null.
                if (it.addressState.selectedAddress == null) {
                    setState {
                        copy(
                            addressState = addressState.copy(
                                selectedAddress = AddressSuggestion(
                                    null,
                                    addressState.fullAddress
                                ),
                                addressError = false
                            )
                        )
                    }
                }

                // On success the profile is refreshed, the event for the next screen (username) is
                // tracked, and the step moves on. An error keeps the step and shows the message on
                // the address section.
                updateProfile(
                    step = steps,
                    onSuccess = {
                        refreshProfile(steps)
                        analytics.track(
                            RegistrationEvents.RegistrationInteractions(
                                RegistrationEventAction.CreateAUsername
                            )
                        )
                        copy(
                            step = steps.nextStep(), sideEffect = ProfileUpdated(steps.nextStep()),
                            addressState = addressState.copy(isLoading = false),
                            usernameState = usernameState.copy(isLoading = false, errorMessage = null)
                        )
                    }, onError = { message ->
                        copy(
                            populateFields = false,
                            addressState = addressState.copy(isLoading = false, errorMessage = message)
                        )
                    }, onLoading = { isLoading ->
                        copy(addressState = addressState.copy(isLoading = isLoading))
                    }
                )
            }
        }
    }

    /**
     * Resets the loading flag and the error before checking, so a stale message does not survive a
     * retry.
     */
    fun updateUserName() {
        val steps = UpgradeSteps.USERNAME
        setState {
            copy(
                populateFields = false,
                usernameState = usernameState.copy(
                    isLoading = false,
                    errorMessage = null
                )
            )
        }

        withState(this) {
            val userName = it.usernameState.userName
            // A pending suggestion means the name was reported as taken, so nothing is sent until
            // the user accepts the suggestion or types again.
            if (!it.usernameState.suggestedName.isNullOrEmpty()) {
                return@withState
            } else {
                // An unchanged name advances without a network call. For example, keeping the
                // prefilled nickname moves straight to the next step.
                if (userName == it.usernameState.oldUserName) {
                    setState {
                        copy(step = steps.nextStep(), sideEffect = ProfileUpdated(steps.nextStep()))
                    }
                } else {
                    // After a successful save, oldUserName becomes the saved name, so saving the
                    // same name again skips the request.
                    updateProfile(
                        step = steps,
                        onSuccess = {
                            refreshProfile(steps)
                            analytics.track(
                                RegistrationEvents.RegistrationInteractions(
                                    RegistrationEventAction.WhatIsYourDateOfBirth
                                )
                            )
                            copy(
                                step = steps.nextStep(),
                                sideEffect = ProfileUpdated(steps.nextStep()),
                                usernameState = usernameState.copy(
                                    isLoading = false,
                                    oldUserName = userName
                                )
                            )
                        }, onError = { message ->
                            copy(
                                populateFields = false,
                                usernameState = usernameState.copy(isLoading = false, errorMessage = message)
                            )
                        }, onLoading = { isLoading ->
                            copy(usernameState = usernameState.copy(isLoading = isLoading))
                        }
                    )
                }
            }
        }
    }

    /**
     * Clears the loading flag and errorTile before validating.
     */
    fun updateDateOfBirth() {
        val steps = UpgradeSteps.DOB

        setState {
            copy(populateFields = false, dobState = dobState.copy(isLoading = false, errorTile = null))
        }

        withState(this) {
            when {
                // Dates that isBelow18 rejects, and a date that was never picked, both return
                // without a request or an error; the state reset above is the only change.
                it.dobState.isBelow18() -> {
                    return@withState
                }
                it.dobState.epochTimeMillis == null -> {
                    return@withState
                }
                else -> {
                    updateProfile(
                        step = steps,
                        onSuccess = {
                            refreshProfile(steps)
                            analytics.track(
                                RegistrationEvents.RegistrationInteractions(
                                    RegistrationEventAction.WhatIsYourMobileNumber
                                )
                            )
                            copy(
                                step = steps.nextStep(),
                                sideEffect = ProfileUpdated(steps.nextStep()),
                                dobState = dobState.copy(isLoading = false)
                            )
                        },
                        onError = { message ->
                            copy(
                                populateFields = false,
                                dobState = dobState.copy(isLoading = false, errorTile = message)
                            )
                        },
                        onLoading = { isLoading ->
                            copy(dobState = dobState.copy(isLoading = isLoading))
                        }
                    )
                }
            }
        }
    }

    /**
     * Clears the phone error and the loading flag before validating.
     */
    fun updatePhoneNumber() {
        setState {
            copy(
                populateFields = false,
                phoneNumberState = phoneNumberState.copy(isLoading = false, errorMessage = null)
            )
        }

        withState(this) out@{
            when {
                // A null or empty number returns through the out label without sending anything.
                it.phoneNumberState.phoneNumber.isNullOrEmpty() -> {
                    return@out
                }
                else -> {
                    // A successful save leaves the state unchanged and starts token invalidation,
                    // which then refreshes the profile with the PHONE step. The success and
                    // failure events for the upgrade are tracked only here.
                    updateProfile(
                        step = UpgradeSteps.PHONE,
                        onSuccess = {
                            invalidateTokens()
                            analytics.track(
                                RegistrationEvents.RegistrationInteractions(
                                    RegistrationEventAction.RegistrationComplete
                                )
                            )
                            instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeSuccess)
                            this
                        },
                        onError = { message ->
                            instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeFailed)
                            copy(
                                populateFields = false,
                                phoneNumberState = phoneNumberState.copy(isLoading = false, errorMessage = message)
                            )
                        },
                        onLoading = { isLoading ->
                            copy(phoneNumberState = phoneNumberState.copy(isLoading = isLoading))
                        }
                    )
                }
            }
        }
    }

    /**
     * Does nothing when editMembershipRequest returns null for the step. Otherwise the request is
     * sent, and Async.Loading is reported through onLoading(true). The success and error callbacks
     * must clear isLoading themselves, because onLoading(false) is never called here.
     */
    private fun updateProfile(
        step: UpgradeSteps,
        onSuccess: UpgradeProfileState.() -> UpgradeProfileState,
        onError: UpgradeProfileState.(String?) -> UpgradeProfileState,
        onLoading: UpgradeProfileState.(Boolean) -> UpgradeProfileState
    ) {
        val request = editMembershipRequest(step)
        request?.let {
            suspend {
                profileRepository.updateProfile(it)
            }.execute(ioDispatcher) { async ->
                when (async) {
                    is Async.Success -> {
                        val response = async()

                        // An error body takes precedence over the response status
                        val generic = response.errorBody()?.toErrorDescription()
                        // With no error body, a response that has a body calls onSuccess if it is
                        // successful, or onError with the body's description if it is not. A
                        // response with no body leaves the state, including isLoading, unchanged.
                        if (generic == null) {
                            val body = response.body()
                            if (body != null) {
                                if (response.isSuccessful) onSuccess() else onError(body.description)
                            } else {
                                this
                            }
                        } else {
                            onError(generic)
                        }
                    }
                    is Async.Error -> onError(async.error.message)
                    is Async.Loading -> onLoading(true)
                    else -> this
                }
            }
        }
    }

    /**
     * Builds a request that carries only the fields of the given step, read from the current
     * state. The string values are trimmed, but the country is sent as stored.
     */
    private fun editMembershipRequest(step: UpgradeSteps): EditMembershipRequest? {
        var builder: EditMembershipRequest? = null

        withState(this) {
            when (step) {
                UpgradeSteps.ADDRESS -> {
                    val id = it.addressState.selectedAddress?.addressId
                    val street = it.addressState.street?.trim()
                    val suburb = it.addressState.suburb?.trim()
                    val city = it.addressState.city?.trim()
                    val postcode = it.addressState.postcode?.trim()
                    builder = EditMembershipRequest(
                        membershipStreetAddress1 = street,
                        membershipSuburb = suburb,
                        membershipCity = city,
                        membershipPostcode = postcode,
                        membershipCountry = it.addressState.country,
                        addressId = id
                    )
                }
                UpgradeSteps.USERNAME -> {
                    // The username request is always built, even when userName is null, in which
                    // case a null userName is sent.
                    builder = EditMembershipRequest(
                        userName = it.usernameState.userName?.trim()
                    )
                }
                UpgradeSteps.DOB -> {
                    // If no date has been picked, builder stays null and updateProfile sends
                    // nothing.
                    builder = it.dobState.epochTimeMillis?.let { millis ->
                        EditMembershipRequest(
                            dateOfBirth = Date(millis)
                        )
                    }
                }
                UpgradeSteps.PHONE -> {
                    // A number such as " 021 123 " is sent trimmed, as the single entry ["021
                    // 123"] of phoneBusiness.
                    builder = it.phoneNumberState.phoneNumber?.let { phone ->
                        EditMembershipRequest(
                            phoneBusiness = listOf(phone.trim())
                        )
                    }
                }
            }
        }

        return builder
    }

    /**
     * Reloads the profile after a save. If the step reports isLastStep, the membership type is set
     * to "full" in analytics, and the step and the ProfileUpdated target are both set to null.
     * Otherwise the fields are refilled from the server data.
     */
    private fun refreshProfile(step: UpgradeSteps) {
        suspend {
            profileRepository.refreshProfile()
        }.execute(ioDispatcher) {
            when (it) {
                is Async.Success -> {
                    val response = it()
                    // A null response body, an error or a loading state leaves the state
                    // unchanged.
                    response?.let { data ->
                        if (step.isLastStep()) {
                            analytics.setMembershipType("full")
                            copy(
                                step = null,
                                sideEffect = ProfileUpdated(null),
                                phoneNumberState = phoneNumberState.copy(isLoading = false)
                            )
                        } else {
                            // The address parts come from the server, with the country defaulting
                            // to "New Zealand". oldUserName tracks the server nickname, but the
                            // user's userName and phoneNumber are kept when they are already set,
                            // so values entered locally are not overwritten.
                            copy(
                                populateFields = true,
                                addressState = addressState.copy(
                                    isLoading = false,
                                    street = data.membershipAddress.address1,
                                    suburb = data.membershipAddress.suburb,
                                    city = data.membershipAddress.city,
                                    postcode = data.membershipAddress.postcode,
                                    country = data.membershipAddress.country ?: "New Zealand",
                                    errorMessage = null
                                ),
                                usernameState = usernameState.copy(
                                    isLoading = false,
                                    oldUserName = data.nickname,
                                    userName = usernameState.userName ?: data.nickname
                                ),
                                dobState = dobState.copy(
                                    isLoading = false
                                ),
                                phoneNumberState = phoneNumberState.copy(
                                    isLoading = false,
                                    phoneNumber = phoneNumberState.phoneNumber ?: data.mobilePhoneNumber
                                )
                            )
                        }
                    } ?: this
                }
                else -> {
                    this
                }
            }
        }
    }

    /**
     * Unlike the other calls, no dispatcher is passed here. Only a successful invalidation
     * refreshes the profile with the PHONE step, and that refresh is what ends the flow after the
     * phone save.
     */
    private fun invalidateTokens() {
        suspend {
            tokenInvalidator.invalidateTokens()
        }.execute {
            when (it) {
                is Async.Success -> {
                    refreshProfile(UpgradeSteps.PHONE)
                    this
                }
                else -> {
                    this
                }
            }
        }
    }

    /**
     * Returns the single instance from the injected Lazy for any requested class, so the cast is
     * unchecked. Callers must ask only for UpgradeProfileViewModel.
     */
    class Factory(
        private val viewModel: Lazy<UpgradeProfileViewModel>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel.get() as T
        }
    }
}
