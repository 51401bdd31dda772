/*
 * Drives a property enquiry or viewing-booking form. It picks one Mode when constructed, titles
 * and fills the view, validates the fields and sends the request that the Mode selects.
 * Viewing-tracker and general enquiries go through Rx observables cached in observableCache under
 * a per-request key, so resumeAPICalls can re-subscribe to a call still in flight instead of
 * sending it again; each success and error handler removes that key. Renti requests run as suspend
 * calls through submitRenti and are never cached. Before a cached call is subscribed, the entered
 * fields are saved to the data store under enquiryCommentKey, and analytics are tracked at screen
 * view, at submission and on each outcome.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui

import android.content.Context
import io.reactivex.Observable
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiAction
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiEvent
import nz.co.fenrevel.propertylistingdetails.analytics.Screen
import nz.co.fenrevel.propertylistingdetails.extensions.RxUtil
import nz.co.fenrevel.propertylistingdetails.extensions.ViewingTrackerExtensions
import nz.co.fenrevel.propertylistingdetails.extensions.propertyEnquiryCommentKey
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.ViewingTrackerObservableCache
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.co.fenrevel.wrapper.model.renti.RentiEnquiry
import nz.co.fenrevel.wrapper.model.renti.RentiViewing
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber
import retrofit2.Response

/**
 * The view is filled by initialise. submit sends the viewing-tracker and general modes, and
 * submitRenti sends the two Renti modes, because submit does nothing for those.
 */
