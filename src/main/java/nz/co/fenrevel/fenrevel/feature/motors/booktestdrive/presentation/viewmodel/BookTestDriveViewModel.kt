/*
 * Runs a test-drive booking form. A store holds the booking state, and the companion's stateMapper
 * rebuilds the whole ordered list of display rows from each state and wraps it in ShowData. User
 * input is either sent to the store as events or returned to the view as view events that open
 * pickers and editors. On submit, the name, phone and email are checked in that order, then the
 * date and time are merged and a request goes to the repository. Loading, errors and completion
 * are reported as view events, and the pending call is held in a CompositeDisposable that is
 * disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.presenter.util.AddressFormatter
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event.BookTestDrive.Complete
import nz.co.fenrevel.fenrevel.analytics.Event.BookTestDrive.Start
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain.BookTestDriveRepository
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.data.BookTestDriveItem
import nz.co.fenrevel.fenrevel.util.isDealerListing
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveLocation
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveRequest
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The store passed in is handed to the delegate, and every later store access goes through the
 * store property that reads it back from there.
 */
class BookTestDriveViewModel(
    store: Store<BookTestDriveState, BookTestDriveEvent>,
    private val analytics: Analytics,
    private val repository: BookTestDriveRepository,
    private val alertables: Alertables,
    private val sessionManager: SessionManager
) : ViewModel(),
    ScaffoldStoreViewModel<BookTestDriveState, BookTestDriveEvent, BookTestDriveViewState, BookTestDriveViewEvent> {

    /**
     * Owns the store and the view-state and view-event LiveData, mapping each store state with
     * stateMapper; the overrides at the end forward to it.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<BookTestDriveState, BookTestDriveEvent, BookTestDriveViewState, BookTestDriveViewEvent>(store, Companion::stateMapper)

    /**
     * Holds the submit subscription so onCleared can cancel it.
     */
    private val disposables = CompositeDisposable()

    init {
        // Start is tracked once per ViewModel, before the summary is sent to the store.
        analytics.track(Start(store.state.listing.listingId))
        // Seeds the store with the session summary before any user action reaches it.
        store.send(SetSummary(sessionManager.requireSummary()))
    }

    companion object {

        /**
         * Called for each store state, so every change rebuilds the full item list rather than
         * patching single rows.
         */
        fun stateMapper(modelState: BookTestDriveState): BookTestDriveViewState = ShowData(buildItems(modelState))

        /**
         * OTHER uses the chosen address in compact form; any other location uses the listing's own
         * address: dealership address, suburb and city for dealer listings, or member region and
         * suburb for private sellers.
         */
        private fun viewingAddress(state: BookTestDriveState, forLocation: TestDriveLocation): String =
            if (forLocation == TestDriveLocation.OTHER) AddressFormatter.formatAddressCompact(state.otherAddress)
            else if (state.listing.isDealerListing()) joinNotEmpty(
                state.listing.dealership.address,
                state.listing.dealership.suburb,
                state.listing.dealership.city
            )
            else joinNotEmpty(state.listing.member?.region, state.listing.member?.suburb)

        /**
         * Drops null and empty parts before joining, so ("A", null, "B") gives "A, B" and
         * all-empty input gives "".
         */
        private fun joinNotEmpty(vararg strings: String?) = strings
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")

        /**
         * The list order is the on-screen order. listOfNotNull removes the conditions,
         * other-location and change-address rows when their builders return null. The location row
         * always shows the listing's address, because it is built for DEALERSHIP whatever location
         * is selected.
         */
        private fun buildItems(state: BookTestDriveState): List<BookTestDriveItem> = listOfNotNull(
            buildVehicleDetails(state.listing, state.simpleCarDetails),
            buildTestDriveConditions(state.testDriveConditions.conditions, state.isTestDriveConditionsExpanded),
            BookTestDriveItem.TitleSection(R.string.book_test_drive_member_details),
            BookTestDriveItem.Name(state.name),
            BookTestDriveItem.Phone(state.phone),
            BookTestDriveItem.Email(state.email),
            BookTestDriveItem.TitleSection(R.string.book_test_drive_appointment),
            buildLocation(
                state.selectedLocation,
                state.listing,
                viewingAddress(state, TestDriveLocation.DEALERSHIP)
            ),
            buildOtherLocation(state.selectedLocation, state.testDriveConditions.allowsOtherLocation),
            buildDate(state.date),
            buildTime(state.time, state.selectedLocation),
            buildChangeAddress(
                state.selectedLocation,
                state.otherAddress,
                state.testDriveConditions.allowsOtherLocation
            ),
            BookTestDriveItem.Divider,
            BookTestDriveItem.TitleSection(R.string.book_test_drive_additional_details),
            BookTestDriveItem.EmailMeCopy(state.emailMeCopy),
            BookTestDriveItem.Message(state.message, getBookTestDriveMessagePlaceholder(state.listing.dealership)),
            BookTestDriveItem.SubmitTestDriveButton(R.string.book_test_drive_submit_button)
        )

        private fun buildVehicleDetails(
            listing: Listing,
            simpleCarDetails: SimpleCarDetails?
        ): BookTestDriveItem.VehicleDetails {
            val title = formatVehicleTitle(listing, simpleCarDetails)
            val bodyAndMileage = formatVehicleBodyAndMileage(listing)
            val price = CurrencyFormatter.format(listing.startPrice)
            // Uses the first photo only; with no photos the URL is null.
            val photoUrl = listing.photos.firstOrNull()?.value?.list
            return BookTestDriveItem.VehicleDetails(title, bodyAndMileage, photoUrl, price)
        }

        private fun formatVehicleBodyAndMileage(listing: Listing): String {
            // Attributes are matched by exact name, and the first match wins.
            val kilometres = listing.attributes.firstOrNull { it.name == "kilometres" }
            val bodyStyle = listing.attributes.firstOrNull { it.name == "body_style" }
            return when {
                // A body style of "Sedan" and kilometres of "1000" give "Sedan - 1000"; with
                // neither attribute the result is empty.
                kilometres != null && bodyStyle != null -> "${bodyStyle.value} - ${kilometres.value}"
                bodyStyle != null -> bodyStyle.value
                kilometres != null -> kilometres.value
                else -> ""
            }
        }

        /**
         * The structured year, make and model are preferred over the listing title whenever
         * simpleCarDetails is present.
         */
        private fun formatVehicleTitle(listing: Listing, simpleCarDetails: SimpleCarDetails?): String =
            if (simpleCarDetails == null) listing.title.trim()
            else "${simpleCarDetails.year} ${simpleCarDetails.make} ${simpleCarDetails.model}".trim()

        /**
         * A null or empty conditions text yields null, so the conditions row is left out of the
         * list.
         */
        private fun buildTestDriveConditions(
            conditions: String?,
            isExpanded: Boolean
        ): BookTestDriveItem.TestDriveConditions? =
            if (!conditions.isNullOrEmpty()) BookTestDriveItem.TestDriveConditions(conditions, isExpanded)
            else null

        private fun buildLocation(
            selectedLocation: TestDriveLocation,
            listing: Listing,
            viewingAddress: String
        ): BookTestDriveItem.Location {
            // The row shows as selected only while DEALERSHIP is chosen.
            val isSelected = selectedLocation == TestDriveLocation.DEALERSHIP
            val titleRes = if (listing.isDealerListing()) R.string.book_test_drive_appointment_dealership
            else R.string.book_test_drive_appointment_location
            return BookTestDriveItem.Location(titleRes, viewingAddress, isSelected)
        }

        private fun buildOtherLocation(
            selectedLocation: TestDriveLocation,
            allowsOtherLocation: Boolean
        ): BookTestDriveItem.OtherLocation? =
            if (allowsOtherLocation) BookTestDriveItem.OtherLocation(
                R.string.book_test_drive_appointment_home,
                selectedLocation == TestDriveLocation.OTHER
            )
            else null

        /**
         * The pattern gives the day without padding, the full month name, a comma and a four-digit
         * year.
         */
        private fun buildDate(date: Date): BookTestDriveItem.Date =
            BookTestDriveItem.Date(DateFormatter.format(date, "d MMMM, yyyy"))

        private fun buildTime(time: Date, selectedLocation: TestDriveLocation): BookTestDriveItem.Time {
            // The pattern gives an hour without a leading zero, two-digit minutes and the AM/PM
            // marker.
            val formatted = DateFormatter.format(time, "h:mma")
            // Under DEALERSHIP no change-address row can follow, so the time row has no divider.
            // Any other location gets a partial divider above the change-address row when that row
            // is shown.
            val dividerType = if (selectedLocation == TestDriveLocation.DEALERSHIP) BookTestDriveIconCell.DividerType.NONE
            else BookTestDriveIconCell.DividerType.PARTIAL
            return BookTestDriveItem.Time(formatted, dividerType)
        }

        private fun buildChangeAddress(
            selectedLocation: TestDriveLocation,
            address: DeliveryAddress?,
            allowsOtherLocation: Boolean
        ): BookTestDriveItem.ChangeAddress? =
            if (address != null && selectedLocation == TestDriveLocation.OTHER && allowsOtherLocation)
                /**
                 * Shown only when an address exists, OTHER is selected and other locations are
                 * allowed; failing any one of these drops the row.
                 */
                BookTestDriveItem.ChangeAddress(AddressFormatter.formatAddressCompact(address))
            else null

        // Dealers and private sellers get different message hints
        private fun getBookTestDriveMessagePlaceholder(dealership: Dealership?): Int =
            if (dealership != null) R.string.book_test_drive_message_placeholder
            else R.string.book_test_drive_message_placeholder_private_seller
    }

    /**
     * Each row opens its editor with the current store value, so the editor starts from what is
     * already entered.
     */
    fun onIconRowClicked(type: RowSelectionType) {
        when (type) {
            RowSelectionType.NAME -> sendViewEvent(NameChangeEvent(store.state.name))
            RowSelectionType.PHONE -> sendViewEvent(PhoneChangeEvent(store.state.phone))
            RowSelectionType.EMAIL -> sendViewEvent(EmailChangeEvent(store.state.email))
            RowSelectionType.DATE -> {
                // The picker allows dates from the current moment up to one calendar month ahead,
                // also counted from the current moment.
                val maxDate = Calendar.getInstance().run {
                    add(Calendar.MONTH, 1)
                    time
                }
                val minDate = Date()
                sendViewEvent(DateSelectionEvent(minDate, maxDate, store.state.date))
            }
            RowSelectionType.TIME -> sendViewEvent(TimeSelectionEvent(store.state.time))
        }
    }

    fun onChangeAddressClick() {
        // Does nothing when there is no chosen address or the address has no id.
        store.state.otherAddress?.id?.let {
            sendViewEvent(AddressChooseEvent(it))
        }
    }

    fun onTestDriveConditionsClick() {
        // Sends the inverse of the current flag, so repeated clicks alternate between expanded and
        // collapsed.
        store.send(OnTestDriveConditionsExpanded(!store.state.isTestDriveConditionsExpanded))
    }

    /**
     * This and the handlers below only forward input to the store; the view sees the result
     * through stateMapper.
     */
    fun onNameChanged(name: String) {
        store.send(OnNameChanged(name))
    }

    fun onPhoneChanged(phone: String) {
        store.send(OnPhoneChanged(phone))
    }

    fun onEmailChanged(email: String) {
        store.send(OnEmailChanged(email))
    }

    fun onDateChanged(date: Date) {
        store.send(OnDateChanged(date))
    }

    fun onTimeChanged(time: Date) {
        store.send(OnTimeChanged(time))
    }

    fun onLocationChanged(location: TestDriveLocation) {
        store.send(OnLocationChanged(location))
    }

    fun onEmailMeCopyToggled(isChecked: Boolean) {
        store.send(OnEmailMeCopyChanged(isChecked))
    }

    fun onMessageTextChanged(message: String) {
        store.send(OnMessageChanged(message))
    }

    fun onViewingAddressChosen(address: DeliveryAddress?) {
        store.send(OnViewingAddressChosen(address))
    }

    fun onBookTestDriveClicked() {
        // Only the first missing field is reported, and nothing is submitted until all three are
        // filled.
        if (StringUtil.isEmpty(store.state.name)) {
            sendViewEvent(ShowError(R.string.book_test_drive_name_missing))
        } else if (StringUtil.isEmpty(store.state.phone)) {
            sendViewEvent(ShowError(R.string.book_test_drive_phone_missing))
        } else if (StringUtil.isEmpty(store.state.email)) {
            sendViewEvent(ShowError(R.string.book_test_drive_email_missing))
        } else {
            // With no signed-in member id the click is dropped silently, before loading is shown.
            val memberId = sessionManager.memberId ?: return
            with(store.state) {
                // The request time takes the calendar day of date and the hour, minute and second
                // of time, so a date of 3 March and a time of 2:30pm give 3 March at 14:30:00 in
                // the device's default zone.
                val viewingTime = combineDateTime(this.date, this.time)
                // Uses the selected location, so OTHER sends the chosen address while a DEALERSHIP
                // selection sends the listing's address.
                val viewingAddress = viewingAddress(this, selectedLocation)
                // An empty message is sent as " - " instead of an empty string.
                val message = if (this.message.isNotEmpty()) this.message else " - "

                val request = TestDriveRequest(
                    memberId = memberId.toInt(),
                    name = name,
                    phone = phone,
                    email = email,
                    type = selectedLocation,
                    address = viewingAddress,
                    time = viewingTime,
                    message = message,
                    emailMe = emailMeCopy
                )

                // Loading is switched off in both onSuccess and onError; onError also shows the
                // alertable.
                sendViewEvent(ShowLoading(true))

                // The listing id is read from the store again here. A response whose isSuccess is
                // false only hides loading; it shows no completion and no error.
                repository
                    .submitTestDrive(store.state.listing.listingId, request)
                    .subscribeBy(
                        onError = {
                            sendViewEvent(ShowLoading(false))
                            sendViewEvent(ShowAlertable(alertables.fromThrowable(it)))
                        },
                        onSuccess = {
                            sendViewEvent(ShowLoading(false))

                            if (it.isSuccess) {
                                sendViewEvent(ShowComplete(R.string.book_test_drive_complete))
                                // Complete is tracked only after a successful response, after the
                                // completion event has been sent.
                                analytics.track(Complete(store.state.listing.listingId))
                            }
                        }
                    )
                    .addTo(disposables)
            }
        }
    }

    // Takes the day from date and the time of day from time, in the device's default zone
    private fun combineDateTime(date: Date, time: Date): Date {
        // The day fields come from date and the hour, minute and second come from time, both
        // read in the device's default zone.
        val tz = TimeZone.getDefault()
        val calendar = Calendar.getInstance(tz)

        calendar.time = date

        // Calendar.getInstance() also uses the default zone, so both calendars read fields in the
        // same zone.
        val c = Calendar.getInstance()

        c.time = time

        // MILLISECOND is not set, so the milliseconds of the result come from date rather than
        // time.
        calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, c.get(Calendar.SECOND))

        return calendar.time
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels an in-flight submission, so its callbacks do not send view events
        // after the ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * Returns the delegate's store, which is the store given to the constructor.
     */
    override val store: Store<BookTestDriveState, BookTestDriveEvent>
        get() = delegate.store

    override val viewEventLiveData by delegate::viewEventLiveData

    override val viewStateStatefulLiveData by delegate::viewStateStatefulLiveData

    /**
     * All view events, including those from the submit callbacks, pass through the delegate's
     * view-event LiveData.
     */
    override fun sendViewEvent(event: BookTestDriveViewEvent) {
        delegate.sendViewEvent(event)
    }
}
