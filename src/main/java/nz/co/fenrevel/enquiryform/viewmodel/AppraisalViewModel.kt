/*
 * Runs a property appraisal and enquiry form: it prefills contact details, picks the first screen,
 * sends the enquiry and, when a timeframe is chosen, a follow-up appraisal request. All screen
 * data lives in one AppraisalState that is changed through setState and read through withState.
 * loadInitialData must run first, because it sets the unlock flags and puts the listing into
 * state, and sendEnquiry and submitAppraisalRequest do nothing without a listing. A successful
 * enquiry starts a background watchlist add, tracks analytics and, when appraising, chains into
 * submitAppraisalRequest, whose success saves the fields locally and shows CONFIRMATION. The
 * consume methods reset one-shot state after the UI has acted on it.
 */
package nz.co.fenrevel.enquiryform.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.enquiryform.analytics.EnquiryFormAction
import nz.co.fenrevel.enquiryform.analytics.EnquiryFormEvent
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository
import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.util.ApiErrorHelper
import nz.co.fenrevel.enquiryform.util.toAppraisalEnquiryForm
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.propertylistingdetails.extensions.propertyEnquiryCommentKey
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Facilitates the data transfer between the UI and Repository.
 *
 * [loadInitialData] must be called when entering the ViewModel.
 */
