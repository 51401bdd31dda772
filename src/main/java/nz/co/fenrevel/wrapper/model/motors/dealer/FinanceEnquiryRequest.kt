/*
 * Carries the details of a finance enquiry about one vehicle listing. Each field is bound to a
 * capitalised JSON key through its JsonProperty annotation, and Jackson builds instances through
 * the JsonCreator constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Kotlin callers may omit additionalDetails and the four profile fields, which default to null,
 * and sendCopyToSender, which defaults to false; every other parameter must be given.
 */
@Instrumented
data class FinanceEnquiryRequest @JsonCreator constructor(
    @JsonProperty("FirstName") val firstName: String,
    @JsonProperty("LastName") val lastName: String,
    @JsonProperty("Email") val email: String,
    @JsonProperty("Phone") val phone: String,
    @JsonProperty("ListingId") val listingId: Long,
    @JsonProperty("AdditionalDetails") val additionalDetails: String? = null,
    @JsonProperty("SendCopyToSender") val sendCopyToSender: Boolean = false,
    @JsonProperty("Deposit") val deposit: Double,
    @JsonProperty("EndOfLoanPaymentPercentage") val endOfLoanPaymentPercentage: Double,
    @JsonProperty("LoanType") val loanType: LoanType,
    @JsonProperty("LoanTerm") val loanTerm: LoanTerm,
    @JsonProperty("ResidencyStatus") val residencyStatus: ResidencyStatus? = null,
    @JsonProperty("CurrentEmploymentType") val currentEmploymentType: CurrentEmploymentType? = null,
    @JsonProperty("DriversLicense") val driversLicense: DriversLicense? = null,
    @JsonProperty("PurchaseTimeframe") val purchaseTimeframe: PurchaseTimeframe? = null
)
