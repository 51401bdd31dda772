/*
 * Loads a dealer finance enquiry form for one listing when the view model is created, and submits
 * a filled-in form for the same listing. Loading, submitting and result mapping are calls this
 * class does not define; it gets them from ChassisViewModel or from DealerFinanceEnquiryDelegate
 * through Kotlin interface delegation. Each result goes through an execute block into State.
 * State's externalUiEvent holds a one-shot error or success event that the screen clears with
 * consumeExternalEvent.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel

@Instrumented
class DealerFinanceEnquiryViewModel(
    delegate: DealerFinanceEnquiryDelegate,
    private val dealerId: String,
    val listingId: String
) : ChassisViewModel<DealerFinanceEnquiryViewModel.State>(State()), DealerFinanceEnquiryDelegate by delegate {

    init {
        // The load runs once per instance, from init, so it starts before any submission can.
        suspend {
            loadFormData(listingId)
        }.execute { mapFormDataResult(this, it) }
    }

    fun submitFormData(formData: State.FormData) {
        suspend {
            // This two-argument call resolves to the delegated overload, not to this method, so it
            // does not recurse.
            submitFormData(listingId, formData)
        }.execute {
            mapSubmitResult(this, it, listingId, dealerId, formData)
        }
    }

    /**
     * Resetting to None after handling stops the same error or success event from being acted on
     * again when state is observed again.
     */
    fun consumeExternalEvent() {
        setState { copy(externalUiEvent = State.UiEvent.None) }
    }

    @Instrumented
    data class State(val formData: FormData? = null, val inProgress: Boolean = false, val externalUiEvent: UiEvent = UiEvent.None) : ChassisState {

        @Parcelize
        @Instrumented
        data class FormData(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String,
            val deposit: String,
            val loanTerm: String,
            val loanTermOptions: List<String>,
            val endOfLoanPayment: String,
            val endOfLoanPaymentOptions: List<String>,
            val residencyStatus: String,
            val residencyStatusOptions: List<String>,
            val employmentType: String,
            val employmentTypeOptions: List<String>,
            val driverLicence: String,
            val driverLicenceOptions: List<String>,
            val purchaseDate: String,
            val purchaseDateOptions: List<String>,
            val additionalDetails: String
        ) : Parcelable

        sealed interface UiEvent {
            data class Error(val message: String) : UiEvent
            data object SubmitSuccess : DealerFinanceEnquiryViewModel.State.UiEvent
            data object None : DealerFinanceEnquiryViewModel.State.UiEvent
        }
    }
}
