/*
 * Collects where a registering person lives: a closest region and town picked from localities
 * loaded from the catalogue API, plus a street address that is either chosen from server-side
 * autocomplete suggestions or typed in manually. All choices are stored in the shared model rather
 * than in the view, so viewAttached and pageDisplayed can push them back into a recreated view.
 * Three Rx requests (localities, address suggestions, delivery address) run on the io scheduler,
 * deliver on the main thread, and are disposed in viewDetached. The region and town dialogs report
 * only an index, so onItemSelected maps it back to an id by rebuilding the lists with the same
 * filtering used to show them. Australia skips both dialogs: fixed ids are stored and manual
 * address input is forced.
 */
package nz.co.fenrevel.common.registration.presenter

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality
import org.greenrobot.eventbus.EventBus

@Instrumented
class PersonalRegistrationLocationPresenter(
        eventBus: EventBus,
        private val catalogueApi: CatalogueApi,
        private val privateApi: FenreVelPrivateApi
) : RegistrationBasePresenter<PersonalRegistrationModel,
        PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView>(eventBus), AddressSuggestionAdapter.Callback {

    companion object {
        /**
         * Pair of display label and locality id; showAustraliaInput stores the id as both
         * closestTownId and closestRegionId.
         */
        private val AUSTRALIA_LOCALITY = "Australia" to 122
        /**
         * Appended as the last entry of the region list; choosing it sets the town to the same id
         * without opening a town dialog.
         */
        private val CHATHAM_ISLANDS_LOCALITY = "Chatham Islands" to 118

        /**
         * Joins the non-empty parts, with no separator before address1, a space before the
         * postcode and a comma before every other part, e.g. "1 Main St", empty address2, "Te
         * Aro", "Wellington", "6011", "New Zealand" gives "1 Main St, Te Aro, Wellington 6011, New
         * Zealand".
         */
        private fun formatDeliveryAddress(deliveryAddress: DeliveryAddress): String {
            return (if (StringUtil.isEmpty(deliveryAddress.address1)) "" else deliveryAddress.address1) +
                    (if (StringUtil.isEmpty(deliveryAddress.address2)) "" else ", " + deliveryAddress.address2) +
                    (if (StringUtil.isEmpty(deliveryAddress.suburb)) "" else ", " + deliveryAddress.suburb) +
                    (if (StringUtil.isEmpty(deliveryAddress.city)) "" else ", " + deliveryAddress.city) +
                    (if (StringUtil.isEmpty(deliveryAddress.postcode)) "" else " " + deliveryAddress.postcode) +
                    (if (StringUtil.isEmpty(deliveryAddress.country)) "" else ", " + deliveryAddress.country)
        }
    }

    override val page: Int = 3

    /**
     * Each request handle is kept so viewDetached can dispose it and a newer request of the same
     * kind can replace it.
     */
    private var localitiesSubscription: Disposable? = null
    private var addressSuggestionSubscription: Disposable? = null
    private var deliveryAddressSubscription: Disposable? = null
    private var viewSetup: Boolean = false

    init {
        // Localities are requested at construction, before any view is attached, so the list may
        // already be filled by the first attach.
        initialiseLocalities()
    }

    /**
     * Initialize the localities list with the api call
     */
    private fun initialiseLocalities() {
        val subscription = catalogueApi
                .retrieveMembershipAndMotorsLocalitiesRx(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // On success the model's existing list is refilled in place; a failure is passed on with
        // finishOnError set to true.
        localitiesSubscription = subscription
                .subscribe(
                        { localities ->
                            val localitiesList = model.localitiesList
                            localitiesList.replaceAllWith(localities)
                        },
                        { throwable -> handleGenericError(throwable, true) })
    }

    /**
     * Delegate call to view when handling any network error
     *
     * @param throwable the throwable itself
     */
    private fun handleGenericError(throwable: Throwable, finishOnError: Boolean) {
        // With no view attached the error is dropped, not queued for a later attach.
        val view = view ?: return
        view.displayErrorForThrowable(throwable, finishOnError)
    }

    /**
     * Handle the action when user selected an item for either closest town or region in the dialogs
     *
     * @param index index of the selected item
     */
    fun onItemSelected(index: Int) {
        // The same callback serves both dialogs, so the regionSelectDialogVisible flag set in
        // onShowClosestTownDialogClicked decides how the index is read.
        val view = view ?: return

        // model.regionSelectDialogVisible determines which drop down is currently displayed
        if (model.regionSelectDialogVisible) {
            model.closestRegionId = getRegionIdByIndex(index)
            // The previous town may belong to another region, so it is cleared before the town
            // dialog or the Chatham Islands shortcut runs.
            model.closestTownId = null

            model.regionSelectDialogVisible = false

            onRegionSelected()
        } else {
            // An index with no matching district yields -1, which getClosestTownById turns into an
            // empty label.
            model.closestTownId = getClosestTownIdByIndex(index)
            val regionId = model.closestRegionId
            val townId = model.closestTownId

            if (regionId != null && townId != null) {
                view.updateClosestTownSelection(getClosestTownById(townId, regionId))
            }
        }
    }

    override fun viewAttached() {
        // Localities are requested again only when the earlier request is disposed, for example by
        // viewDetached, and left the list empty.
        if (localitiesSubscription?.isDisposed == true && model.localitiesList.isEmpty()) initialiseLocalities()
        val view = view ?: return

        if (model.countrySelection == Country.AUSTRALIA) {
            showAustraliaInput()
        } else {
            val regionId = model.closestRegionId
            val townId = model.closestTownId

            if (regionId != null && townId != null) {
                view.updateClosestTownSelection(getClosestTownById(townId, regionId))
            }

            if (model.manualAddressInputVisible) {
                view.showManualAddressInput(model.streetAddress)
            } else {
                // With no address chosen yet the suggestions are set up at once; otherwise the
                // chosen address is fetched again to redisplay it, and suggestions are set up only
                // after it has arrived.
                if (model.autoCompletedAddressId == null) {
                    view.setupSuggestions()
                } else {
                    val id = model.autoCompletedAddressId ?: return
                    onSuggestionSelected(id) {
                        view.setupSuggestions()
                    }
                }
            }

            viewSetup = true
        }
    }

    /**
     * In-flight requests are dropped with the view; localities that had not arrived are requested
     * again on a later attach.
     */
    override fun viewDetached() {
        // All three requests are dropped so their callbacks cannot touch a detached view.
        localitiesSubscription?.dispose()
        addressSuggestionSubscription?.dispose()
        deliveryAddressSubscription?.dispose()
    }

    override fun pageDisplayed() {
        if (model.countrySelection == Country.AUSTRALIA) {
            showAustraliaInput()
        } else {
            // Outside Australia the view decides which fields to show from the stored manual-input
            // flag.
            view?.showDefaultFields(model.manualAddressInputVisible)
        }
    }

    override fun validateScreen() {
        val view = view ?: return
        // Fields are requested and old errors cleared before any check, so only the single error
        // from the first failed check is shown.
        view.requestFields()
        view.clearErrors()

        val manualAddressInputVisible = model.manualAddressInputVisible
        when {
            // Manual entry is checked in a fixed order (street, suburb, city, postcode, region)
            // and stops at the first empty one.
            manualAddressInputVisible -> when {
                StringUtil.isEmpty(model.streetAddress) -> {
                    view.showStreetAddressError()
                    return
                }
                StringUtil.isEmpty(model.suburb) -> {
                    view.showSuburbError()
                    return
                }
                StringUtil.isEmpty(model.addressCity) -> {
                    view.showCityError()
                    return
                }
                StringUtil.isEmpty(model.postcode) -> {
                    view.showPostcodeError()
                    return
                }
                model.closestRegionId == null -> {
                    view.showRegionSelectionError()
                    return
                }
            }
        }

        // Autocomplete entry needs a chosen suggestion id and then a region; reaching
        // validationSuccessful means every check of the active path passed.
        if (!manualAddressInputVisible) {
            if (StringUtil.isEmpty(model.autoCompletedAddressId)) {
                view.showAutoCompleteAddressError()
                return
            }

            if (model.closestRegionId == null) {
                view.showRegionSelectionError()
                return
            }
        }

        validationSuccessful()
    }

    /**
     * Determines if the text view field should be reset
     *
     * @param town string label of closest town
     *
     * @return true if field should be reset
     */
    fun shouldResetTownField(town: String): Boolean {
        // True only for the Australia label, the one town value set without a dialog choice.
        return town == AUSTRALIA_LOCALITY.first
    }

    fun onShowClosestTownDialogClicked() {
        val view = this.view
        // Australia has fixed region and town, so no region dialog is offered.
        if (view == null || model.countrySelection == Country.AUSTRALIA) return

        view.showRegionSelectDialog(getApplicableRegions().toTypedArray())
        // Set after showing the dialog so that the next onItemSelected treats the index as a
        // region.
        model.regionSelectDialogVisible = true
    }

    private fun onRegionSelected() {
        val view = view ?: return
        val regionId = model.closestRegionId ?: return

        val chathamIslandsLocality = CHATHAM_ISLANDS_LOCALITY

        // Chatham Islands has no districts to pick from, so its label is shown directly and the
        // town id is set to the region id.
        if (regionId == chathamIslandsLocality.second) {
            view.updateClosestTownSelection(chathamIslandsLocality.first)
            model.closestTownId = model.closestRegionId
        } else {
            view.showClosestTownSelectDialog(getClosestTownsForRegion(regionId).toTypedArray())
        }
    }

    /**
     * Displays Australia as region and town.
     * Shows input for address and zip code.
     */
    private fun showAustraliaInput() {
        val view = view ?: return

        val australiaLocality = AUSTRALIA_LOCALITY

        view.updateClosestTownSelection(australiaLocality.first)
        // Both ids take the same Australia value and manual input is forced, since no autocomplete
        // or town dialog is used for it.
        model.closestTownId = australiaLocality.second // Australia's ID
        model.closestRegionId = australiaLocality.second
        model.manualAddressInputVisible = true

        view.showManualAddressInput(model.streetAddress)
    }

    private fun getApplicableRegions(): List<String> {
        // regions without districts and locality 21 are not offered
        return model.localitiesList.asSequence()
                .filter { it.districts.isNotEmpty() && it.localityId != 21 }
                .map { it.name }
                .toList() + CHATHAM_ISLANDS_LOCALITY.first
    }

    private fun getClosestTownsForRegion(regionId: Int): List<String> {
        if (regionId == CHATHAM_ISLANDS_LOCALITY.second) {
            return emptyList()
        }

        // The region must be in the localities list, because first() throws when no entry matches.
        val closestTowns = model.localitiesList
                .asSequence()
                .filter { it.localityId == regionId }
                .map { it.districts }
                .first()

        return closestTowns.map { it.name }
    }

    private fun getClosestTownById(closestTownId: Int, regionId: Int): String {
        val chathamIslandsLocality = CHATHAM_ISLANDS_LOCALITY

        if (regionId == chathamIslandsLocality.second) {
            return chathamIslandsLocality.first
        }

        // Like getClosestTownsForRegion, this throws if the region is absent, but an unknown town
        // id only yields an empty label.
        val closestTowns = model.localitiesList
                .asSequence()
                .filter { it.localityId == regionId }
                .map { it.districts }
                .first()

        return closestTowns.asSequence()
                .filter { it.districtId == closestTownId }
                .map { it.name }
                .firstOrNull() ?: ""
    }

    /**
     * @return the id of the region at [index] in the list built by [getApplicableRegions].
     */
    private fun getRegionIdByIndex(index: Int): Int {
        // A synthetic Chatham Islands entry with no districts is appended and allowed through the
        // filter, so indexes line up with getApplicableRegions; in the example above index 2 gives
        // the Chatham Islands id. An index past the end makes elementAt throw.
        return (model.localitiesList + JSONTwoTierLocality().apply {
                localityId = CHATHAM_ISLANDS_LOCALITY.second
                name = CHATHAM_ISLANDS_LOCALITY.first
                districts = listOf() })
                .asSequence()
                .filter {
                    (it.districts.isNotEmpty() && it.localityId != 21) ||
                            it.localityId == CHATHAM_ISLANDS_LOCALITY.second
                }
                .elementAt(index)
                .localityId
    }

    private fun getClosestTownIdByIndex(index: Int): Int {
        // replicates the ordering of getClosestTownsForRegion
        model.closestRegionId ?: return -1

        // Returns -1 when no region is set, the region is not found, or the index is past its
        // districts; e.g. with three districts index 1 gives the second district's id and index 3
        // gives -1.
        val axes = model.localitiesList
                .filter { it.localityId == model.closestRegionId }
                .filter { it.districts.size > index }.map { it.districts }
                .firstOrNull() ?: return -1

        val towns = axes.getOrNull(index) ?: return -1
        return towns.districtId
    }

    fun onAddressEntered(query: String) {
        // An empty query cancels any pending lookup and forgets the chosen address, so
        // validateScreen will show the autocomplete error.
        if (StringUtil.isEmpty(query)) {
            addressSuggestionSubscription?.dispose()
            view?.dismissSuggestionsDialog()
            model.autoCompletedAddressId = null
            view?.hideSelectedAddress()
            return
        }

        val subscription = privateApi
                .retrieveAddressSuggestionsRx(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The earlier lookup is disposed first so its slower reply cannot overwrite the results
        // for the newer query.
        addressSuggestionSubscription?.dispose()
        addressSuggestionSubscription = subscription
                .subscribe(
                        { addressSuggestions ->
                            model.suggestionsList.clear()
                            // A null response body leaves the list empty, but the view is still
                            // told to refresh.
                            addressSuggestions.body()?.let { model.suggestionsList.addAll(it) }
                            view?.onSuggestionsAvailable()
                        },
                        { onSuggestionsError() })
    }

    /**
     * Request callback to view if an error occurred when retrieving suggestions.
     */
    private fun onSuggestionsError() {
        // Clearing on error makes the view show no suggestions rather than stale ones from an
        // earlier query.
        model.suggestionsList.clear()
        val view = view ?: return
        view.onSuggestionsAvailable()
    }

    /**
     * @return address suggestion list that was retrieved
     */
    override fun getAddressSuggestions(): List<AddressSuggestion> {
        return model.suggestionsList
    }

    /**
     * Handles when a suggestion in the list is selected, sets suggested address, dismisses dialog.
     *
     * @param id ID of the selected address
     * @param doOnComplete invoked after displaying the selected address
     */
    override fun onSuggestionSelected(id: String, doOnComplete: () -> Unit) {
        val view = view ?: return

        view.dismissSuggestionsDialog()

        // The id is stored before the address is fetched, so validation accepts it even if the
        // fetch fails or returns no body.
        model.autoCompletedAddressId = id

        val subscription = privateApi.getDeliveryAddressFromIdRx(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        deliveryAddressSubscription?.dispose()
        deliveryAddressSubscription = subscription.subscribe(
                { deliveryAddressResponse ->
                    val deliveryAddress = deliveryAddressResponse.body()
                    // With a null body nothing is shown and doOnComplete is not called.
                    if (deliveryAddress != null) {
                        view.setSuggestionText(deliveryAddress.address1)
                        view.showSelectedAddress(formatDeliveryAddress(deliveryAddress))
                        doOnComplete()
                    }
                },
                { throwable -> handleGenericError(throwable, false) })
    }

    /**
     * Handles the callback from when the "No results..." is selected.
     */
    override fun onNoResultsSelected() {
        val view = view ?: return

        view.dismissSuggestionsDialog()
        // Manual input is prefilled with any street address already stored in the model.
        view.showManualAddressInput(model.streetAddress)
        model.manualAddressInputVisible = true
    }

    /**
     * These setters copy the view's text fields into the model, where validateScreen checks them
     * for emptiness.
     */
    fun setStreetAddress(streetAddress: String) {
        model.streetAddress = streetAddress
    }

    fun setSuburb(suburb: String) {
        model.suburb = suburb
    }

    fun setPostCode(postCode: String) {
        model.postcode = postCode
    }

    fun setCity(city: String) {
        model.addressCity = city
    }

    /**
     * Refilling rather than reassigning keeps the same list instance, so holders of
     * model.localitiesList see the new contents.
     */
    private fun <T> ArrayList<T>.replaceAllWith(list: Collection<T>) {
        clear()
        addAll(list)
    }

    /**
     * Screen contract the presenter drives; selections made in its dialogs come back through
     * onItemSelected and the suggestion adapter callbacks.
     */
    @Instrumented
    interface PersonalRegistrationLocationView : RegistrationView {

        fun updateClosestTownSelection(closestTown: String)

        fun showDefaultFields(manualInputVisible: Boolean)

        fun displayErrorForThrowable(throwable: Throwable, finishOnError: Boolean)

        fun showClosestTownSelectDialog(closestTowns: Array<String>)

        fun showRegionSelectDialog(regions: Array<String>)

        fun showManualAddressInput(streetAddress: String)

        fun clearErrors()

        fun showStreetAddressError()

        fun showSuburbError()

        fun showCityError()

        fun showPostcodeError()

        fun showRegionSelectionError()

        /**
         * Display to user if validation failed for not selecting an input.
         */
        fun showAutoCompleteAddressError()

        /**
         * Setup the address auto-complete suggestions
         */
        fun setupSuggestions()

        /**
         * Model has been updated with new suggestions.
         */
        fun onSuggestionsAvailable()

        /**
         * Sets text view to street address of address suggestion that was selected.
         *
         * @param text street address of the selected address
         */
        fun setSuggestionText(text: String)

        /**
         * Display the selected address
         *
         * @param formattedAddress formatted delivery address
         */
        fun showSelectedAddress(formattedAddress: String)

        /**
         * Hides the selected address
         */
        fun hideSelectedAddress()

        /**
         * Hides the suggestion dialog.
         */
        fun dismissSuggestionsDialog()
    }
}
