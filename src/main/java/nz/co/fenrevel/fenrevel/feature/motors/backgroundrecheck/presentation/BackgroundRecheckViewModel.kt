/*
 * Holds the state for accepting an offer and showing the vehicle background recheck result, all
 * kept in one BackgroundCheckState. accept calls the offers repository on the IO dispatcher and
 * maps any recheck errors into responseData. For an accepted offer, it then starts a second
 * coroutine that loads the listing to build summaryDetailsData. An unsuccessful response, an
 * unavailable recheck and a thrown exception all end in handleFailedResponse, which clears loading
 * and emits an event to go back to the offer exchange screen. Button handlers set one-shot uiEvent
 * values, which the screen clears through uiEventConsumed once it has handled them.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BackgroundRecheckSuccess
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.response.ErrorDetailType
import nz.co.fenrevel.wrapper.model.offers.response.ErrorSeverity
import nz.co.fenrevel.wrapper.model.offers.response.MakeAnOfferErrorCode
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

internal class BackgroundRecheckViewModel(
    private val offersRepository: OffersRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: Analytics,
    private val alertables: Alertables,
    private val logger: Logger,
    private val listingRepository: ListingRepositoryApi,
) : ChassisViewModel<BackgroundCheckState>(BackgroundCheckState()) {

    /**
     * Logs any exception thrown in a coroutine launched with this handler and turns it into the
     * back-navigation event, using the message from alertables; a null message falls back to the
     * default text in handleFailedResponse.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.logException(Log.ERROR, "BackgroundRecheckViewModel", throwable)
        handleFailedResponse(alertables.fromThrowable(throwable).message())
    }

    /**
     * Sets isLoading before launching so progress shows at once, and each outcome below clears it
     * again, either directly or through handleFailedResponse. A null response counts as a failure,
     * because the safe call yields null rather than true.
     */
    fun accept(offerId: String, isBuyer: Boolean) {
        setState { copy(isLoading = true) }
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            val response = offersRepository.acceptOffer(offerId)
            if (response?.isSuccess == true) {
                processBackgroundCheckResponse(response, isBuyer)
                val offer = response.offer
                // Summary details are fetched only for an offer whose status is ACCEPTED. The
                // fetch runs in its own coroutine, so isLoading is cleared without waiting for it.
                if (offer?.status == OfferStatus.ACCEPTED) {
                    retrieveSummaryDetails(offer)
                }
                setState { copy(isLoading = false) }
            } else {
                handleFailedResponse()
            }
        }
    }

    /**
     * With no message, the user sees the fixed service-unavailable text.
     */
    private fun handleFailedResponse(message: String? = null) {
        setState {
            copy(
                isLoading = false,
                uiEvent = BackgroundRecheckEvent.GoBackToOfferExchangeScreen(
                    message
                        ?: "The offer failed to accept due to the service being unavailable. Try again in 1 hour.",
                ),
            )
        }
    }

    /**
     * Both checks start as Success, so a response without recheck errors stores a passing result.
     */
    private fun processBackgroundCheckResponse(response: OfferResponse, isBuyer: Boolean) {
        var data = BackgroundRecheckResponseData(
            StolenStatus.Success,
            MoneyOwingStatus.Success,
        )

        // A recheck reported as unavailable is treated as a full failure: the method leaves
        // responseData untouched and navigates back instead.
        response.apiErrors?.find {
            it.errorCode == MakeAnOfferErrorCode.BACKGROUND_RE_CHECK_UNAVAILABLE
        }?.let {
            handleFailedResponse()
            return
        }

        // Only the first FAILED or PARTIALLY_UNAVAILABLE error is read, and later matching errors
        // are ignored.
        response.apiErrors?.firstOrNull {
            it.errorCode == MakeAnOfferErrorCode.BACKGROUND_RE_CHECK_FAILED ||
                it.errorCode == MakeAnOfferErrorCode.BACKGROUND_RE_CHECK_PARTIALLY_UNAVAILABLE
        }?.let { error ->
            val stolenDetails = error.apiErrorDetails?.firstOrNull {
                it.type == ErrorDetailType.STOLEN_VEHICLE
            }
            val moneyOwingDetails = error.apiErrorDetails?.firstOrNull {
                it.type == ErrorDetailType.MONEY_OWING
            }
            // Only ERROR severity fails a check, while a WARNING or a missing detail keeps
            // Success. For example, a stolen WARNING with a money-owing ERROR gives
            // StolenStatus.Success with showStolenWarningMessage true, and
            // MoneyOwingStatus.Failed.
            val stolenStatus = if (stolenDetails?.severity == ErrorSeverity.ERROR) {
                StolenStatus.Failed
            } else {
                StolenStatus.Success
            }
            val moneyOwingStatus = if (moneyOwingDetails?.severity == ErrorSeverity.ERROR) {
                MoneyOwingStatus.Failed
            } else {
                MoneyOwingStatus.Success
            }
            // sellerName is filled only when the current user is the buyer, and the messages stay
            // null when no detail of that type exists.
            data = BackgroundRecheckResponseData(
                stolenStatus = stolenStatus,
                moneyOwingStatus = moneyOwingStatus,
                stolenStatusMessage = stolenDetails?.detailedMessage,
                moneyOwingStatusMessage = moneyOwingDetails?.detailedMessage,
                errorMessage = error.message,
                sellerName = if (isBuyer) response.offer?.member?.nickname else null,
                showStolenWarningMessage = stolenDetails?.severity == ErrorSeverity.WARNING,
                showMoneyOwingWarningMessage = moneyOwingDetails?.severity == ErrorSeverity.WARNING,
            )
        }

        setState { copy(responseData = data) }
    }

    fun trackSuccessScreenView() {
        analytics.track(BackgroundRecheckSuccess)
    }

    /**
     * The screen calls this after acting on an event so the same event is not handled a second
     * time.
     */
    fun uiEventConsumed() {
        setState { copy(uiEvent = BackgroundRecheckEvent.Uninitialized) }
    }

    fun onContactPerson(emailAddress: String, emailSubject: String) {
        setState {
            copy(
                uiEvent = BackgroundRecheckEvent.OpenEmail(
                    emailAddress = emailAddress,
                    emailSubject = emailSubject,
                ),
            )
        }
    }

    fun onClickViewListing() {
        setState { copy(uiEvent = BackgroundRecheckEvent.OpenListing) }
    }

    fun onClickBack() {
        setState { copy(uiEvent = BackgroundRecheckEvent.GoBackToOfferExchangeScreen(null)) }
    }

    fun retrieveSummaryDetails(offer: Offer) {
        // The handler routes a failed lookup or a missing field thrown by map to
        // handleFailedResponse.
        viewModelScope.launch(exceptionHandler + ioDispatcher) {
            // awaitSingleOrNull yields null for an empty result, in which case summaryDetailsData
            // stays unset; first takes the listing from the returned value.
            val listing = listingRepository.retrieveListing(offer.listingId, false, false, true, null)
                .awaitSingleOrNull()?.first
            if (listing != null) setState { copy(summaryDetailsData = offer.map(listing)) }
        }
    }

    /**
     * Every create call returns the Lazy-provided instance whatever modelClass is requested, hence
     * the unchecked cast; dagger.Lazy gives the same instance on each get.
     */
    class Factory(private val viewModel: Lazy<BackgroundRecheckViewModel>) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
    }

    companion object

    /**
     * Throws IllegalArgumentException when the member nickname, member email or shipping method is
     * null. image comes from the first photo's plusSize passed through nullIfBlank, and
     * referenceNumber is empty when the listing has no sales.
     */
    private fun Offer.map(listing: Listing): SummaryDetailsData = SummaryDetailsData(
        memberNickname = member.nickname ?: throw IllegalArgumentException(
            "Member nickname is required",
        ),
        email = member.email ?: throw IllegalArgumentException("Member email is required"),
        shippingMethod = shippingMethod ?: throw IllegalArgumentException(
            "Shipping method is required",
        ),
        vehicleTitle = listing.title,
        offerPrice = offerPrice,
        image = listing.photos?.firstOrNull()?.value?.plusSize.nullIfBlank(),
        paymentMethod = paymentOption,
        referenceNumber = listing.sales?.firstOrNull()?.referenceNumber.orEmpty(),
    )
}
