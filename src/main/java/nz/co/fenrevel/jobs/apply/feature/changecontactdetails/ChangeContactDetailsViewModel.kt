/*
 * Holds the state of the contact-details screen. loadContactDetails publishes one
 * ContactDetailsState that bundles the details with three validator references, and logPageView
 * reports that the screen opened. The validators are private and can only be reached through that
 * state.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.InputFieldValidationUtil
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

@Instrumented
class ChangeContactDetailsViewModel(
    private val analyticsLogger: JobApplicationAnalyticsLogger
) : ViewModel() {

    val contactDetailsState = MutableLiveData<ContactDetailsState>()

    /**
     * A null input becomes an empty ContactDetails, so observers always get non-null details.
     * setValue must run on the main thread.
     */
    fun loadContactDetails(contactDetails: ContactDetails?) = contactDetailsState.setValue(
        ContactDetailsState(
            contactDetails = contactDetails ?: ContactDetails(),
            nameValidator = this::validateName,
            emailValidator = this::validateEmail,
            contactNumberValidator = this::validateMobileNumber
        )
    )

    fun logPageView() = analyticsLogger.sendOpenScreenEvent("application-edit-details")

    /**
     * Names that are blank or only whitespace fail, so "  " is rejected.
     */
    private fun validateName(name: String?): Boolean = !name.isNullOrBlank()

    private fun validateEmail(email: String?): Boolean = with(InputFieldValidationUtil) { email.isValidEmail() }

    // An empty mobile number is allowed
    private fun validateMobileNumber(mobile: String?): Boolean = mobile.isNullOrBlank()
            || with(InputFieldValidationUtil) { mobile.isValidMobileNumber() }
}