internal class AppraisalViewModel(
    private val sessionManager: SessionManager,
    private val dataSource: AppraisalFormDataSource,
    internal val repository: AppraisalFormRepository,
    internal val watchlistUseCase: WatchlistUseCase,
    private val logger: Logger,
    private val analytics: Analytics,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<AppraisalState>(
    initialState = AppraisalState(),
) {

    /**
     * Logs any uncaught failure at ERROR level under TAG. It is attached only to the watchlist and
     * local-save launches, so failures there are logged and never reach the state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.logException(android.util.Log.ERROR, TAG, throwable)
    }

    /**
     * Set by loadInitialData and read by setupScreenState. When both flags are true, the
     * UNLOCK_PROPERTY_FILES screen is chosen ahead of the enquiry screen.
     */
    @VisibleForTesting
    internal var isUnlockPropertyFilesRequest: Boolean = false

    @VisibleForTesting
    internal var isHavingActualPropertyFiles: Boolean = false

    /**
     * Both option lists are read once, when the ViewModel is built.
     */
    val contactOptions: List<String> = dataSource.getContactOptions()
    val timeframeOptions: List<String> = dataSource.getTimeframeOptions()

    /**
     * Function to be called when entering the screen.
     */
    fun loadInitialData(
        listing: Listing,
        defaultMessage: String?,
        unlockPropertyFiles: Boolean,
        isHavingActualPropertyFiles: Boolean,
    ) {
        // The flags are assigned before the launch because setupScreenState reads them inside the
        // coroutine.
        isUnlockPropertyFilesRequest = unlockPropertyFiles
        this.isHavingActualPropertyFiles = isHavingActualPropertyFiles
        // The order matters: setupScreenState reads the contactInfo that updateContactInfo has
        // just written into state.
        viewModelScope.launch(ioDispatcher) {
            updateContactInfo()
            setupScreenState(listing, defaultMessage)
        }
    }

    @VisibleForTesting
    internal suspend fun updateContactInfo() {
        // The summary may be null, so every fallback below reads it through safe calls.
        val summary = sessionManager.reloadSummary()

        // Contact info can come from 3 sources, in order of priority:
        // 1. the user's last appraisal request
        // 2. their summary
        // 3. the defaults
        val fieldsFromStorage: AppraisalEnquiryFormFields.Fields = dataSource.retrieveFields(enquiryCommentKey())

        // Only a null stored value falls through to the summary. For example, a null stored first
        // name with a summary first name of Ana gives Ana, but a stored empty string is kept.
        val firstName = fieldsFromStorage.firstName ?: summary?.firstName ?: ""
        val lastName = fieldsFromStorage.lastName ?: summary?.lastName ?: ""
        val emailFromStorage = fieldsFromStorage.emailAddress ?: summary?.email ?: ""
        // The phone check uses isNullOrEmpty, so an empty stored number also falls through.
        // Summary numbers have all whitespace removed, so 021 555 1234 becomes 0215551234, which
        // can then pass isValidPhoneNumber. The stored number is used as it is.
        val phoneNumberFromStorage = when {
            !fieldsFromStorage.phoneNumber.isNullOrEmpty() -> fieldsFromStorage.phoneNumber
            summary?.mobilePhoneNumber.isNullOrEmpty().not() -> summary?.mobilePhoneNumber?.replace("\\s".toRegex(), "")
            summary?.landlinePhoneNumber.isNullOrEmpty().not() -> summary?.landlinePhoneNumber?.replace("\\s".toRegex(), "")
            else -> ""
        }
        val addressFromStorage = fieldsFromStorage.propertyAddress ?: summary?.membershipAddress?.fullAddress ?: ""
        val contactInfo = ContactInfo(
            firstName = firstName,
            lastName = lastName,
            email = emailFromStorage,
            phone = phoneNumberFromStorage,
            address = addressFromStorage
        )

        // A blank or null address leaves userAddress as Uninitialized rather than a Success
        // holding an empty string.
        setState {
            copy(
                contactInfo = contactInfo,
                userAddress = if (contactInfo.address.isNullOrBlank()) {
                    Async.Uninitialized
                } else {
                    Async.Success(contactInfo.address)
                },
            )
        }
    }

    private fun setupScreenState(
        listing: Listing,
        listingDefaultEnquiryMessage: String?
    ) {
        // CONTACT_INFO stays the result whenever no branch below matches, including incomplete
        // contact details.
        var screenToNavigateTo = AppraisalScreen.CONTACT_INFO
        withState(this@AppraisalViewModel) { oldState ->
            val contactInfo = oldState.contactInfo
            // The branches are tried in order, so an unlock request with actual property files
            // wins even when all contact details are present.
            when {
                contactInfo == null -> {
                    screenToNavigateTo = AppraisalScreen.CONTACT_INFO
                }

                isUnlockPropertyFilesRequest && isHavingActualPropertyFiles -> screenToNavigateTo = AppraisalScreen.UNLOCK_PROPERTY_FILES

                // In the case we already have all contact information then pop the screen to the enquiry form
                doWeHaveAllContactInfo(contactInfo) -> screenToNavigateTo = AppraisalScreen.ENQUIRY
            }
        }

        setState {
            copy(
                screenState = screenToNavigateTo,
                allowAppraisalRequest = listing.allowAppraisalRequest(),
                listing = listing,
                enquiryDataState = Enquiry(listingDefaultEnquiryMessage ?: "")
            )
        }
    }

    /**
     * Names and email only need text that is not blank after trimming. The phone must also match
     * the pattern in isValidPhoneNumber.
     */
    private fun doWeHaveAllContactInfo(contactInfo: ContactInfo): Boolean {
        return !contactInfo.firstName?.trim().isNullOrBlank() &&
                !contactInfo.lastName?.trim().isNullOrBlank() &&
                !contactInfo.email?.trim().isNullOrBlank() &&
                contactInfo.phone?.isValidPhoneNumber() == true
    }

    private fun String.isValidPhoneNumber(): Boolean {
        // 021234 matches, as a 0 followed by five digits. 02123 is too short, and +64211234567 or
        // any number containing spaces fails.
        val fixedPhoneNumberRegex = "^0\\d{5,}$".toRegex() // regex to validate the phone number starts with 0 and has 6 digits or more
        return fixedPhoneNumberRegex.matches(this)
    }

    fun openBottomSheet() {
        setState {
            copy(isSheetVisible = true)
        }
    }

    fun consumeSheetState() {
        setState {
            copy(
                isSheetVisible = false,
            )
        }
    }

    /**
     * Resets the screen to UNINITIALIZED so a navigation already handled by the UI is not
     * repeated.
     */
    fun consumeScreenState() {
        setState {
            copy(
                screenState = AppraisalScreen.UNINITIALIZED,
            )
        }
    }

    /**
     * Clears the shown status message so it appears only once.
     */
    fun consumeStatusMessage() {
        setState {
            copy(
                statusTriggerRevealMessage = Async.Uninitialized,
            )
        }
    }

    fun setEnquiryData(enquiry: Enquiry) {
        setState {
            copy(
                enquiryDataState = enquiry,
            )
        }
    }

    /**
     * Only the message changes; the other enquiry fields already in state are kept.
     */
    fun updateMessage(message: String) {
        setState {
            copy(
                enquiryDataState = enquiryDataState.copy(message = message),
            )
        }
    }

    fun setAppraisalFormToggled(value: Boolean) {
        setState {
            copy(
                showAppraisalFormToggle = value,
            )
        }
    }

    /**
     * The work is launched on ioDispatcher rather than on the caller's thread.
     */
    fun navigateTo(screen: AppraisalScreen) {
        viewModelScope.launch(ioDispatcher) {
            navigateToTask(screen)
        }
    }

    fun setUserAddress(address: String?) {
        viewModelScope.launch(ioDispatcher) {
            setUserAddressTask(address)
        }
    }

    fun saveContactInfoAndNavigate(contactInfo: ContactInfo) {
        viewModelScope.launch(ioDispatcher) {
            saveContactInfoAndNavigateTask(contactInfo)
        }
    }

    fun sendEnquiry(
        enquiryData: Enquiry,
        appraisalEntryLocation: AppraisalEntryLocation? = null
    ) {
        // Nothing happens unless both contactInfo and listing are already in state.
        withState(this@AppraisalViewModel) { oldState ->
            if (oldState.contactInfo != null && oldState.listing != null) {
                // A timeframe of -1 means no appraisal was chosen, so only the enquiry is sent.
                val requestingAppraisal = enquiryData.timeframe != -1

                suspend {
                    sendEnquiryTask(
                        viewModel = this,
                        oldState = oldState,
                        enquiryData = enquiryData,
                        requestingAppraisal = requestingAppraisal
                    )
                }.execute(ioDispatcher) { invocation ->
                    when (invocation) {
                        is Async.Success -> {
                            // A null isSuccess is treated as a failure, the same as false.
                            val enquiryResponse = invocation()
                            if (enquiryResponse.isSuccess == true) {
                                addToWatchlistSilently()
                                analytics.track(
                                    event = EnquiryFormEvent.EnquiryForm(
                                        EnquiryFormAction.ENQUIRY_SENT,
                                        oldState.listing
                                    )
                                )

                                // When appraising, the state is returned unchanged, so isLoading
                                // stays true until submitAppraisalRequest's reducer sets
                                // CONFIRMATION or an error message.
                                if (requestingAppraisal) {
                                    // Falls back to the label Property enquiry when no entry
                                    // location is given.
                                    val entryName = appraisalEntryLocation?.location ?: "Property enquiry"
                                    submitAppraisalRequest(enquiryData, entryName)
                                    this
                                } else {
                                    copy(isLoading = false, screenState = AppraisalScreen.CONFIRMATION)
                                }
                            } else {
                                // Shows the response description, or errorDescription when the
                                // description is null.
                                copy(
                                    isLoading = false,
                                    statusTriggerRevealMessage = Async.Success(enquiryResponse.description ?: enquiryResponse.errorDescription)
                                )
                            }
                        }

                        is Async.Error -> {
                            // Errors from the call are turned into a readable message and shown
                            // through the same one-shot status field.
                            val errorDescription = ApiErrorHelper.extractErrorDescriptionFromException(invocation.error)
                            copy(isLoading = false, statusTriggerRevealMessage = Async.Success(errorDescription))
                        }

                        else -> {
                            // Reached for any state other than success or error. It marks loading
                            // and keeps the submitted enquiry in state.
                            copy(isLoading = true, enquiryDataState = enquiryData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when state has no listing.
     */
    private fun submitAppraisalRequest(enquiryData: Enquiry, entryName: String) {
        withState(this@AppraisalViewModel) { oldState ->
            oldState.listing?.let { listing ->
                suspend {
                    submitAppraisalRequestTask(
                        viewModel = this,
                        listing = listing,
                        oldState = oldState,
                        enquiryFormData = enquiryData,
                    )
                }.execute(ioDispatcher) { invocation ->
                    when (invocation) {
                        is Async.Success -> {
                            // The task returns both the server response and the request it sent,
                            // so the sent request can be saved.
                            val (response, appraisalRequest) = invocation()
                            if (response.isSuccess == true) {
                                // The fields are saved only after the server reports success, so
                                // the next prefill comes from an accepted request.
                                storeAppraisal(appraisalRequest)
                                copy(isLoading = false, screenState = AppraisalScreen.CONFIRMATION)
                            } else {
                                copy(
                                    isLoading = false,
                                    statusTriggerRevealMessage = Async.Success(response.description ?: response.errorDescription)
                                )
                            }
                        }

                        is Async.Error -> {
                            val errorDescription = ApiErrorHelper.extractErrorDescriptionFromException(invocation.error)
                            copy(isLoading = false, statusTriggerRevealMessage = Async.Success(errorDescription))
                        }

                        else -> {
                            // Other states leave the state as it is, and isLoading is still true
                            // from sendEnquiry.
                            this
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs as fire and forget: its result never changes the state, and its errors are only logged.
     */
    private fun addToWatchlistSilently() = withState(this@AppraisalViewModel) { oldState ->
        oldState.listing?.let { listing ->
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                addToWatchlistSilentlyTask(this@AppraisalViewModel, listing)
            }
        }
    }

    /**
     * Key used to retrieve saved fields in storage (i.e preferences store)
     */
    @VisibleForTesting
    internal fun enquiryCommentKey(): String {
        // Filled inside the withState block, and only when the listing and its category are both
        // present.
        var key: String? = null
        withState(this@AppraisalViewModel) { oldState ->
            oldState.listing?.let { listing ->
                listing.category?.let {
                    key = listing.propertyEnquiryCommentKey()
                }
            }
        }
        // Without a listing or category, the key falls back to the text of Unit, so fields are
        // saved and read under that shared key.
        return key ?: Unit.toString()
    }

    /**
     * Stores the given [request] locally so that it can be reused.
     * Does NOT perform a network request.
     */
    private fun storeAppraisal(request: AppraisalRequest) {
        // Saves under the same key that updateContactInfo later reads, so a later visit can
        // prefill these fields.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            dataSource.saveFields(request.toAppraisalEnquiryForm(), enquiryCommentKey())
        }
    }

    companion object {
        /**
         * Used as the log tag by exceptionHandler.
         */
        private val TAG = javaClass.name
    }
}
