/*
 * Works out the finance cell's display state once, at construction, from an optional estimate and
 * an optional error response.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerfinance

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.RequestError
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class FinanceSectionModel(private val estimate: FinanceEstimate?, private val errorResponse: GenericResponse?) {
    val errorMessage: String?
    val displayEstimate: Boolean
    val weeklyPayment: Double?

    init {
        // Only a DEPOSIT_TOO_HIGH error gives a message. Any other error, or no error, leaves this
        // null, and the error view is then hidden.
        errorMessage = if (errorResponse?.error?.code == RequestError.ErrorCode.DEPOSIT_TOO_HIGH) {
            errorResponse.errorDescription
        } else {
            null
        }

        // The estimate is shown whenever one exists, even if its weeklyPayment is null.
        displayEstimate = estimate != null
        weeklyPayment = estimate?.weeklyPayment
    }
}
