/*
 * Runs the make-offer screen for one listing: it loads offer data and a delivery address,
 * re-queries as the buyer edits price, shipping or payment, and submits the offer mutation.
 * Construction starts both loads, and each later change triggers a reload of the offer data. Price
 * edits wait 500 ms with a debounce, while shipping and payment picks reload at once. Every
 * repository call goes through execute on ioDispatcher, whose reducer turns Loading, Success and
 * Error into MakeOfferState changes. Those changes are the isUpdating and isDebouncing flags and a
 * one-shot uiEvent, which the UI must clear with uiEventConsumed.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics.MakeOfferAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.makeoffer.config.MakeOfferSubConfig
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.EncourageBetterOfferBuilder
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferDeliveryAddressMapper
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferLegacyAddressesRepository
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferNewOfferMapper
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferPaymentOptionMapper
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferRepository
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferResourceProvider
import nz.co.fenrevel.feature.koru.purchase.makeoffer.data.MakeOfferShippingOptionMapper
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryOption
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.MakeOfferState
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.ProductSummary
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.UIEvent
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.type.MakeAnOfferDetailsContextInput
import nz.co.fenrevel.koru.type.MakeOfferInput
import nz.co.fenrevel.koru.type.PriceComponentType
import nz.co.fenrevel.koru.type.PurchaseBuyerInformationInput
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * listingId is sent with every query and the mutation, and initialSuggestedPrice seeds the query
 * price only while state has no offeredPrice of its own.
 */