class ViewingTrackerEnquiryPresenter
constructor(
    private val context: Context,
    private val view: ViewingTrackerEnquiryElement,
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val observableCache: ViewingTrackerObservableCache,
    private val listing: Listing,
    private val analytics: Analytics,
    viewingTime: ViewingTrackerViewingTime?,
    rentiBookingTime: RentiBookingTime?,
    private val isRentiEnabled: Boolean,
    private val isGeneralEnquiry: Boolean,
    private val watchlistUseCase: WatchlistUseCase,
    private val dispatcher: CoroutineDispatcher
) {

    // Fixed at construction; every choice of submit path, resume path, title, button text and
    // screen event switches on it.
    internal val mode: Mode
    // Set only in the VT_BOOK branch of init, so at most one of this and rentiViewingTime is
    // non-null. Inside init the bare name means the constructor parameter, hence the this.
    // qualifier there.
    private var viewingTime: ViewingTrackerViewingTime? = null
    // Set only in the RENTI_BOOK branch of init.
    private var rentiViewingTime: RentiBookingTime? = null

    enum class Mode {
        VT_BOOK, VT_ENQUIRE, RENTI_BOOK, RENTI_ENQUIRE, GENERAL_ENQUIRE
    }

    // Branch order sets priority. A listing that supports the viewing tracker and Renti becomes
    // VT_BOOK when both times are given. With neither time it becomes RENTI_ENQUIRE, because the
    // Renti checks come before the plain viewing-tracker check. isGeneralEnquiry wins over
    // everything, and a listing supporting neither falls back to GENERAL_ENQUIRE. isRentiEnquiry
    // is a computed getter, so it can be read here although it is declared below.
    init {
        mode = if (isGeneralEnquiry) {
            Mode.GENERAL_ENQUIRE
        } else if (listing.isViewingTrackerSupported && viewingTime != null) {
            this.viewingTime = viewingTime
            Mode.VT_BOOK
        } else if (isRentiEnquiry && rentiBookingTime != null) {
            this.rentiViewingTime = rentiBookingTime
            Mode.RENTI_BOOK
        } else if (isRentiEnquiry) {
            Mode.RENTI_ENQUIRE
        } else if (listing.isViewingTrackerSupported) {
            Mode.VT_ENQUIRE
        } else {
            Mode.GENERAL_ENQUIRE
        }
    }

    // The passed name, email and phone only prefill the view. Validation and submission read the
    // values back from the view, so whatever the user leaves in the fields is what gets sent.
    fun initialise(firstName: String, lastName: String, emailAddress: String, phoneNumber: String) {

        view.title = screenTitleResource()
        view.setFirstName(firstName)
        view.setLastName(lastName)
        view.setEmail(emailAddress)
        view.setPhoneNumber(phoneNumber)
        // Only VT_BOOK gets the booking string; every other mode, RENTI_BOOK included, gets the
        // send-enquiry string.
        view.actionButtonText = if (mode === Mode.VT_BOOK) R.string.button_book else R.string.button_send_enquiry
        view.showAppraisalRequestSwitch(listing.allowAppraisalRequest())
        // Copy-to-self is hidden for Renti, whose request objects carry no such flag; the Renti
        // disclaimer is shown in exactly the opposite case.
        view.showCopyToSelfRequestSwitch(!isRentiEnquiry)
        view.showRentiDisclaimer(isRentiEnquiry)

        // Since init sets at most one of the two times, at most one of these two blocks shows a
        // time.
        viewingTime?.viewingTime?.let {
            view.showViewingTime(ViewingTrackerExtensions.getFormattedDateTime(it))
        }
        rentiViewingTime?.startTime?.let {
            view.showViewingTime(ViewingTrackerExtensions.getFormattedDateTime(it))
        }

        analytics.track(screenViewEvent())
    }

    fun isFirstNameValid(): Boolean {
        // A name of only spaces passes this check, although the submit paths trim it before
        // sending.
        return !view.firstName.isEmpty()
    }

    fun isLastNameValid(): Boolean {
        return !view.lastName.isEmpty()
    }

    fun isEmailAddressValid(): Boolean {
        return PATTERN_EMAIL.matcher(view.email).matches()
    }

    fun isPhoneNumberValid(): Boolean {
        // Whitespace is removed first, so "021 234 5678" is checked as "0212345678", which has 10
        // characters. The result requires more than 7 characters, no letter anywhere and no full
        // match of PATTERN_PHONE.
        val phoneNumber = view.phoneNumber.replace("\\s".toRegex(), "")
        return phoneNumber.isNotEmpty() && phoneNumber.length > 7
                && !CONTAINS_LETTERS.matcher(phoneNumber)
            .find() && !PATTERN_PHONE.matcher(phoneNumber).matches()
    }

    fun isCommentValid(): Boolean {
        // The comment is optional only for VT_BOOK; every other mode needs non-empty text.
        return mode === Mode.VT_BOOK || !view.comment.isEmpty()
    }

    private fun areAllFieldsValid(): Boolean {
        // Reads the view's validity flags rather than calling the checks above directly. All five
        // are read into locals before the &&, so each is evaluated even when an earlier one is
        // false.
        val isFirstNameValid = view.isFirstNameValid
        val isLastNameValid = view.isLastNameValid
        val isEmailValid = view.isEmailValid
        val isPhoneValid = view.isPhoneNumberValid
        val isCommentValid = view.isCommentValid
        return isFirstNameValid && isLastNameValid && isEmailValid && isPhoneValid && isCommentValid
    }

    fun submit(appraisalEntryLocation: AppraisalEntryLocation?) {
        // Nothing happens when any field is invalid. appraisalEntryLocation is used only by the
        // general enquiry, and only for analytics.
        if (areAllFieldsValid()) {
            view.showProgressDialog(true)
            when (mode) {
                Mode.VT_ENQUIRE -> submitViewingTrackerEnquiry()
                Mode.VT_BOOK -> submitViewingTrackerBooking()
                Mode.RENTI_ENQUIRE -> {}
                Mode.RENTI_BOOK -> {}
                Mode.GENERAL_ENQUIRE -> submitGeneralEnquiry(appraisalEntryLocation)
            }
        }
    }

    fun resumeAPICalls() {
        // Re-attaches to a request that an earlier submit cached for the current mode, if it is
        // still in observableCache; with nothing cached, nothing happens.
        when (mode) {
            Mode.VT_ENQUIRE -> resumeViewingTrackerEnquiry()
            Mode.VT_BOOK -> resumeViewingTrackerBooking()
            Mode.RENTI_ENQUIRE -> {}
            Mode.RENTI_BOOK -> {}
            Mode.GENERAL_ENQUIRE -> resumeGeneralEnquiry()
        }
    }

    private fun resumeViewingTrackerBooking() {
        val bookingObservable = observableCache.retrieve(
            createViewingTrackerBookingObservableKey()
        )

        // Hiding the keyboard and showing progress happen only when a cached call exists, which
        // returns the form to its sending state.
        bookingObservable?.apply {
            view.hideKeyboard()
            view.showProgressDialog(true)
            submitViewingTrackerBooking(bookingObservable)
        }
    }

    private fun resumeViewingTrackerEnquiry() {
        val enquiryObservable = observableCache.retrieve(
            createViewingTrackerEnquiryObservableKey()
        )

        enquiryObservable?.apply {
            view.hideKeyboard()
            view.showProgressDialog(true)
            submitViewingTrackerEnquiry(enquiryObservable)
        }
    }

    private fun resumeGeneralEnquiry() {
        val enquiryObservable =
            observableCache.retrieve(createGeneralEnquiryObservableKey())

        // Inside apply, this is the cached observable itself.
        enquiryObservable?.apply {
            view.hideKeyboard()
            view.showProgressDialog(true)
            submitGeneralEnquiry(this)
        }
    }

    /*
     * Use the same observable if it already exists so we don't make the same API call twice.
     */

    private fun submitViewingTrackerBooking() {
        // Called only in VT_BOOK, where init has set viewingTime, so the !! below holds. Fields
        // are trimmed of spaces and control characters (everything up to U+0020), while the
        // comment is sent as typed.
        val listingId = view.getListingId().trim { it <= ' ' }
        val firstName = view.firstName.trim { it <= ' ' }
        val lastName = view.lastName.trim { it <= ' ' }
        val email = view.email.trim { it <= ' ' }
        val phoneNumber = view.phoneNumber.trim { it <= ' ' }
        val viewingId = viewingTime!!.viewingId
        val viewingTime =
            this.viewingTime?.viewingTime?.let { ViewingTrackerExtensions.getFormattedDateTime(it) }
        val comments = view.comment

        val requestSeller = CreateViewingTrackerBookingRequest(
            listingId,
            firstName,
            lastName,
            email,
            phoneNumber,
            viewingId,
            viewingTime,
            comments
        )

        val key = createViewingTrackerBookingObservableKey()
        // An existing cached observable is reused as it stands, so the request built above is then
        // not sent. On a new observable, cache() makes any later subscriber get the same result
        // instead of starting another call.
        val bookObservable = observableCache.retrieve(key) ?: wrapper.viewingTrackerApi
            .createViewingTrackerBookingRx(requestSeller)
            .compose(RxUtil.APICallTransformer<CreateViewingTrackerBookingOrEnquiryResponse>())
            .cache()

        // Fields are saved before the call resolves, so they are stored whatever the outcome.
        val form =
            PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(requestSeller)
        PropertyEnquiryFormFieldsExtensions.saveFields(
            appPreferences.dataStore,
            form,
            enquiryCommentKey()
        )

        analytics.track(Event.ViewingTracker.Booking(listing))

        submitViewingTrackerBooking(bookObservable)
    }

    // Caches the observable first, then subscribes through the view's lifecycle transformer. When
    // the observable came from the cache, the same instance is put back under the same key. The
    // body handler is launched on dispatcher in the view's lifecycleScope, and a response with no
    // body calls no handler.
    private fun submitViewingTrackerBooking(bookingObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>?) {

        if (bookingObservable == null) return

        observableCache.cache(
            createViewingTrackerBookingObservableKey(),
            bookingObservable
        )

        bookingObservable.compose(view.getLifecycleTransformer())
            .subscribe(
                WrapperSubscriber(
                    response = { response ->
                        response.body()?.let { body ->
                            view.lifecycleScope.launch(dispatcher) {
                                handleViewingTrackerBookingSuccess(body)
                            }
                        }
                    },
                    failure = { handleBookingError() },
                    exception = { handleBookingError() },
                    onUnhandledError = ::onUnhandledError
                )
            )
    }

    // Validates like submit. RENTI_BOOK sends a booking, and any other mode goes to the enquiry
    // call.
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
        // Sends nothing when no Renti booking time was set. Inside apply, startTime and endTime
        // are those of rentiViewingTime.
        rentiViewingTime?.apply {
            val booking = RentiViewing(
                "BOOKING",
                ViewingTrackerExtensions.getRentiFormattedDate(startTime),
                ViewingTrackerExtensions.getRentiFormattedDate(endTime),
                "SET",
                view.firstName,
                view.lastName,
                view.email,
                view.phoneNumber,
                view.comment
            )
            // The call returns a Retrofit Response directly, and isSuccessful is true only for a
            // 2xx status.
            val createRentiViewingEndpoint = wrapper.getListingApi().createRentiViewing(
                listing.listingId,
                booking
            )

            // error scenario
            if (!createRentiViewingEndpoint.isSuccessful) {
                analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_ERROR))
                // The failure goes through the viewing-tracker booking error handler, which clears
                // that cache key, hides progress and shows the booking error text.
                handleBookingError()
                return
            }

            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_SENT))

            // if we are successful then add it to the users watchlist
            watchlistUseCase.addToWatchlistSilently(
                view.listingId,
                listing.isOnWatchList,
                WatchlistOrigin.ViewingTracker,
                null
            )

            view.showViewingTrackerDialog(mode)
        }
    }

    private suspend fun submitRentiEnquiry() {
        // Every field, including the comment, is trimmed before sending.
        val enquiry = RentiEnquiry(
            view.firstName.trim { it <= ' ' },
            view.lastName.trim { it <= ' ' },
            view.email.trim { it <= ' ' },
            view.phoneNumber.trim { it <= ' ' },
            view.comment.trim { it <= ' ' }
        )
        val createRentiEnquiryEndpoint = wrapper.getListingApi().createRentiEnquiry(
            listing.listingId,
            enquiry
        )

        // error scenario
        if (!createRentiEnquiryEndpoint.isSuccessful) {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_ERROR))
            // The failure reuses the general enquiry error handler, which shows the generic
            // enquiry error.
            handleGeneralEnquiryError()
            return
        }

        analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_SENT))

        // if we are successful then add it to the users watchlist
        watchlistUseCase.addToWatchlistSilently(
            view.listingId,
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )

        view.showViewingTrackerDialog(mode)
    }

    private fun submitGeneralEnquiry(appraisalEntryLocation: AppraisalEntryLocation?) {
        val comments = view.comment

        // The comment is sent untrimmed, while copy-to-self and the appraisal flag come straight
        // from the view's switches.
        val requestBuilder = EmailRequest.Builder()
            .setFirstName(view.firstName.trim { it <= ' ' })
            .setLastName(view.lastName.trim { it <= ' ' })
            .setPhoneNumber(view.phoneNumber.trim { it <= ' ' })
            .setEmailAddress(view.email.trim { it <= ' ' })
            .setCopyToSelf(view.copyToSelf)
            .setIsAppraisalRequested(view.appraisalRequest)
            .setMessage(comments)

        val listingId = view.listingId
        val requestBody = requestBuilder.build()
        val key = createGeneralEnquiryObservableKey()
        // Unless a call is already cached under the general enquiry key, builds a new cached
        // observable that first obtains the listing API and then sends the email through it.
        val emailObservable = observableCache.retrieve(key) ?: wrapper.listingApiRx
            .flatMap { it.emailPropertySellerRx(listingId, requestBody) }
            .compose(RxUtil.APICallTransformer<GenericResponse>())
            .cache()

        val form =
            PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(requestBody)
        PropertyEnquiryFormFieldsExtensions.saveFields(
            appPreferences.dataStore,
            form,
            enquiryCommentKey()
        )

        analytics.track(Event.Enquiry(listing, ListingEnquiryChannel.Email, "Property enquiry"))

        if (view.appraisalRequest) {
            // The event names the appraisal entry location, or "Property enquiry" when none is
            // given.
            analytics.track(
                Event.AppraisalRequestChecked(
                    appraisalEntryLocation?.location ?: "Property enquiry"
                )
            )
        }

        emailObservable?.let { submitGeneralEnquiry(it) }
    }

    private fun submitGeneralEnquiry(enquiryObservable: Observable<Response<GenericResponse>>) {

        // Follows the same cache-then-subscribe pattern as the booking overload and reports
        // through the general enquiry handlers.
        observableCache.cache(createGeneralEnquiryObservableKey(), enquiryObservable)

        enquiryObservable.compose(view.getLifecycleTransformer()).subscribe(
            WrapperSubscriber(
                response = { response ->
                    response.body()?.apply {
                        view.lifecycleScope.launch(dispatcher) {
                            handleGeneralEnquirySuccess(this@apply)
                        }
                    }
                },
                failure = { handleGeneralEnquiryError() },
                exception = { handleGeneralEnquiryError() },
                onUnhandledError = ::onUnhandledError
            )
        )
    }

    private fun submitViewingTrackerEnquiry() {
        // Same flow as the booking: build the request, reuse or create a cached observable, save
        // the fields, track, then subscribe.
        val request = CreateViewingTrackerEnquiryRequest(
            view.listingId.trim { it <= ' ' },
            view.firstName.trim { it <= ' ' },
            view.lastName.trim { it <= ' ' },
            view.email.trim { it <= ' ' },
            view.phoneNumber.trim { it <= ' ' },
            view.comment
        )

        val key = createViewingTrackerEnquiryObservableKey()
        val enquiryObservable =
            observableCache.retrieve(key) ?: wrapper.viewingTrackerApi
                .createViewingTrackerEnquiryRx(request)
                .compose(RxUtil.APICallTransformer<CreateViewingTrackerBookingOrEnquiryResponse>())
                .cache()

        val form =
            PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(request)
        PropertyEnquiryFormFieldsExtensions.saveFields(
            appPreferences.dataStore,
            form,
            enquiryCommentKey()
        )

        analytics.track(Event.ViewingTracker.Enquiry(listing))

        submitViewingTrackerEnquiry(enquiryObservable)
    }

    private fun submitViewingTrackerEnquiry(
        enquiryObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>?
    ) {

        if (enquiryObservable == null) return

        observableCache.cache(
            createViewingTrackerEnquiryObservableKey(),
            enquiryObservable
        )

        enquiryObservable.compose(view.getLifecycleTransformer()).subscribe(WrapperSubscriber(
            response = { response ->
                response.body()?.apply {
                    view.lifecycleScope.launch(dispatcher) {
                        handleViewingTrackerEnquirySuccess(this@apply)
                    }
                }
            },
            failure = { handleViewingTrackerEnquiryError() },
            exception = { handleViewingTrackerEnquiryError() },
            onUnhandledError = ::onUnhandledError
        ))
    }

    private fun createViewingTrackerBookingObservableKey(): String {
        // Keyed by viewing id, so each viewing slot has its own cached call; for example, viewing
        // id 42 gives "viewing_tracker_booking_42".
        return "viewing_tracker_booking_" + viewingTime?.viewingId
    }

    private fun createViewingTrackerEnquiryObservableKey(): String {
        // Keyed by listing, so a second enquiry for the same listing while one is cached reuses
        // the cached call.
        return "viewing_tracker_enquiry_" + view.listingId
    }

    private fun createGeneralEnquiryObservableKey(): String {
        return "general_enquiry_" + view.listingId
    }

    private suspend fun handleGeneralEnquirySuccess(response: GenericResponse) {
        // The cache entry is removed first, so a later resumeAPICalls cannot replay this finished
        // response.
        observableCache.remove(createGeneralEnquiryObservableKey())

        if (!response.isSuccess) {
            // A failed response shows its own description as the error, and a null description
            // throws here.
            view.showErrorDialog(
                context.getString(R.string.property_vt_error_title),
                response.description!!
            )
            view.showProgressDialog(false)

            return
        }

        // The watchlist add is awaited before the snackbar, onActionFinished and hiding progress.
        watchlistUseCase.addToWatchlistSilently(
            view.listingId,
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )

        view.showSnackbar(context.getString(R.string.enquiry_sent))
        view.onActionFinished()
        view.showProgressDialog(false)
    }

    private fun handleGeneralEnquiryError() {
        // Covers network failures, exceptions and a failed Renti enquiry. It shows the generic
        // enquiry error text rather than any server description.
        observableCache.remove(createGeneralEnquiryObservableKey())
        view.showProgressDialog(false)
        view.showErrorDialog(
            context.getString(R.string.property_vt_error_title),
            context.getString(R.string.enquiry_error)
        )
    }

    private suspend fun handleViewingTrackerEnquirySuccess(response: CreateViewingTrackerBookingOrEnquiryResponse) {
        // Follows the same shape as the general enquiry handler, and also tracks success or error
        // analytics.
        observableCache.remove(createViewingTrackerEnquiryObservableKey())

        if (!response.isSuccess) {
            view.showErrorDialog(
                context.getString(R.string.property_vt_error_title),
                response.description!!
            )
            analytics.track(Event.ViewingTracker.EnquiryError(listing))
            view.showProgressDialog(false)
            return
        }

        watchlistUseCase.addToWatchlistSilently(
            view.listingId,
            listing.isOnWatchList,
            WatchlistOrigin.ViewingTracker,
            null
        )
        view.showSnackbar(context.getString(R.string.enquiry_sent))
        analytics.track(Event.ViewingTracker.EnquirySuccess(listing))
        view.onActionFinished()
        view.showProgressDialog(false)
    }

    private fun handleViewingTrackerEnquiryError() {
        // Clears the cache entry before hiding progress, so a later resume starts clean.
        observableCache.remove(createViewingTrackerEnquiryObservableKey())
        view.showProgressDialog(false)
        view.showErrorDialog(
            context.getString(R.string.property_vt_error_title),
            context.getString(R.string.enquiry_error)
        )
        analytics.track(Event.ViewingTracker.EnquiryError(listing))
    }

    private suspend fun handleViewingTrackerBookingSuccess(response: CreateViewingTrackerBookingOrEnquiryResponse) {
        // Launched on the injected dispatcher, so view and analytics calls are wrapped in
        // withContext(Dispatchers.Main), while the watchlist add stays on that dispatcher.
        // Progress is hidden by the final block after either branch.
        observableCache.remove(
            createViewingTrackerBookingObservableKey()
        )

        if (!response.isSuccess) {
            withContext(Dispatchers.Main) {
                view.showErrorDialog(
                    context.getString(R.string.property_vt_error_title),
                    response.description!!
                )
                analytics.track(Event.ViewingTracker.BookingError(listing))
            }
        } else {
            watchlistUseCase.addToWatchlistSilently(
                view.listingId,
                listing.isOnWatchList,
                WatchlistOrigin.ViewingTracker,
                null
            )
            withContext(Dispatchers.Main) {
                analytics.track(Event.ViewingTracker.BookingSuccess(listing))
                view.onActionFinished()
            }
        }

        withContext(Dispatchers.Main) {
            view.showProgressDialog(false)
        }
    }

    private fun handleBookingError() {
        // Also called for a failed Renti booking, whose own Renti event is tracked before this.
        observableCache.remove(
            createViewingTrackerBookingObservableKey()
        )
        view.showProgressDialog(false)
        view.showErrorDialog(
            context.getString(R.string.property_vt_error_title),
            context.getString(R.string.booking_error)
        )
        analytics.track(Event.ViewingTracker.BookingError(listing))
    }

    private fun screenTitleResource(): Int {
        // Only VT_BOOK uses the booking title. Every other mode picks one of the two email strings
        // by whether the listing has an agency.
        val bookingTitle = R.string.title_book_viewing
        val title = if (mode == Mode.VT_BOOK) {
            bookingTitle
        } else {
            if (listing.agency != null) {
                R.string.property_email_enquiry
            } else {
                R.string.property_vt_email_advertiser
            }
        }
        return title
    }

    private fun screenViewEvent(): Screen {
        // The when is an exhaustive expression over Mode, so a new mode fails to compile until it
        // is given a screen.
        return when (mode) {
            Mode.VT_ENQUIRE -> Screen.ScreenView.ViewingTrackerEnquiry
            Mode.VT_BOOK -> Screen.ScreenView.ViewingTrackerBooking
            Mode.GENERAL_ENQUIRE -> Screen.ScreenView.GeneralPropertyEnquiry
            Mode.RENTI_ENQUIRE -> Screen.ScreenView.RentiEnquiry
            Mode.RENTI_BOOK -> Screen.ScreenView.RentiBooking
        }
    }

    // The same key is passed to every saveFields call above.
    fun enquiryCommentKey(): String {
        return listing.propertyEnquiryCommentKey()
    }

    // Recomputed on each read from the listing and the constructor flags, and always false when
    // isGeneralEnquiry is set.
    private val isRentiEnquiry: Boolean
        get() = listing.isRentiViewingSupported && isRentiEnabled && !isGeneralEnquiry

    // A RuntimeException is rethrown as it is, and any other Throwable is wrapped in one, so the
    // error always surfaces as a RuntimeException.
    fun onUnhandledError(throwable: Throwable) {
        if (throwable is RuntimeException) {
            throw throwable
        } else {
            throw RuntimeException(throwable)
        }
    }

    companion object {

        /**
         * Case-insensitive, so the upper-case classes also match lower-case letters.
         */
        private val PATTERN_EMAIL = Pattern
            .compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
        /**
         * Used in isPhoneNumberValid, where a full match makes the number invalid.
         */
        private val PATTERN_PHONE =
            Pattern.compile("(\\+?64\\s*[-\\.]?(?:\\(0[3-9]\\)|0[3-9])\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|(\\+?64\\s*[-\\.]?(?:\\(02\\d\\)|02\\d)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|(\\+?64\\s*[-\\.]?(?:\\(0800\\)|0800)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})")
        /**
         * Checked with find rather than a full match, so a single letter anywhere fails the
         * number.
         */
        private val CONTAINS_LETTERS = Pattern.compile("[A-Za-z]+")
    }
}
