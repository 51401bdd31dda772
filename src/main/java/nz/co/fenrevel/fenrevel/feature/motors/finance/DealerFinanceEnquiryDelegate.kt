/*
 * Splits the enquiry screen's work into a load step and a submit step. Each step is paired with a
 * mapper that folds the step's Async result into the view model State. The submit mapper also
 * receives the listing, dealer and form data it needs.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryViewModel.State
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryViewModel.State.FormData
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest

interface DealerFinanceEnquiryDelegate {
    suspend fun loadFormData(listingId: String): FinanceEnquiryRequest
    fun mapFormDataResult(
        state: State,
        result: Async<FinanceEnquiryRequest>
    ): State

    suspend fun submitFormData(
        listingId: String,
        formData: FormData
    )

    fun mapSubmitResult(
        state: State,
        result: Async<Unit>,
        listingId: String,
        dealerId: String,
        formData: FormData
    ): State
}
