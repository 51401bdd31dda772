/*
 * Holds the make-an-offer screen state for one listing. It fetches a suggested offer price as soon
 * as it is created, tracks the price the user types, submits the offer and signals results as
 * one-off UI events. Each change is a setState copy of MakeOfferState. A uiEvent stays set until
 * uiEventConsumed resets it. The nested factory adapts an injected Factory to
 * ViewModelProvider.Factory so that listingId can be supplied.
 */
package nz.co.fenrevel.feature.koru.makeoffer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.koru.makeoffer.config.MakeOfferSubConfig
import nz.co.fenrevel.feature.koru.makeoffer.data.MakeOfferRepository
import nz.co.fenrevel.feature.koru.makeoffer.viewmodel.state.MakeOfferState
import nz.co.fenrevel.feature.koru.makeoffer.viewmodel.state.UIEvent
import nz.co.fenrevel.koru.type.MakeOfferInput
import nz.co.fenrevel.koru.type.TransferMethod

class MakeOfferViewModel(
    val listingId: String,
    val repository: MakeOfferRepository,
    private val config: RemoteConfig,
) : ChassisViewModel<MakeOfferState>(initialState = MakeOfferState()) {

    /**
     * Lazy, so the sub-config is first read on the first openMaoUrl call; its result is nullable.
     */
    private val maoSubConfig by lazy {
        config.getSubConfig(MakeOfferSubConfig::class)
    }

    companion object {
        interface Factory {
            fun create(listingId: String): MakeOfferViewModel
        }

        class MakeOfferViewModelFactory {
            companion object {
                @Suppress("UNCHECKED_CAST")
                fun factory(
                    factory: Factory,
                    listingId: String,
                ): ViewModelProvider.Factory =
                    object : ViewModelProvider.Factory {
                        // modelClass is ignored and a MakeOfferViewModel is returned for any
                        // requested class, hence the unchecked cast.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            factory
                                .create(
                                    listingId = listingId,
                                ) as T
                    }
            }
        }
    }

    init {
        // Starts the fetch as soon as the view model exists.
        loadSuggestedOfferPrice()
    }

    fun loadSuggestedOfferPrice() {
        // On failure, suggestedOfferPrice keeps its previous value.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            // Failures are ignored
        }
        viewModelScope.launch(exceptionHandler) {
            val response = repository.getSuggestedPrice(listingId)
            setState {
                // A null at any link of this chain gives a null suggested price.
                copy(
                    suggestedOfferPrice =
                    response.listing
                        ?.contentViews
                        ?.listingPurchaseContentCard
                        ?.onMarketplaceListingPurchaseContentDetails
                        ?.makeAnOfferDetails
                        ?.suggestedOfferPrice,
                )
            }
        }
    }

    /**
     * Reads offeredPrice from the state as it is at call time.
     */
    fun makeOffer() =
        withState {
            suspend {
                repository.makeAnOffer(
                    MakeOfferInput(
                        listingId = listingId,
                        offerPrice = it.offeredPrice,
                        transferMethod = TransferMethod.CASH,
                        shippingOption = "pickup-Pickup--",
                    ),
                )
            }.execute { async ->
                if (async is Async.Success) {
                    // Only success sets an event. Loading and failure results fall through to the
                    // unchanged state below.
                    setState { this.copy(uiEvent = UIEvent.MakeOfferSucceeded) }
                }
                this
            }
        }

    fun onOfferPriceChanged(offerPrice: String) {
        setState {
            // For example, "12.5" gives 12.5, while "" or "abc" gives 0.0.
            copy(offeredPrice = offerPrice.toDoubleOrNull() ?: 0.0)
        }
    }

    fun openMaoUrl() {
        setState {
            // The url is null when the sub-config is absent.
            copy(uiEvent = UIEvent.OpenMaoURL(url = maoSubConfig?.koruMakeAnOfferUrl))
        }
    }

    fun uiEventConsumed() {
        // Resets the event so it is not acted on again.
        setState { copy(uiEvent = UIEvent.Uninitialized) }
    }
}
