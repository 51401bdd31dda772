/*
 * Holds the fixed price offer form state and submits it. The input handlers update the reserve
 * price and duration and clear their field errors. Confirm reads the current state, calls the
 * repository and maps the async outcome back into loading, success and error fields. The nested
 * factory builds a ViewModelProvider.Factory that delegates to an injected Factory with a fixed
 * listing id and initial state.
 */
package nz.co.fenrevel.koru.fpo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Job
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.valueOrNull
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.koru.fpo.repository.KoruFixedPriceOfferRepository
import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState

@Instrumented
class KoruSellerFixedPriceOfferViewModel(
    private val repository: KoruFixedPriceOfferRepository,
    private val listingId: String,
    initialState: KoruSellerFixedPriceOfferState
) : ChassisViewModel<KoruSellerFixedPriceOfferState>(initialState) {

    fun onPriceChanged(priceInput: String) {
        // Unparseable input becomes 0.0. For example, "12.5" stores 12.5, while "abc" stores 0.0.
        val parsed = priceInput.toDoubleOrNull() ?: 0.0
        setState { copy(reservePrice = parsed, priceErrorMessage = null) }
    }

    fun onDurationDaysChanged(durationInDays: Int) {
        setState { copy(durationDays = durationInDays, durationErrorMessage = null) }
    }

    fun onErrorDialogDismissed() {
        setState {
            copy(
                genericErrorMessage = null
            )
        }
    }

    fun onConfirmClicked(): Job {
        return suspend {
            var currentReservePrice = 0.0
            var currentDurationDays = 1
            withState(this@KoruSellerFixedPriceOfferViewModel) { state ->
                currentReservePrice = state.reservePrice
                currentDurationDays = state.durationDays
            }
            repository.submitFixedPriceOffer(
                listingId,
                currentReservePrice,
                currentDurationDays
            )
        }.execute { asyncResult ->
            when (asyncResult) {
                is Async.Loading -> copy(
                    isLoading = true
                )
                else -> {
                    val result = asyncResult.valueOrNull()
                    // A field error from the result takes priority. If the call failed instead,
                    // the failure's message is shown as the price error. For example, an Error
                    // whose message is "timeout" gives priceErrorMessage "timeout" and
                    // submissionSucceeded false.
                    val priceErrorMessage = result?.priceError
                        ?: (asyncResult as? Async.Error)?.error?.message
                    // Every error field is replaced on each non-loading outcome, so a null field
                    // in the result clears an earlier error.
                    copy(
                        isLoading = false,
                        priceErrorMessage = priceErrorMessage,
                        submissionSucceeded = result?.isSuccessful == true,
                        durationErrorMessage = result?.durationError,
                        genericErrorMessage = result?.otherError
                    )
                }
            }
        }
    }

    companion object {
        interface Factory {
            fun create(listingId: String, initialState: KoruSellerFixedPriceOfferState): KoruSellerFixedPriceOfferViewModel
        }

        class FixedPriceOfferViewModelFactory {
            companion object {
                fun factory(
                    factory: Factory,
                    listingId: String,
                    initialState: KoruSellerFixedPriceOfferState
                ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
                    // modelClass is ignored. Every request returns the view model built by the
                    // injected Factory, cast unchecked to T.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return factory.create(listingId, initialState) as T
                    }
                }
            }
        }
    }
}