internal class MakeOfferViewModel(
    val listingId: String,
    val initialSuggestedPrice: Double?,
    private val repository: MakeOfferRepository,
    private val addressRepository: MakeOfferLegacyAddressesRepository,
    private val config: RemoteConfig,
    private val shippingOptionMapper: MakeOfferShippingOptionMapper,
    private val paymentOptionMapper: MakeOfferPaymentOptionMapper,
    private val deliveryAddressMapper: MakeOfferDeliveryAddressMapper,
    private val resourceProvider: MakeOfferResourceProvider,
    private val encourageBetterOfferBuilder: EncourageBetterOfferBuilder,
    private val newOfferMapper: MakeOfferNewOfferMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: MakeOfferAnalyticsDelegate,
) : ChassisViewModel<MakeOfferState>(initialState = MakeOfferState()) {

    /**
     * Read lazily on first use; when getSubConfig yields null, openMaoUrl emits an OpenURL event
     * with a null url.
     */
    private val maoSubConfig: MakeOfferSubConfig? by lazy {
        config.getSubConfig(MakeOfferSubConfig::class)
    }

    /**
     * Holds the pending delayed reload so each new price edit can cancel the previous one, leaving
     * at most one waiting reload.
     */
    private var debounceUpdateDataJob: Job? = null

    fun onScreenView() {
        analytics.onScreenView()
    }

    companion object {
        /**
         * Builds a view model for a listing and starting price; MakeOfferViewModelFactory wraps it
         * as a ViewModelProvider.Factory.
         */
        interface Factory {
            fun create(
                listingId: String,
                initialSuggestedPrice: Double?,
            ): MakeOfferViewModel
        }

        class MakeOfferViewModelFactory {
            companion object {
                fun factory(
                    factory: Factory,
                    listingId: String,
                    initialSuggestedPrice: Double?,
                ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
                    // modelClass is ignored, so the cast only holds when the provider asks for
                    // MakeOfferViewModel.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        factory.create(
                            listingId = listingId,
                            initialSuggestedPrice = initialSuggestedPrice,
                        ) as T
                }
            }
        }
    }

    /**
     * Both loads start at construction and run independently, each setting data.isUpdating through
     * its own reducer.
     */
    init {
        loadOfferData()
        loadDefaultDeliveryAddress()
    }

    fun loadDefaultDeliveryAddress() {
        suspend {
                // The default-address lookup and the address list are fetched concurrently in
                // viewModelScope, and both are awaited before one address is chosen.
                val defaultAddressIdDeferred = viewModelScope.async {
                    addressRepository.getDefaultDeliveryAddress()?.deliveryAddressId
                }

                val addressesDeferred = viewModelScope.async {
                    addressRepository.getDeliveryAddresses()
                }

                val defaultDeliveryAddressId = defaultAddressIdDeferred.await()

                val addresses = addressesDeferred.await()

                // Prefer the default address, then the membership address, then the first one
                addresses?.find {
                    // With no default address the id is null and toString gives "null", which
                    // normally matches nothing, so the search falls through to the membership
                    // address.
                    it.id == defaultDeliveryAddressId.toString()
                } ?: addresses?.find { it.isMembershipAddress } ?: addresses?.firstOrNull()
            }.execute(ioDispatcher) { response ->
            when (response) {
                is Async.Success -> {
                    // A null result, meaning no addresses at all, clears selectedDeliveryAddress
                    // instead of keeping an older one.
                    val deliveryAddressState =
                        response()?.let { with(deliveryAddressMapper) { it.toUiState() } }
                    copy(
                        data = data.copy(
                            selectedDeliveryAddress = deliveryAddressState,
                            isUpdating = false,
                        ),
                    )
                }

                is Async.Error -> {
                    // Uses the generic make-offer error text when the exception carries no
                    // message.
                    val errorMessage =
                        response.error.message ?: resourceProvider.getMaoGeneralErrorMessage()
                    copy(
                        uiEvent = UIEvent.Error(message = errorMessage),
                        data = data.copy(
                            isUpdating = false,
                        ),
                    )
                }

                is Async.Loading -> {
                    copy(
                        data = data.copy(
                            isUpdating = true,
                        ),
                    )
                }

                is Async.Uninitialized -> {
                    // Uninitialized leaves the state unchanged.
                    this
                }
            }
        }
    }

    fun loadOfferData() {
        // The query is built from this snapshot, so it reflects the price and selections at the
        // moment loadOfferData is called.
        withState { val state = this
            suspend {
                    // Price precedence is the buyer's entered value, then the constructor value;
                    // if both are null the input still carries offerPrice as an explicit null.
                    val suggestedPrice = state.data.offeredPrice ?: initialSuggestedPrice
                    val offerDetailsContext = MakeAnOfferDetailsContextInput(
                        offerPrice = Optional.present(suggestedPrice),
                        transferMethod = Optional.presentIfNotNull(
                            TransferMethod.knownEntries.find {
                                // The payment id is matched against TransferMethod raw values, so
                                // a null or unknown id leaves transferMethod absent instead of
                                // failing.
                                it.rawValue == state.data.selectedPaymentOptionId
                            },
                        ),
                        deliveryOption = Optional.presentIfNotNull(state.data.selectedShippingOption?.data?.id),
                    )
                    repository.getMakeOfferData(listingId, Optional.present(offerDetailsContext))
                }.execute(ioDispatcher) { response ->
                when (response) {
                    is Async.Success -> {
                        val listing = response().listing
                        val makeOfferDetails =
                            listing?.contentViews?.listingPurchaseContentCard?.onMarketplaceListingPurchaseContentDetails?.makeAnOfferDetails?.onMakeAnOfferDetails
                        // newOffer() is applied even when the details are missing, and its result
                        // is used below without a null check on suggestedPrice's owner.
                        val newOfferData = with(newOfferMapper) { makeOfferDetails?.newOffer.newOffer() }
                        val shippingOptions = listing?.actionMetadata?.
                        makeOfferOnListing?.availableDeliveryOptions?.let {
                            with(shippingOptionMapper) { it.toShippingOptions() }
                        }
                            ?: emptyList()
                        // singleOrNull takes the BASE price component only when exactly one
                        // exists; zero or several give a null buyNowPrice, which turns off the
                        // better-offer remark.
                        val buyNowPrice =
                            response().listing?.contentViews?.listingPurchaseContentCard?.onMarketplaceListingPurchaseContentDetails
                                ?.buyNowDetails?.priceSummary?.purchasePriceSummary?.priceComponents
                                ?.map { it.listingDetailsPriceComponentFragment }
                                ?.singleOrNull { it.type == PriceComponentType.BASE }
                                ?.total?.amount
                        val paymentOptions =
                            listing?.actionMetadata?.makeOfferOnListing?.availableTransferMethods?.let {
                                with(paymentOptionMapper) { it.toPaymentOptions() }
                            }
                                ?: emptyList()
                        // offeredPrice keeps what the buyer entered and falls back to the server's
                        // suggestedPrice, then 0.0; e.g. a typed 120 survives a response
                        // suggesting 150.
                        copy(
                            data = data.copy(
                                newOfferData = newOfferData,
                                shippingOptions = shippingOptions,
                                buyNowPrice = buyNowPrice,
                                paymentOptionsViewData = paymentOptions,
                                offeredPrice = data.offeredPrice ?: newOfferData.suggestedPrice
                                ?: 0.0,
                                isUpdating = false,
                                isDebouncing = false,
                                productSummary = listing?.let { mapProductSummary(it) },
                                encourageBetterOfferRemark = data.encourageBetterOfferRemark
                                    ?: buyNowPrice?.let(
                                        encourageBetterOfferBuilder::getInitialEncourageBetterOfferRemark,
                                    ),
                            ),
                        )
                    }

                    is Async.Error -> {
                        // On failure newOfferData is dropped, so the screen shows no stale quote
                        // beside the error.
                        copy(
                            uiEvent = UIEvent.Error(getErrorMessage(response)),
                            data = data.copy(
                                newOfferData = null,
                                isUpdating = false,
                                isDebouncing = false,
                            ),
                        )
                    }

                    is Async.Loading -> {
                        copy(
                            data = data.copy(
                                isUpdating = true,
                            ),
                        )
                    }

                    is Async.Uninitialized -> {
                        this
                    }
                }
            }
        }
    }

    fun makeOffer() {
        withState { val state = this
            suspend {
                    // Pickup sends no buyer information; otherwise it is sent only when the
                    // selected address has an id, which must parse as a Long.
                    val purchaseBuyerInformationInput = if (state.data.selectedShippingOption is DeliveryOption.Pickup) {
                        Optional.absent()
                    } else {
                        Optional.presentIfNotNull(
                            state.data.selectedDeliveryAddress?.id?.let {
                                PurchaseBuyerInformationInput(
                                    tmDeliveryAddressId = it.toLong(),
                                    deliveryInstructions = state.data.deliveryInstructions ?: "",
                                    phoneNumber = state.data.phoneNumber ?: "",
                                )
                            },
                        )
                    }
                    // Missing selections are replaced by 0.0 or empty strings rather than stopping
                    // the submission.
                    repository.makeAnOffer(
                        MakeOfferInput(
                            listingId = listingId,
                            offerPrice = state.data.offeredPrice ?: 0.0,
                            transferMethod = TransferMethod.safeValueOf(
                                state.data.selectedPaymentOptionId ?: "",
                            ),
                            deliveryOption = state.data.selectedShippingOption?.data?.id ?: "",
                            purchaseBuyerInformation = purchaseBuyerInformationInput,
                        ),
                    )
                }.execute(ioDispatcher) { response ->
                when (response) {
                    is Async.Success -> {
                        // The success text formats the price from the snapshot taken when
                        // makeOffer was called, always with cents.
                        val fmt = resourceProvider.getMaoSucceededMessage()
                        val formatted = String.format(
                            fmt,
                            CurrencyFormatter.format(
                                state.data.offeredPrice ?: 0.0,
                                displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                            ),
                        )
                        copy(
                            uiEvent = UIEvent.MakeOfferSucceeded(formatted),
                            data = data.copy(
                                isUpdating = false,
                                isDebouncing = false,
                            ),
                        )
                    }

                    is Async.Error -> {
                        val errorMessage = getErrorMessage(response)
                        copy(
                            uiEvent = UIEvent.Error(message = errorMessage),
                            data = data.copy(
                                isUpdating = false,
                                isDebouncing = false,
                            ),
                        )
                    }

                    is Async.Loading -> {
                        // Loading also clears isDebouncing, because a submission supersedes any
                        // pending price reload indicator.
                        copy(
                            data = data.copy(
                                isUpdating = true,
                                isDebouncing = false,
                            ),
                        )
                    }

                    is Async.Uninitialized -> {
                        this
                    }
                }
            }
        }
    }

    fun onOfferPriceChanged(offerPrice: String) {
        withState { val state = this
            // Unparsable text becomes 0.0, e.g. "12a" or "" both set the price to zero.
            val value = offerPrice.toDoubleOrNull() ?: 0.0
            // Returns early when the numeric value is unchanged, e.g. "50" then "50.0", which
            // avoids a redundant remark update and reload.
            if (state.data.offeredPrice == value) return@withState
            setState {
                copy(
                    data = data.copy(
                        offeredPrice = value,
                        encourageBetterOfferRemark = data.buyNowPrice?.let {
                            encourageBetterOfferBuilder.getEncourageBetterOfferRemark(
                                offerPrice = value,
                                buyNowPrice = it,
                            )
                        },
                    ),
                )
            }
            // The reload is debounced, so typing 1, 12, 120 quickly triggers only one query, for
            // 120.
            debounceUpdateData()
        }
    }

    private fun debounceUpdateData() {
        // Cancelling the earlier job restarts the 500 ms wait from the latest edit.
        debounceUpdateDataJob?.cancel()

        debounceUpdateDataJob = viewModelScope.launch {
            delay(500)
            // isDebouncing is raised only after the wait ends and is cleared again by
            // loadOfferData's reducer.
            setState {
                copy(
                    data = data.copy(
                        isDebouncing = true,
                    ),
                )
            }
            loadOfferData()
        }
    }

    fun onShippingOptionSelected(id: String) {
        withState { val state = this

            // The id is looked up in the snapshot's options, so an unknown id sets the selection
            // to null.
            setState {
                copy(
                    data = data.copy(
                        selectedShippingOption =
                            state.data.shippingOptions.find { it.data.id == id },
                        isDebouncing = true,
                    ),
                )
            }
        }
        // A shipping change reloads immediately, without the debounce, so the quote reflects the
        // new delivery option.
        loadOfferData()
    }

    fun onPaymentOptionSelected(id: String) {
        // Analytics gets the lowercased id, while state keeps the id exactly as given for matching
        // TransferMethod raw values.
        analytics.onPaymentTypeSelected(id.lowercase(), listingId = this.listingId)

        setState {
            copy(
                data = data.copy(
                    selectedPaymentOptionId = id,
                    isDebouncing = true,
                ),
            )
        }
        loadOfferData()
    }

    fun openMaoUrl() {
        openUrl(maoSubConfig?.koruMakeAnOfferUrl)
    }

    fun openUrl(url: String?) {
        setState {
            copy(
                uiEvent = UIEvent.OpenURL(url = url),
            )
        }
    }

    /**
     * The UI calls this after handling each event so the same event is not handled twice.
     */
    fun uiEventConsumed() {
        setState {
            copy(
                uiEvent = UIEvent.Uninitialized,
            )
        }
    }

    /**
     * Replacing the address only updates state and does not re-query offer data.
     */
    fun updateDeliveryAddress(address: DeliveryAddress) {
        setState {
            copy(
                data = data.copy(
                    selectedDeliveryAddress = with(deliveryAddressMapper) { address.toUiState() },
                ),
            )
        }
    }

    /**
     * Input is trimmed before storing; blank input is stored as an empty string, which makeOffer
     * sends unchanged.
     */
    fun onInstructionsEntered(instructions: String) {
        setState {
            copy(
                data = data.copy(
                    deliveryInstructions = instructions.trim(),
                ),
            )
        }
    }

    fun onPhoneNumberEntered(phoneNumber: String) {
        setState {
            copy(
                data = data.copy(
                    phoneNumber = phoneNumber.trim(),
                ),
            )
        }
    }

    /**
     * For KoruErrors, the first listed error's message wins, then the throwable's own message; the
     * result may be null.
     */
    private fun getErrorMessage(data: Async.Error<*>): String? = when (
        val throwable = data.error
    ) {
        is KoruErrors -> {
            throwable.errors?.firstOrNull()?.message ?: throwable.message
        }

        else -> data.error.message
    }

    /**
     * The buy-now price is extracted with the same BASE-component rule as in loadOfferData, and
     * the thumbnail is the first photo's full-size URL, or null without photos.
     */
    private fun mapProductSummary(
        listing: GetMakeOfferDataQuery.Listing,
    ): ProductSummary {
        val detailsCard = listing.contentViews.listingDetailsPageContentCard
        val purchaseCard = listing.contentViews.listingPurchaseContentCard

        val detailsPriceSummary = purchaseCard
            .onMarketplaceListingPurchaseContentDetails
            ?.buyNowDetails
            ?.priceSummary
            ?.purchasePriceSummary

        val basePrice = detailsPriceSummary
            ?.priceComponents
            ?.map { it.listingDetailsPriceComponentFragment }
            ?.singleOrNull { it.type == PriceComponentType.BASE }
            ?.total?.amount

        return ProductSummary(
            title = detailsCard.title,
            thumbnailUrl = detailsCard.photos.firstOrNull()?.urls?.fullSize,
            buyNowPrice = basePrice,
        )
    }

    /**
     * The click is recorded in analytics before the dialog content is placed in state.
     */
    fun showServiceFeesDialog(learnMoreComponent: LearnMoreComponent) {
        withState {
            analytics.onServiceFeeClicked(listingId = listingId)
            setState {
                copy(
                    data = data.copy(
                        learnMoreDataToShow = learnMoreComponent,
                    ),
                )
            }
        }
    }

    /**
     * Clearing learnMoreDataToShow is what dismisses the dialog.
     */
    fun hideServiceFeesDialog() {
        setState {
            copy(
                data = data.copy(
                    learnMoreDataToShow = null,
                ),
            )
        }
    }
}
