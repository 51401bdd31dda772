/*
 * Drives a property enquiry or viewing booking form: the constructor picks one of five modes from
 * the listing's capabilities and the times passed in, `initialise` fills the view, and `submit` or
 * `submitRenti` validate and send the request. Viewing-tracker and general requests are RxJava
 * calls made replayable with `cache()` and stored in the `ObservableCache` under a key built from
 * the viewing id or listing id. This lets `resumeAPICalls` re-subscribe to a pending request after
 * the view is recreated. Each success or error handler removes that key, hides progress and
 * reports the result. Renti requests use suspend API calls and are not cached.
 */
package nz.co.fenrevel.presenter.viewingtracker

import android.content.Context

import io.reactivex.Observable

import java.util.regex.Pattern

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.Booking
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.BookingError
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.BookingSuccess
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.Enquiry
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.EnquiryError
import nz.co.fenrevel.fenrevel.analytics.Event.ViewingTracker.EnquirySuccess
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.GeneralPropertyEnquiry
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ViewingTrackerBooking
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ViewingTrackerEnquiry
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiAction
import nz.co.fenrevel.fenrevel.analytics.PropertyRentiEvent
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.fenrevel.util.ViewingTrackerExtensions
import nz.co.fenrevel.view.viewingtracker.ViewingTrackerEnquiryElement
import nz.co.fenrevel.propertylistingdetails.extensions.propertyEnquiryCommentKey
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

import retrofit2.Response

/**
 * The mode is fixed in `init`, before `initialise`, `submit` or `resumeAPICalls` can run. Each of
 * those reads it. The `viewingTime` and `rentiBookingTime` arguments are kept only when they lead
 * to a booking mode.
 */
