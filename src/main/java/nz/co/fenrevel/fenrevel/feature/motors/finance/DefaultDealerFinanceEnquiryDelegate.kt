/*
 * Connects the dealer finance enquiry screen to the repository. Suspend calls load and submit form
 * data. Pure functions fold each Async result into a new State. Success and Error both clear
 * inProgress. Errors become an Error UI event with a fallback message, and a successful submit
 * also tracks an enquiry analytics event.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.MotorsEnquiryAction
import nz.co.fenrevel.fenrevel.analytics.MotorsEnquiryTier
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryViewModel.State
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest

@Instrumented
class DefaultDealerFinanceEnquiryDelegate(
    private val repository: DealerFinanceEnquiryRepository,
    private val mapper: DealerFinanceEnquiryStateMapper,
    private val analytics: Analytics
) : DealerFinanceEnquiryDelegate {

    /**
     * toLong throws NumberFormatException before the repository is called when listingId is not
     * numeric.
     */
    override suspend fun loadFormData(listingId: String): FinanceEnquiryRequest =
        repository.loadFormData(listingId.toLong())

    /**
     * Only Success and Error change the state; Loading and any other Async value return it
     * unchanged, so inProgress stays as the caller left it.
     */
    override fun mapFormDataResult(
        state: State,
        result: Async<FinanceEnquiryRequest>
    ): State = when (result) {
        is Async.Success -> state.copy(
            formData = mapper.toUiState(result()),
            inProgress = false
        )
        is Async.Error -> state.copy(
            inProgress = false,
            externalUiEvent = State.UiEvent.Error(result.error.message ?: "Something went wrong")
        )
        else -> state
    }

    override suspend fun submitFormData(listingId: String, formData: State.FormData) {
        // toDataObject is an extension inside the mapper's scope, which with(mapper) brings into
        // reach.
        repository.submitFormData(with(mapper) { formData.toDataObject(listingId) })
    }

    /**
     * Unlike mapFormDataResult, this maps Loading to inProgress true.
     */
    override fun mapSubmitResult(
        state: State,
        result: Async<Unit>,
        listingId: String,
        dealerId: String,
        formData: State.FormData
    ): State = when (result) {
        is Async.Success -> {
            // The request is rebuilt from formData here only to test purchaseTimeframe for null.
            analytics.track(
                Event.MotorsEnquiry(
                    listingId = listingId,
                    dealerId = dealerId,
                    enquiryTier = MotorsEnquiryTier.Enhanced,
                    // The purchase date is only reported when a purchase timeframe was chosen
                    purchaseTimeframe = with(mapper) { formData.toDataObject(listingId) }
                        .purchaseTimeframe?.let { formData.purchaseDate },
                    action = MotorsEnquiryAction.Send
                )
            )
            state.copy(
                inProgress = false,
                externalUiEvent = State.UiEvent.SubmitSuccess
            )
        }
        is Async.Error -> state.copy(
            inProgress = false,
            externalUiEvent = State.UiEvent.Error(result.error.message ?: "Something went wrong")
        )
        is Async.Loading -> state.copy(inProgress = true)
        else -> state
    }

    companion object
}
