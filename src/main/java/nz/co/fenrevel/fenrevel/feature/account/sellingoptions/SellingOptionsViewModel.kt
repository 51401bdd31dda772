/*
 * Backs the selling options screen: it loads the member's selling preferences and then the charity
 * list through the repository, feeds them into the store as events, and saves the two choices
 * back. Store state is turned into a view state by onStateChanged, which shows Loading until
 * preferences, charities and in-trade status have all arrived. Failures from any call become
 * ShowAlertable view events rather than state. Preferences are loaded before charities because the
 * donation type they record decides which charity row is checked. Every subscription is held in
 * one CompositeDisposable that is cleared with the ViewModel.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse

class SellingOptionsViewModel(
    store: Store<SellingOptionsState, SellingOptionsEvent>,
    private val repository: SellingOptionsRepository,
    val alertables: Alertables,
    private val sessionManager: SessionManager
) : ViewModel(),
    ScaffoldStoreViewModel<SellingOptionsState, SellingOptionsEvent, SellingOptionsViewState, SellingOptionsViewEvent> {

    private val delegate = ScaffoldStoreViewModelDelegate<SellingOptionsState,
            SellingOptionsEvent,
            SellingOptionsViewState,
            SellingOptionsViewEvent>(store)

    private var subscription = CompositeDisposable()

    override fun onCleared() {
        // Disposing requests still in flight stops their callbacks from sending store or view
        // events after the ViewModel is gone; clear, unlike dispose, leaves the container usable.
        subscription.clear()
        super.onCleared()
    }

    private var selectedDonationType: Int = 0

    /**
     * Runs after the property initializers above it, so delegate is already built when store and
     * setStateMapper are used here; moving this block above delegate would touch an uninitialised
     * field.
     */
    init {
        refreshInTradeState()
        setStateMapper(::onStateChanged)
        sendViewEvent(ViewModelInitialised)
    }

    fun refreshInTradeState() {
        val inTradePayment = sessionManager.requireSummary()
        store.send(SetInTradeStatus(inTradePayment.isInTrade))
    }


    fun retrieveSellingPreferences() {
        // doAfterNext starts the charity request only after onNext has run, so
        // selectedDonationType is already set when charities are mapped. It fires for failed
        // responses too, and then rows are checked against the default 0.
        val d = repository.retrieveSellingPreferences()
            .doAfterNext { retrieveCharities() }
            .subscribeBy(
                onError = { throwable ->
                    sendViewEvent(
                        ShowAlertable(
                            alertable = alertables.fromThrowable(throwable),
                            hideProgress = true
                        )
                    )
                },

                onNext = { response ->
                    if (response.isSuccessful()) {
                        // An exception thrown here is caught by the lambda subscriber and passed
                        // to onError, so a missing body ends in the same alert as a network
                        // failure.
                        val sellingPreferences = requireNotNull(response.body()) {
                            "Expecting non-null response from successful network call"
                        }
                        postSellingPreferencesLoadedEvent(sellingPreferences)
                    } else {
                        sendViewEvent(
                            ShowAlertable(
                                alertable = alertables.fromResponse(response),
                                hideProgress = true
                            )
                        )
                    }
                }
            )
        subscription.add(d)
    }


    fun retrieveCharities() {

        val d2 = repository.retrieveCharities()
            .subscribeBy(
                onError = { throwable ->
                    sendViewEvent(
                        ShowAlertable(
                            alertable = alertables.fromThrowable(throwable),
                            hideProgress = true
                        )
                    )
                },

                onNext = { response ->
                    if (response.isSuccessful()) {
                        val charities = requireNotNull(response.body()) {
                            "Expecting non-null response from successful network call"
                        }
                        postCharitiesLoadedEvent(charities)
                    } else {
                        sendViewEvent(
                            ShowAlertable(
                                alertable = alertables.fromResponse(response),
                                hideProgress = true
                            )
                        )
                    }
                }
            )
        subscription.add(d2)
    }

    fun saveSellingPreferences(sellingOptionsModel: SellingOptionsModel) {

        // Only failures are reported; a successful save sends no event, so the screen gets no
        // confirmation from this method.
        val d3 = repository.updateSellingPreferences(sellingOptionsModel)
            .subscribeBy(
                onError = { throwable ->
                    sendViewEvent(
                        ShowAlertable(
                            alertable = alertables.fromThrowable(throwable),
                            hideProgress = true
                        )
                    )
                },

                onNext = { response ->
                    if (!response.isSuccessful()) {
                        sendViewEvent(
                            ShowAlertable(
                                alertable = alertables.fromResponse(response),
                                hideProgress = true
                            )
                        )
                    }
                }
            )
        subscription.add(d3)
    }

    fun onAuthenticatedMembersToggled(toggled: Boolean) {
        store.send(AuthenticatedMembersToggled(toggled))
    }

    fun onCharitiesOptionSelected(selectedDonationRecipientIndex: Int) {
        store.send(CharitiesOptionSelected(selectedDonationRecipientIndex))
    }

    fun save() {
        // Precondition: both choices must be in the store, which holds whenever onStateChanged has
        // produced DisplayContent. Calling this earlier throws IllegalStateException directly to
        // the caller, not inside a stream.
        val autheniticatedMembersToggle =
            store.state.authenticatedMembersOnlySelected
                ?: throw IllegalStateException("authenticatedMembersOnlySelected is null.")
        val donationSelection =
            store.state.selectedCharityType
                ?: throw IllegalStateException("selectedDonationRecipient is null.")

        saveSellingPreferences(SellingOptionsModel(autheniticatedMembersToggle, donationSelection))
    }

    private fun postSellingPreferencesLoadedEvent(response: SellingPreferencesResponse) {

        // A null recipient is treated as 0, the charity type of the No thanks row, so that row
        // becomes the checked one.
        selectedDonationType = response.donationRecipient ?: 0

        store.send(
            SellingPreferencesLoaded(
                SellingOptionsModel(
                    authenticatedMembersOnly = response.isOnlyAuthenticatedMembersCanBid,
                    charityType = response.donationRecipient ?: 0
                )
            )
        )
    }

    private fun postCharitiesLoadedEvent(charities: List<Charity>) {

        // Option for not donating to any charity
        val disabledDonations =
            Donation(
                charityType = 0, title = "No thanks", subtitle = "", imageSource = "", darkModeImageSource = "", isChecked = (selectedDonationType==0)
                )
        val comparator = compareBy<Donation> { it.charityType }
        // The sorted set orders rows by charityType ascending and keeps only the first row per
        // type, so No thanks wins any clash at 0; for example, charity types 3, 1, 3 give rows 0,
        // 1, 3.
        val sortedList =
            sortedSetOf(comparator).let {
                it.add(disabledDonations)
                it.addAll(charities.map {
                    toDonation(it)
                    })
                it
            }

        val list = sortedList.toList()

        store.send(
            CharitiesLoaded(list)

        )
    }

    /**
     * Each !! throws if the charity lacks that text or image; as with requireNotNull, that ends in
     * the onError alert of retrieveCharities.
     */
    private fun toDonation(charity: Charity)= Donation(
                charityType = charity.charityType,
                title = charity.description!!,
                subtitle = charity.tagline!!,
                imageSource = charity.imageSource!!,
                darkModeImageSource = charity.darkModeImageSource!!,
                isChecked = charity.charityType ==  selectedDonationType
            )

    fun onStateChanged(
        state: SellingOptionsState
    ): SellingOptionsViewState {

        val authenticatedMembersToggle = state.authenticatedMembersOnlySelected
        val pos = state.selectedCharityType
        val inTrade = state.inTrade

        return when {

            // Any missing piece keeps the screen on Loading. The list built in
            // postCharitiesLoadedEvent always holds at least the No thanks row, so a list from
            // that path is never empty.
            authenticatedMembersToggle == null
                    || pos == null
                    || state.donations.isEmpty()
                    || inTrade == null -> Loading

            else -> {
                // Turns the stored charity type into a row index for the view; a type missing from
                // the list gives -1, e.g. type 5 against rows 0, 1, 3.
                val selectedCharity = state.donations.indexOfFirst { it.charityType == pos }
                DisplayContent(
                    authenticatedMembersOnlySelected = authenticatedMembersToggle,
                    selectedDonationRecipientIndex = selectedCharity,
                    donations = state.donations,
                    inTrade = inTrade
                )
            }
        }
    }

    /**
     * These members forward to the delegate, which owns the store and the LiveData the screen
     * observes.
     */
    override val store get() = delegate.store

    override val viewStateLiveData: LiveData<SellingOptionsViewState> get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData
            : LiveData<Pair<SellingOptionsViewState?, SellingOptionsViewState>> get() = delegate.viewStateStatefulLiveData

    override val viewEventLiveData: LiveData<Event<SellingOptionsViewEvent>> get() = delegate.viewEventLiveData

    override fun setStateMapper(mapper: (state: SellingOptionsState) -> SellingOptionsViewState) =
        delegate.setStateMapper(mapper)

    override fun sendViewEvent(event: SellingOptionsViewEvent) = delegate.sendViewEvent(event)
}
