/*
 * Validates and sends the property enquiry form. The mode is fixed at construction from the
 * listing and flags. initialisePresenter fills the view from stored form fields or the account
 * summary, then tracks the screen view. areAllFieldsValid gates both send paths. A general enquiry
 * is an Rx observable stored in PropertyEnquiryObservableCache under a per-listing key, so
 * resumeAPICalls can re-attach to it; the success and error handlers remove that key. Renti
 * enquiries and bookings are suspending listing API calls whose outcome is tracked and shown
 * through the view, followed on success by a silent watchlist add.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import android.content.Context
import io.reactivex.Observable
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiAction
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiEvent
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.fenrevel.util.ViewingTrackerExtensions
import nz.co.fenrevel.propertylistingdetails.extensions.enquiryMode
import nz.co.fenrevel.propertylistingdetails.extensions.propertyEnquiryCommentKey
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.renti.RentiEnquiry
import nz.co.fenrevel.wrapper.model.renti.RentiViewing
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber
import retrofit2.Response

/**
 * Drives the property enquiry form: a general email enquiry to the agent or advertiser, or a Renti
 * enquiry or viewing booking where the listing and remote config allow it.
 */
class PropertyEnquiryPresenter(
    private val context: Context,
    private val view: PropertyEnquiryElement,
    private val wrapper: nz.co.fenrevel.wrapper.FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val observableCache: PropertyEnquiryObservableCache,
    private val listing: Listing,
    private val analytics: Analytics,
    private val rentiViewingTime: RentiBookingTime?,
    isRentiEnabled: Boolean,
    isGeneralEnquiry: Boolean,
    private val watchlistUseCase: WatchlistUseCase,
    private val dispatcher: CoroutineDispatcher,
) {

    enum class Mode {
        RENTI_BOOK, RENTI_ENQUIRE, GENERAL_ENQUIRE
    }

    /**
     * Fixed for the presenter's lifetime. Any EnquiryMode other than the two Renti ones becomes
     * GENERAL_ENQUIRE.
     */
    internal val mode: Mode =
        when (listing.enquiryMode(isGeneralEnquiry, isRentiEnabled, rentiViewingTime)) {
            EnquiryMode.RENTI_BOOK -> Mode.RENTI_BOOK
            EnquiryMode.RENTI_ENQUIRE -> Mode.RENTI_ENQUIRE
            else -> Mode.GENERAL_ENQUIRE
        }

    /**
     * True in both Renti modes. It hides the copy-to-self switch and shows the Renti disclaimer in
     * initialise.
     */
    private val isRentiEnquiry: Boolean
        get() = mode != Mode.GENERAL_ENQUIRE

    /**
     * The action button gets the same send-enquiry string in all three modes; only the title
     * differs, through screenTitleResource.
     */
    fun initialise(firstName: String, lastName: String, emailAddress: String, phoneNumber: String) {
        view.setTitle(screenTitleResource())
        view.setFirstName(firstName)
        view.setLastName(lastName)
        view.setEmail(emailAddress)
        view.setPhoneNumber(phoneNumber)
        view.setActionButtonText(R.string.button_send_enquiry)
        view.showAppraisalRequestSwitch(listing.allowAppraisalRequest())
        view.showCopyToSelfRequestSwitch(!isRentiEnquiry)
        view.showRentiDisclaimer(isRentiEnquiry)

        // The viewing time is shown only when booking, and only if the booking time and its start
        // time are both non-null. It uses the display formatter, not the Renti one used when
        // sending.
        if (mode == Mode.RENTI_BOOK) {
            rentiViewingTime?.startTime?.let {
                view.showViewingTime(ViewingTrackerExtensions.getFormattedDateTime(it))
            }
        }

        // screenViewEvent returns the general-enquiry screen, so every mode tracks the same screen
        // view.
        analytics.track(screenViewEvent())
    }

    /**
     * Stored form values take priority; the account summary only fills fields that were never
     * stored, and missing summary values become empty strings.
     */
    fun initialisePresenter(appPreferences: AppPreferences, summary: Summary?) {
        // The appPreferences parameter is read here, not the constructor's. The key is the one
        // submitGeneralEnquiry saves under.
        val storedFields = with(PropertyEnquiryFormFieldsExtensions) {
            appPreferences.dataStore.retrieveFields(enquiryCommentKey())
        }
        // Only null falls through to the summary. A stored empty string is kept over the summary's
        // value. With a null lastName stored and a null summary, the last name becomes "".
        initialise(
            firstName = storedFields.firstName ?: summary?.firstName.orEmpty(),
            lastName = storedFields.lastName ?: summary?.lastName.orEmpty(),
            emailAddress = storedFields.emailAddress ?: summary?.email.orEmpty(),
            phoneNumber = storedFields.phoneNumber ?: summary?.mobilePhoneNumber.orEmpty(),
        )
    }

    /**
     * These are presence checks on the raw view text, so text made only of spaces counts as
     * present.
     */
    fun isFirstNameValid(): Boolean = view.getFirstName().isNotEmpty()

    fun isLastNameValid(): Boolean = view.getLastName().isNotEmpty()

    fun isEmailAddressValid(): Boolean = PATTERN_EMAIL.matcher(view.getEmail()).matches()

    // Whitespace is stripped first; the number needs at least 8 characters and no letters, and is
    // rejected if it fully matches PATTERN_PHONE.
    fun isPhoneNumberValid(): Boolean {
        val phoneNumber = view.getPhoneNumber().replace("\\s".toRegex(), "")
        // For example, "021 234 567" becomes "021234567": nine characters, no letters. It does not
        // start with 64, and all three PATTERN_PHONE alternatives need an optional + then 64, so
        // the pattern can't match and the number is valid.
        return phoneNumber.isNotEmpty() && phoneNumber.length > 7 &&
            !CONTAINS_LETTERS.matcher(phoneNumber).find() && !PATTERN_PHONE.matcher(phoneNumber).matches()
    }

    fun isCommentValid(): Boolean = view.getComment().isNotEmpty()

    // Every check is read before combining the results, so the view flags each invalid field.
    private fun areAllFieldsValid(): Boolean {
        // These call the view's checks, not the presenter's own is...Valid methods above.
        val isFirstNameValid = view.isFirstNameValid()
        val isLastNameValid = view.isLastNameValid()
        val isEmailValid = view.isEmailValid()
        val isPhoneValid = view.isPhoneNumberValid()
        val isCommentValid = view.isCommentValid()
        return isFirstNameValid && isLastNameValid && isEmailValid && isPhoneValid && isCommentValid
    }

    /**
     * Renti modes are sent through the suspending submitRenti, so only the general enquiry is
     * sent here.
     */
    fun submit(appraisalEntryLocation: AppraisalEntryLocation?) {
        // The progress dialog appears before the request body is built. An invalid form returns
        // with only the view's field flags shown.
        if (areAllFieldsValid() && mode == Mode.GENERAL_ENQUIRE) {
            view.showProgressDialog(true)
            submitGeneralEnquiry(appraisalEntryLocation)
        }
    }

    /**
     * Re-attaches to a general enquiry left in flight, e.g. after a configuration change.
     */
    fun resumeAPICalls() {
        // Renti requests are suspend calls and never stored in the cache, so only the general mode
        // has anything to resume.
        if (mode != Mode.GENERAL_ENQUIRE) return
        // retrieve removes the entry. The overload called below stores it again before
        // subscribing. If no request was left pending, nothing is shown.
        observableCache.retrieve<Response<GenericResponse>>(createGeneralEnquiryObservableKey())?.let {
            view.hideKeyboard()
            view.showProgressDialog(true)
            submitGeneralEnquiry(it)
        }
    }

    /**
     * Any mode other than RENTI_BOOK goes to submitRentiEnquiry, including GENERAL_ENQUIRE, so
     * callers pick this or submit by mode. Exceptions from the API calls reach this method's
     * caller, because nothing here catches them.
     */
    suspend fun submitRenti() {
        if (areAllFieldsValid()) {
            view.showProgressDialog(true)
            if (mode == Mode.RENTI_BOOK) {
                submitRentiBooking()
            } else {
                submitRentiEnquiry()
            }
        }
    }

    private suspend fun submitRentiBooking() {
        // Without a booking time, the method returns before any request or analytics event.
        val bookingTime = rentiViewingTime ?: return
        // The start and end use getRentiFormattedDate, not the display formatter. The contact
        // fields and comment go in constructor order exactly as read from the view.
        val booking = RentiViewing(
            "BOOKING",
            ViewingTrackerExtensions.getRentiFormattedDate(bookingTime.startTime),
            ViewingTrackerExtensions.getRentiFormattedDate(bookingTime.endTime),
            "SET",
            view.getFirstName(),
            view.getLastName(),
            view.getEmail(),
            view.getPhoneNumber(),
            view.getComment()
        )
        val response = wrapper.listingApi.createRentiViewing(listing.listingId, booking)
        // A non-2xx response hides the progress dialog and shows the booking error. The watchlist
        // is left untouched.
        if (!response.isSuccessful) {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_ERROR))
            view.showProgressDialog(false)
            view.showErrorDialog(
                context.getString(R.string.property_vt_error_title),
                context.getString(R.string.booking_error)
            )
            return
        }
        analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_SENT))
        // This runs only after a successful booking, before the mode's confirmation dialog.
        watchlistUseCase.addToWatchlistSilently(
            view.getListingId(),
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )
        view.showPropertyEnquiryDialog(mode)
    }

    private suspend fun submitRentiEnquiry() {
        // trim with it <= ' ' strips leading and trailing characters up to and including the
        // space, control characters too. For example, " Ana\t" becomes "Ana".
        val enquiry = RentiEnquiry(
            view.getFirstName().trim { it <= ' ' },
            view.getLastName().trim { it <= ' ' },
            view.getEmail().trim { it <= ' ' },
            view.getPhoneNumber().trim { it <= ' ' },
            view.getComment().trim { it <= ' ' }
        )
        val response = wrapper.listingApi.createRentiEnquiry(listing.listingId, enquiry)
        if (!response.isSuccessful) {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_ERROR))
            // A failed Renti enquiry uses the general error handler. That handler also removes the
            // general enquiry's cache key, hides the progress dialog and shows the enquiry error.
            handleGeneralEnquiryError()
            return
        }
        analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_SENT))
        watchlistUseCase.addToWatchlistSilently(
            view.getListingId(),
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )
        view.showPropertyEnquiryDialog(mode)
    }

    // The comment is sent untrimmed, while the contact fields are trimmed. A cached observable for
    // the key is reused so a repeated submit does not send the enquiry twice.
    private fun submitGeneralEnquiry(appraisalEntryLocation: AppraisalEntryLocation?) {
        val requestBody = EmailRequest.Builder()
            .setFirstName(view.getFirstName().trim { it <= ' ' })
            .setLastName(view.getLastName().trim { it <= ' ' })
            .setPhoneNumber(view.getPhoneNumber().trim { it <= ' ' })
            .setEmailAddress(view.getEmail().trim { it <= ' ' })
            .setCopyToSelf(view.getCopyToSelf())
            .setIsAppraisalRequested(view.getAppraisalRequest())
            .setMessage(view.getComment())
            .build()

        // Read once and captured by the flatMap lambda, so the request uses this id whenever the
        // chain is subscribed.
        val listingId = view.getListingId()
        // retrieve removes any stored entry, and the overload at the end stores the chosen
        // observable again. cache() shares one upstream request: later subscribers, such as a
        // resumed screen, get its result without sending it again.
        val emailObservable = observableCache.retrieve<Response<GenericResponse>>(createGeneralEnquiryObservableKey())
            ?: wrapper.listingApiRx
                .flatMap { it.emailPropertySellerRx(listingId, requestBody) }
                .compose(RxUtil.APICallTransformer<Response<GenericResponse>>())
                .cache()

        // Saved before the request completes, so the fields are kept for prefill even if sending
        // fails.
        with(PropertyEnquiryFormFieldsExtensions) {
            appPreferences.dataStore.saveFields(requestBody.toPropertyEnquiryForm(), enquiryCommentKey())
        }

        // Tracked when the request is set up, not on success, so a failed send still records an
        // enquiry event.
        analytics.track(Event.Enquiry(listing, ListingEnquiryChannel.Email, "Property enquiry"))
        if (view.getAppraisalRequest()) {
            // With no entry location, the appraisal event falls back to the same "Property
            // enquiry" label.
            analytics.track(Event.AppraisalRequestChecked(appraisalEntryLocation?.location ?: "Property enquiry"))
        }

        submitGeneralEnquiry(emailObservable)
    }

    private fun submitGeneralEnquiry(enquiryObservable: Observable<Response<GenericResponse>>) {
        // Stored on every subscribe, so the request stays available to resumeAPICalls until a
        // handler removes the key.
        observableCache.cache(createGeneralEnquiryObservableKey(), enquiryObservable)

        // Success handling suspends for the watchlist add, so it is launched in the view's
        // lifecycle scope on the injected dispatcher. A successful response with a null body
        // reaches no handler. Fatal errors go to onUnhandledError.
        enquiryObservable.compose(view.getLifecycleTransformer<GenericResponse>()).subscribe(
            WrapperSubscriber<GenericResponse>(
                onSuccessResponse = { response ->
                    response.body()?.let { body ->
                        view.getLifecycleScope().launch(dispatcher) {
                            handleGeneralEnquirySuccess(body)
                        }
                    }
                },
                onAnyErrorResponse = { handleGeneralEnquiryError() },
                onAnyError = { handleGeneralEnquiryError() },
                onFatalError = ::onUnhandledError
            )
        )
    }

    /**
     * One pending enquiry per listing id: id 123 gives "general_enquiry_123".
     */
    private fun createGeneralEnquiryObservableKey(): String = "general_enquiry_" + view.getListingId()

    private suspend fun handleGeneralEnquirySuccess(response: GenericResponse) {
        // Removed first, so a later resumeAPICalls can't re-attach to a request that has already
        // finished.
        observableCache.remove(createGeneralEnquiryObservableKey())

        // An HTTP success can still carry isSuccess false. Its description is shown, or an empty
        // message when the description is null.
        if (!response.isSuccess) {
            view.showErrorDialog(
                context.getString(R.string.property_vt_error_title),
                response.description.orEmpty()
            )
            view.showProgressDialog(false)
            return
        }

        watchlistUseCase.addToWatchlistSilently(
            view.getListingId(),
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )

        view.showSnackbar(context.getString(R.string.enquiry_sent))
        view.onActionFinished()
        view.showProgressDialog(false)
    }

    /**
     * Shared by HTTP error responses, other Rx errors and failed Renti enquiries.
     */
    private fun handleGeneralEnquiryError() {
        observableCache.remove(createGeneralEnquiryObservableKey())
        view.showProgressDialog(false)
        view.showErrorDialog(
            context.getString(R.string.property_vt_error_title),
            context.getString(R.string.enquiry_error)
        )
    }

    // A Renti booking gets the booking title; every enquiry chooses between the agency and
    // advertiser titles depending on whether the listing has an agency.
    private fun screenTitleResource(): Int = when {
        mode == Mode.RENTI_BOOK -> R.string.title_book_viewing
        listing.agency != null -> R.string.property_email_enquiry
        else -> R.string.property_vt_email_advertiser
    }

    private fun screenViewEvent(): Screen = Screen.ScreenView.GeneralPropertyEnquiry

    /**
     * This keys both the stored-field read in initialisePresenter and the save in
     * submitGeneralEnquiry.
     */
    fun enquiryCommentKey(): String = listing.propertyEnquiryCommentKey()

    // Errors the subscriber doesn't handle are rethrown; checked throwables are wrapped.
    fun onUnhandledError(throwable: Throwable) {
        if (throwable is RuntimeException) {
            throw throwable
        } else {
            throw RuntimeException(throwable)
        }
    }

    companion object {
        private val PATTERN_EMAIL = Pattern
            .compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
        /**
         * Used with matches(), so an alternative has to cover the whole whitespace-free number.
         */
        private val PATTERN_PHONE =
            Pattern.compile("(\\+?64\\s*[-\\.]?(?:\\(0[3-9]\\)|0[3-9])\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|(\\+?64\\s*[-\\.]?(?:\\(02\\d\\)|02\\d)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|(\\+?64\\s*[-\\.]?(?:\\(0800\\)|0800)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})")
        /**
         * Used with find(), so one letter anywhere rejects the number; for example, "0211234x67"
         * fails.
         */
        private val CONTAINS_LETTERS = Pattern.compile("[A-Za-z]+")
    }
}