class ViewingTrackerEnquiryPresenter(
	private val context: Context,
	private val view: ViewingTrackerEnquiryElement,
	private val wrapper: FenreVelWrapper,
	private val sessionManager: SessionManager,
	private val appPreferences: AppPreferences,
	private val observableCache: ObservableCache,
	private val listing: Listing,
	private val analytics: Analytics,
	viewingTime: ViewingTrackerViewingTime?,
	rentiBookingTime: RentiBookingTime?,
	private val isRentiEnabled: Boolean,
	private val isGeneralEnquiry: Boolean,
	private val watchlistRepository: WatchlistRepository
) {

	/**
	 * VT modes use the viewing tracker Rx API, Renti modes use the suspend listing API through
	 * `submitRenti`, and GENERAL_ENQUIRE emails the seller through the Rx listing API.
	 */
	enum class Mode {
		VT_BOOK,
		VT_ENQUIRE,
		RENTI_BOOK,
		RENTI_ENQUIRE,
		GENERAL_ENQUIRE
	}

	/**
	 * Readable outside the class but written only by `init`.
	 */
	internal var mode: Mode = Mode.GENERAL_ENQUIRE
		private set

	/**
	 * Non-null only in VT_BOOK. The booking cache key dereferences it with `!!`, so that key can
	 * only be built in VT_BOOK.
	 */
	private var viewingTime: ViewingTrackerViewingTime? = null

	/**
	 * Non-null only in RENTI_BOOK, so at most one of the two time fields is ever set.
	 */
	private var rentiViewingTime: RentiBookingTime? = null

	init {
		// Branch order decides precedence. Example: a listing that supports both the viewing
		// tracker and Renti, with Renti enabled, gets VT_BOOK when `viewingTime` is non-null, even
		// if a Renti time is also given. With `viewingTime` null and `rentiBookingTime` set it
		// gets RENTI_BOOK. With neither time it gets RENTI_ENQUIRE, which wins over VT_ENQUIRE.
		when {
			isGeneralEnquiry -> {
				mode = Mode.GENERAL_ENQUIRE
			}
			listing.isViewingTrackerSupported && viewingTime != null -> {
				this.viewingTime = viewingTime
				mode = Mode.VT_BOOK
			}
			isRentiEnquiry() && rentiBookingTime != null -> {
				this.rentiViewingTime = rentiBookingTime
				mode = Mode.RENTI_BOOK
			}
			isRentiEnquiry() -> {
				mode = Mode.RENTI_ENQUIRE
			}
			listing.isViewingTrackerSupported -> {
				mode = Mode.VT_ENQUIRE
			}
			else -> {
				mode = Mode.GENERAL_ENQUIRE
			}
		}
	}

	/**
	 * Pre-fills the contact fields, then shapes the form for the mode before logging the screen
	 * view. Because the title and button text depend on `mode`, this must run after construction.
	 */
	fun initialise(
		firstName: String,
		lastName: String,
		emailAddress: String,
		phoneNumber: String
	) {
		view.apply {
			setTitle(screenTitleResource())
			this.firstName = firstName
			this.lastName = lastName
			email = emailAddress
			this.phoneNumber = phoneNumber
			// Only VT_BOOK gets the book label. RENTI_BOOK shows the send enquiry text.
			setActionButtonText(
				if (mode == Mode.VT_BOOK) R.string.button_book
				else R.string.button_send_enquiry
			)
			showAppraisalRequestSwitch(PropertyListingExtensions.run { listing.allowAppraisalRequest() })
			// For Renti requests the copy-to-self switch is hidden and the Renti disclaimer is
			// shown. Every other mode gets the reverse.
			showCopyToSelfRequestSwitch(!isRentiEnquiry())
			showRentiDisclaimer(isRentiEnquiry())
			// Since `init` sets at most one of the two time fields, at most one of these two
			// blocks calls `showViewingTime`.
			viewingTime?.viewingTime?.let { viewingDate ->
				showViewingTime(ViewingTrackerExtensions.getFormattedDateTime(viewingDate))
			}
			rentiViewingTime?.startTime?.let { startTime ->
				showViewingTime(ViewingTrackerExtensions.getFormattedDateTime(startTime))
			}
		}
		analytics.track(screenViewEvent())
	}

	// region Validation
	fun isFirstNameValid(): Boolean {
		// Rejects only the empty string, so a name made only of spaces passes this check.
		return view.firstName.isNotEmpty()
	}

	fun isLastNameValid(): Boolean {
		return view.lastName.isNotEmpty()
	}

	fun isEmailAddressValid(): Boolean {
		return PATTERN_EMAIL.matcher(view.email).matches()
	}

	fun isPhoneNumberValid(): Boolean {
		// All whitespace is stripped before checking the length, so "021 123 4567" is measured as
		// the 10 characters "0211234567".
		val phoneNumber = view.phoneNumber.replace("\\s".toRegex(), "")

		return when {
			// Seven or fewer characters after stripping fails. For example "1234 567" becomes
			// "1234567", length 7, so the result is false.
			phoneNumber.isEmpty() || phoneNumber.length <= 7 -> {
				false
			}
			// Uses `find()`, so a single letter anywhere in the number is enough to reject it.
			CONTAINS_LETTERS.matcher(phoneNumber).find() -> {
				false
			}
			else -> {
				!PATTERN_PHONE.matcher(phoneNumber).matches()
			}
		}
	}

	fun isCommentValid(): Boolean {
		// The comment may be empty only in VT_BOOK. Every other mode needs a non-empty comment.
		return mode == Mode.VT_BOOK || view.comment.isNotEmpty()
	}

	/**
	 * Asks the view, not this class's own checks, for each field's validity. Each result is stored
	 * before the `&&` chain, so all five checks run even when an earlier one fails.
	 */
	private fun areAllFieldsValid(): Boolean {
		val firstNameValid: Boolean = view.isFirstNameValid()
		val lastNameValid: Boolean = view.isLastNameValid()
		val emailValid: Boolean = view.isEmailValid()
		val phoneNumberValid: Boolean = view.isPhoneNumberValid()
		val commentValid: Boolean = view.isCommentValid()

		return firstNameValid &&
				lastNameValid &&
				emailValid &&
				phoneNumberValid &&
				commentValid
	}
	// endregion

	fun submit(appraisalEntryLocation: AppraisalEntryLocation? = null) {
		// Invalid input returns without showing progress. The progress dialog shown next is hidden
		// by the success and error handlers. `appraisalEntryLocation` is used only by the general
		// enquiry path.
		if (areAllFieldsValid()) {
			view.showProgressDialog(true)

			when (mode) {
				Mode.VT_ENQUIRE -> submitViewingTrackerEnquiry()
				Mode.VT_BOOK -> submitViewingTrackerBooking()
				Mode.GENERAL_ENQUIRE -> submitGeneralEnquiry(appraisalEntryLocation)
				Mode.RENTI_ENQUIRE -> {

				}
				Mode.RENTI_BOOK -> {

				}
			}
		}
	}

	/**
	 * Re-attaches the new view to a request cached by an earlier submit for the current mode. It
	 * does nothing when no entry is cached.
	 */
	fun resumeAPICalls() {
		when (mode) {
			Mode.VT_ENQUIRE -> resumeViewingTrackerEnquiry()
			Mode.VT_BOOK -> resumeViewingTrackerBooking()
			Mode.GENERAL_ENQUIRE -> resumeGeneralEnquiry()
			Mode.RENTI_ENQUIRE -> {

			}
			Mode.RENTI_BOOK -> {

			}
		}
	}

	// region Booking
	private fun resumeViewingTrackerBooking() {
		// `retrieve` gives null when nothing is cached or a handler has already removed the key.
		// In that case the keyboard and progress dialog are left alone.
		observableCache.retrieve<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>(
			createViewingTrackerBookingObservableKey()
		)?.let { bookingObservable ->
			view.hideKeyboard()
			view.showProgressDialog(true)
			submitViewingTrackerBooking(bookingObservable)
		}
	}

	private fun submitViewingTrackerBooking() {
		// Inside `view.apply`, the locals copy the view's properties and shadow them for the rest
		// of the block.
		view.apply {
			val listingId: String = listingId.trim()
			val firstName: String = firstName.trim()
			val lastName: String = lastName.trim()
			val email: String = email.trim()
			val phoneNumber: String = phoneNumber.trim()
			val viewingId: Int? = viewingTime!!.viewingId
			val viewingTime = viewingTime?.viewingTime?.let { viewingTime ->
				ViewingTrackerExtensions.getFormattedDateTime(viewingTime)
			}
			val comment: String = comment
			// Contact fields are trimmed, but the comment is sent exactly as typed.
			val request = CreateViewingTrackerBookingRequest(
				listingId, firstName, lastName, email, phoneNumber, viewingId, viewingTime, comment
			)

			// Setup the observable, cache for subscribing later
			val bookingObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>> =
				observableCache.retrieve<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>(
					createViewingTrackerBookingObservableKey()
				) ?: wrapper.viewingTrackerApi.createViewingTrackerBookingRx(request)
					.compose(APICallTransformer())
					.cache()

			// Save fields for later
			appPreferences.saveEnquiryFieldsForRequest(request, enquiryCommentKey())

			// Analytics
			analytics.track(Booking(listing))

			// Send request to server
			submitViewingTrackerBooking(bookingObservable)
		}
	}

	/**
	 * Shared by fresh submits and resumes. The observable is stored under the booking key before
	 * subscribing, so a recreated view can find it. Because it was built with `cache()`, a second
	 * subscription replays the result instead of sending the booking again.
	 */
	private fun submitViewingTrackerBooking(
		bookingObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>?
	) {
		// Both callers pass a non-null observable, so this return is not reached from within this
		// class.
		if (bookingObservable == null) {
			return
		}

		observableCache.cache(createViewingTrackerBookingObservableKey(), bookingObservable)
		// An error response and a thrown error both end in `handleBookingError`. A successful
		// response passes its body to the success handler.
		bookingObservable.compose(view.getLifecycleTransformer())
			.subscribe(APICallSubscriber({ response ->
				response.body()?.let { body ->
					handleViewingTrackerBookingSuccess(body)
				}
			}, { response ->
				handleBookingError()
			}, { e ->
				handleBookingError()
			})
		)
	}

	/**
	 * A suspend function, so callers must run it from a coroutine. Any mode other than RENTI_BOOK
	 * takes the enquiry path.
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
		// Only RENTI_BOOK sets this field. In any other mode the method returns here without a
		// request.
		val rentiViewingTime = rentiViewingTime ?: return
		// Contact fields go out untrimmed here, unlike `submitRentiEnquiry`, which trims every
		// field.
		val request = RentiViewing(
			viewingType = "BOOKING",
			startTime = ViewingTrackerExtensions.getRentiFormattedDate(rentiViewingTime.startTime),
			endTime = ViewingTrackerExtensions.getRentiFormattedDate(rentiViewingTime.endTime),
			bookingStatus = "SET",
			firstName = view.firstName,
			lastName = view.lastName,
			phone = view.phoneNumber,
			email = view.email,
			message = view.comment
		)

		// Awaited directly with no observable cache, so `resumeAPICalls` has nothing to re-attach
		// for Renti modes.
		val response = wrapper.listingApi.createRentiViewing(listing.listingId, request)

		if (response.isSuccessful) {
			analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_SENT))
			MyFenreVelManager.addToWatchList(
				view.listingId, "event_watchlist_toggled_", sessionManager, watchlistRepository
			)
			// Success opens the mode-specific dialog instead of the snackbar used by the Rx paths.
			view.showViewingTrackerDialog(mode)
		} else {
			analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_ERROR))
			handleBookingError()
		}
	}

	private suspend fun submitRentiEnquiry() {
		val request = RentiEnquiry(
			firstName = view.firstName.trim(),
			lastName = view.lastName.trim(),
			email = view.email.trim(),
			phone = view.phoneNumber.trim(),
			message = view.comment.trim()
		)

		val response = wrapper.listingApi.createRentiEnquiry(listing.listingId, request)

		if (response.isSuccessful) {
			analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_SENT))
			MyFenreVelManager.addToWatchList(
				view.listingId, "event_watchlist_toggled_", sessionManager, watchlistRepository
			)
			view.showViewingTrackerDialog(mode)
		} else {
			analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_ERROR))
			// A failed Renti enquiry reuses the general enquiry error handler, which also removes
			// the general enquiry cache key for this listing.
			handleGeneralEnquiryError()
		}
	}
	// endregion

	// region General Enquiry
	private fun resumeGeneralEnquiry() {
		observableCache.retrieve<Response<GenericResponse>>(
			createGeneralEnquiryObservableKey()
		)?.let { enquiryObservable ->
			view.hideKeyboard()
			view.showProgressDialog(true)
			submitGeneralEnquiry(enquiryObservable)
		}
	}

	/**
	 * Builds an email request that also carries the copy-to-self and appraisal flags. A cached
	 * observable for this listing is reused if present, so submitting again while a request is
	 * pending joins it instead of sending a second email.
	 */
	private fun submitGeneralEnquiry(appraisalEntryLocation: AppraisalEntryLocation?) {
		val comment = view.comment
		val builder = EmailRequest.Builder()
			.setFirstName(view.firstName.trim())
			.setLastName(view.lastName.trim())
			.setPhoneNumber(view.phoneNumber.trim())
			.setEmailAddress(view.email.trim())
			.setCopyToSelf(view.copyToSelf)
			.setIsAppraisalRequested(view.appraisalRequest)
			.setMessage(comment)

		// Setup the observable, cache for subscribing later
		val listingId = view.listingId
		val request = builder.build()
		var enquiryObservable: Observable<Response<GenericResponse>>? = observableCache.retrieve<Response<GenericResponse>>(
			createGeneralEnquiryObservableKey()
		)
		if (enquiryObservable == null) {
			// `listingApiRx` is itself an observable that supplies the API, so `flatMap` chains
			// the email call onto it.
			enquiryObservable = wrapper.listingApiRx.flatMap<Response<GenericResponse>> { api ->
				api.emailPropertySellerRx(
					listingId,
					request
				)
			}
				.compose<Response<GenericResponse>>(APICallTransformer())
				.cache()
		}

		// Save for later
		appPreferences.saveEnquiryFieldsForRequest(request, enquiryCommentKey())

		// Analytics
		analytics.track(
			Event.Enquiry(
				listing,
				ListingEnquiryChannel.Email,
				"Property enquiry"
			)
		)

		// When no entry location is passed, the appraisal event falls back to "Property enquiry".
		if (view.appraisalRequest) {
			analytics.track(
				nz.co.fenrevel.propertylistingdetails.analytics.Event.AppraisalRequestChecked(
					appraisalEntryLocation?.location ?: "Property enquiry"
				)
			)
		}

		// Send request to server
		enquiryObservable?.let {
			// Always reached with a non-null value; the `let` only narrows the nullable `var`.
			submitGeneralEnquiry(it)
		}
	}

	private fun submitGeneralEnquiry(enquiryObservable: Observable<Response<GenericResponse>>) {
		// Same store-then-subscribe pattern as the booking path, keyed by listing id.
		observableCache.cache(createGeneralEnquiryObservableKey(), enquiryObservable)
		enquiryObservable.compose(view.getLifecycleTransformer()).subscribe(
			APICallSubscriber({ response ->
				response.body()?.let { body ->
					handleGeneralEnquirySuccess(body)
				}
			},
				{ response -> handleGeneralEnquiryError() },
				{ throwable -> handleGeneralEnquiryError() })
		)
	}
	// endregion

	// region VT enquiry
	private fun resumeViewingTrackerEnquiry() {
		observableCache.retrieve<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>(
			createViewingTrackerEnquiryObservableKey()
		)?.let { enquiryObservable ->
			view.hideKeyboard()
			view.showProgressDialog(true)
			submitViewingTrackerEnquiry(enquiryObservable)
		}
	}

	private fun submitViewingTrackerEnquiry() {
		val request = CreateViewingTrackerEnquiryRequest(
			view.listingId.trim(),
			view.firstName.trim(),
			view.lastName.trim(),
			view.email.trim(),
			view.phoneNumber.trim(),
			view.comment
		)

		// Setup the observable, cache for subscribing later
		val enquiryObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>
		// The type argument for `retrieve` is inferred from the declared variable type.
		enquiryObservable = observableCache.retrieve(createViewingTrackerEnquiryObservableKey())
			?: wrapper.viewingTrackerApi.createViewingTrackerEnquiryRx(request)
				.compose(APICallTransformer())
				.cache()

		// Save for later
		appPreferences.saveEnquiryFieldsForRequest(request, enquiryCommentKey())

		// Analytics
		analytics.track(Enquiry(listing))

		// Send request to server
		submitViewingTrackerEnquiry(enquiryObservable)
	}

	private fun submitViewingTrackerEnquiry(
		enquiryObservable: Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>?
	) {
		// Returns early on null; the caller in this class always passes a non-null observable.
		if (enquiryObservable == null) {
			return
		}
		observableCache.cache(createViewingTrackerEnquiryObservableKey(), enquiryObservable)
		enquiryObservable.compose(view.getLifecycleTransformer())
			.subscribe(APICallSubscriber({ response ->
				response.body()?.let { body ->
					handleViewingTrackerEnquirySuccess(body)
				}
			}, { handleViewingTrackerEnquiryError() },
				{ handleViewingTrackerEnquiryError() })
			)
	}
	// endregion

	// region Observable cache keys
	private fun createViewingTrackerBookingObservableKey(): String {
		// One key per viewing. For example, viewing id 42 gives "viewing_tracker_booking_42". The
		// `!!` throws if `viewingTime` is null, which is why `handleBookingError` checks it first.
		return "viewing_tracker_booking_" + viewingTime!!.viewingId
	}

	private fun createViewingTrackerEnquiryObservableKey(): String {
		// Separate prefixes keep the two enquiry kinds for one listing apart. For example, listing
		// "123" gives "viewing_tracker_enquiry_123" here and "general_enquiry_123" below.
		return "viewing_tracker_enquiry_" + view.listingId
	}

	private fun createGeneralEnquiryObservableKey(): String {
		return "general_enquiry_" + view.listingId
	}

	/**
	 * Public; the same key is passed to `saveEnquiryFieldsForRequest` by every Rx submit path.
	 */
	fun enquiryCommentKey(): String {
		return listing.propertyEnquiryCommentKey()
	}
	// endregion

	// region Response handling
	private fun handleGeneralEnquirySuccess(response: GenericResponse) {
		// The key is removed first so a later resume cannot replay a finished response.
		// `isSuccess` is the server's verdict inside a delivered body. Success adds the listing to
		// the watchlist, shows a snackbar and finishes; failure shows the server's description.
		// Progress is hidden either way.
		observableCache.remove(createGeneralEnquiryObservableKey())
		if (response.isSuccess) {
			MyFenreVelManager.addToWatchList(
				view.listingId, "event_watchlist_toggled_", sessionManager, watchlistRepository
			)
			view.showSnackbar(context.getString(R.string.enquiry_sent))
			view.onActionFinished()
		} else {
			view.showErrorDialog(
				context.getString(R.string.property_vt_error_title),
				response.description!!
			)
		}
		view.showProgressDialog(false)
	}

	/**
	 * Covers error responses and thrown errors alike, with a fixed message instead of any server
	 * text.
	 */
	private fun handleGeneralEnquiryError() {
		observableCache.remove(createGeneralEnquiryObservableKey())
		view.showProgressDialog(false)
		view.showErrorDialog(
			context.getString(R.string.property_vt_error_title),
			context.getString(R.string.enquiry_error)
		)
	}

	/**
	 * Mirrors the general enquiry success handler, adding success and error analytics events.
	 */
	private fun handleViewingTrackerEnquirySuccess(response: CreateViewingTrackerBookingOrEnquiryResponse) {
		observableCache.remove(createViewingTrackerEnquiryObservableKey())
		if (response.isSuccess) {
			MyFenreVelManager.addToWatchList(
				view.listingId, "event_watchlist_toggled_", sessionManager, watchlistRepository
			)
			view.showSnackbar(context.getString(R.string.enquiry_sent))
			analytics.track(EnquirySuccess(listing))
			view.onActionFinished()
		} else {
			view.showErrorDialog(
				context.getString(R.string.property_vt_error_title),
				response.description!!
			)
			analytics.track(EnquiryError(listing))
		}
		view.showProgressDialog(false)
	}

	/**
	 * Tracks the same `EnquiryError` event as a server-reported failure, so analytics does not
	 * separate the two.
	 */
	private fun handleViewingTrackerEnquiryError() {
		observableCache.remove(createViewingTrackerEnquiryObservableKey())
		view.showProgressDialog(false)
		view.showErrorDialog(
			context.getString(R.string.property_vt_error_title),
			context.getString(R.string.enquiry_error)
		)
		analytics.track(EnquiryError(listing))
	}

	/**
	 * Unlike the enquiry handlers, a successful booking shows no snackbar before finishing.
	 */
	private fun handleViewingTrackerBookingSuccess(response: CreateViewingTrackerBookingOrEnquiryResponse) {
		observableCache.remove(createViewingTrackerBookingObservableKey())
		if (response.isSuccess) {
			MyFenreVelManager.addToWatchList(
				view.listingId,
				"event_watchlist_toggled_",
				sessionManager,
				watchlistRepository
			)
			analytics.track(BookingSuccess(listing))
			view.onActionFinished()
		} else {
			view.showErrorDialog(
				context.getString(R.string.property_vt_error_title),
				response.description!!
			)
			analytics.track(BookingError(listing))
		}
		view.showProgressDialog(false)
	}

	/**
	 * Shared by the viewing tracker and Renti booking paths, so the key removal must stay guarded.
	 */
	private fun handleBookingError() {
		// Renti bookings have no viewing tracker time and so no cached booking observable
		if (viewingTime != null) {
			observableCache.remove(createViewingTrackerBookingObservableKey())
		}
		view.showProgressDialog(false)
		view.showErrorDialog(
			context.getString(R.string.property_vt_error_title),
			context.getString(R.string.booking_error)
		)
		analytics.track(BookingError(listing))
	}
	// endregion

	// region Analytics
	private fun screenTitleResource(): Int {
		// Only VT_BOOK gets the booking title. Other modes pick their text by whether the listing
		// has an agency.
		return if (mode == Mode.VT_BOOK) {
			R.string.title_book_viewing
		} else if (listing.agency != null) {
			R.string.property_email_enquiry
		} else {
			R.string.property_vt_email_advertiser
		}
	}

	/**
	 * Renti modes report the viewing tracker screen names.
	 */
	private fun screenViewEvent(): Screen {
		return when (mode) {
			Mode.VT_ENQUIRE -> ViewingTrackerEnquiry
			Mode.VT_BOOK -> ViewingTrackerBooking
			Mode.GENERAL_ENQUIRE -> GeneralPropertyEnquiry
			Mode.RENTI_ENQUIRE -> ViewingTrackerEnquiry
			Mode.RENTI_BOOK -> ViewingTrackerBooking
		}
	}
	// endregion

	private fun isRentiEnquiry(): Boolean {
		// Always false for a general enquiry, so the general flag overrides Renti support and the
		// Renti setting.
		return listing.isRentiViewingSupported && isRentiEnabled && !isGeneralEnquiry
	}

	companion object {
		/**
		 * Anchored with ^ and $ and case-insensitive, so any other characters make the match fail.
		 */
		private val PATTERN_EMAIL = Pattern.compile(
			"^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$",
			Pattern.CASE_INSENSITIVE
		)
		/**
		 * Three alternatives, each starting with 64 (optionally preceded by +). They differ only
		 * in the prefix group: (0)3–9, 02x or 0800, optionally bracketed and separated by spaces,
		 * dots or dashes.
		 */
		private val PATTERN_PHONE = Pattern.compile(
			"(\\+?64\\s*[-\\.]?(?:\\(0[3-9]\\)|0[3-9])\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|" +
					"(\\+?64\\s*[-\\.]?(?:\\(02\\d\\)|02\\d)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})|" +
					"(\\+?64\\s*[-\\.]?(?:\\(0800\\)|0800)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})"
		)
		/**
		 * Used with `find()`, so one letter is enough for a match.
		 */
		private val CONTAINS_LETTERS = Pattern.compile("[A-Za-z]+")
	}
}
