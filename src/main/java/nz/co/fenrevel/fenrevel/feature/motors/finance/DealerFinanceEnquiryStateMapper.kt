/*
 * Converts between the finance enquiry form state, which holds display strings, and the
 * FinanceEnquiryRequest model, which holds enum values and numbers. Each choice field has a map
 * from enum value (or percentage) to label, built once from the resource provider when the mapper
 * is created. toUiState looks labels up by key and fills every option list from the map values.
 * toDataObject goes the other way, searching for the key whose label equals the chosen text, so
 * the two directions only round-trip while every label in a map is unique.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.motors.dealer.CurrentEmploymentType
import nz.co.fenrevel.wrapper.model.motors.dealer.DriversLicense
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest
import nz.co.fenrevel.wrapper.model.motors.dealer.LoanTerm
import nz.co.fenrevel.wrapper.model.motors.dealer.LoanType
import nz.co.fenrevel.wrapper.model.motors.dealer.PurchaseTimeframe
import nz.co.fenrevel.wrapper.model.motors.dealer.ResidencyStatus
import kotlin.math.roundToInt

@Instrumented
class DealerFinanceEnquiryStateMapper(
    private val resourceProvider: DealerFinanceEnquiryResourceProvider,
) {

    /**
     * mapOf keeps insertion order, so the order of entries in each map is the order of options
     * shown in the form.
     */
    private val residencyMap: Map<ResidencyStatus, String> = mapOf(
        ResidencyStatus.NZCitizen to resourceProvider.residencyCitizen,
        ResidencyStatus.NZResident to resourceProvider.residencyResident,
        ResidencyStatus.TemporaryVisa to resourceProvider.residencyVisa,
    )

    private val driverLicenseMap: Map<DriversLicense, String> = mapOf(
        DriversLicense.NZFull to resourceProvider.driverLicenceFull,
        DriversLicense.NZRestricted to resourceProvider.driverLicenceRestricted,
        DriversLicense.NZLearner to resourceProvider.driverLicenceLearner,
        DriversLicense.Overseas to resourceProvider.driverLicenceOverseas,
    )

    private val purchaseTimeframeMap: Map<PurchaseTimeframe, String> = mapOf(
        PurchaseTimeframe.ASAP to resourceProvider.purchaseDateAsap,
        PurchaseTimeframe.Within1Month to resourceProvider.purchaseDateOneMonth,
        PurchaseTimeframe.Within3Months to resourceProvider.purchaseDateThreeMonths,
        PurchaseTimeframe.Unsure to resourceProvider.purchaseDateUnsure,
    )

    private val employmentMap: Map<CurrentEmploymentType, String> = mapOf(
        CurrentEmploymentType.FullTime to resourceProvider.employmentFull,
        CurrentEmploymentType.PartTime to resourceProvider.employmentPart,
        CurrentEmploymentType.SelfEmployed to resourceProvider.employmentSelf,
        CurrentEmploymentType.Casual to resourceProvider.employmentCasual,
        CurrentEmploymentType.Contractor to resourceProvider.employmentContract,
        CurrentEmploymentType.Unemployed to resourceProvider.employmentNone,
        CurrentEmploymentType.Pension to resourceProvider.employmentPension,
    )

    /**
     * The first argument is the term in years (months divided by 12), used as the plural quantity,
     * for example loanTerm(3, 36) for ThirtySixMonths.
     */
    private val loanTermMap: Map<LoanTerm, String> = mapOf(
        LoanTerm.TwelveMonths to resourceProvider.loanTerm(1, 12),
        LoanTerm.TwentyFourMonths to resourceProvider.loanTerm(2, 24),
        LoanTerm.ThirtySixMonths to resourceProvider.loanTerm(3, 36),
        LoanTerm.FortyEightMonths to resourceProvider.loanTerm(4, 48),
        LoanTerm.SixtyMonths to resourceProvider.loanTerm(5, 60),
    )

    /**
     * The keys are Doubles and are compared by exact equality, so a request with 12.5 finds no
     * label here and toUiState shows the 0% label instead.
     */
    private val endOfLoanPaymentMap: Map<Double, String> = mapOf(
        0.0 to resourceProvider.endOfLoanPayment(0),
        5.0 to resourceProvider.endOfLoanPayment(5),
        10.0 to resourceProvider.endOfLoanPayment(10),
        15.0 to resourceProvider.endOfLoanPayment(15),
        20.0 to resourceProvider.endOfLoanPayment(20),
        25.0 to resourceProvider.endOfLoanPayment(25),
        30.0 to resourceProvider.endOfLoanPayment(30),
        35.0 to resourceProvider.endOfLoanPayment(35),
        40.0 to resourceProvider.endOfLoanPayment(40),
        45.0 to resourceProvider.endOfLoanPayment(45),
        50.0 to resourceProvider.endOfLoanPayment(50),
    )

    /**
     * This is a member extension, so callers need the mapper in scope, for example through
     * with(mapper). listingId.toLong() throws on non-numeric text. A deposit that does not parse
     * becomes 0.0, an unmatched loan term falls back to SixtyMonths, and unmatched residency,
     * employment, licence or purchase-date labels (such as the "please select" text) become null.
     */
    fun DealerFinanceEnquiryViewModel.State.FormData.toDataObject(listingId: String): FinanceEnquiryRequest {
        return FinanceEnquiryRequest(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            listingId = listingId.toLong(),
            additionalDetails = additionalDetails.nullIfBlank(),
            deposit = deposit.toDoubleOrNull() ?: 0.0,
            endOfLoanPaymentPercentage = findKey(endOfLoanPaymentMap, endOfLoanPayment) ?: 0.0,
            loanType = LoanType.Personal,
            loanTerm = findKey(loanTermMap, loanTerm) ?: LoanTerm.SixtyMonths,
            residencyStatus = findKey(residencyMap, residencyStatus),
            currentEmploymentType = findKey(employmentMap, employmentType),
            driversLicense = findKey(driverLicenseMap, driverLicence),
            purchaseTimeframe = findKey(purchaseTimeframeMap, purchaseDate),
        )
    }

    /**
     * The deposit is rounded to a whole number, so 2499.6 shows as "2500". A loan term with no
     * label falls back to the 60-month text, and other missing choices show the "please select"
     * label, which is not part of any option list. A null additionalDetails becomes an empty
     * string.
     */
    fun toUiState(formData: FinanceEnquiryRequest): DealerFinanceEnquiryViewModel.State.FormData {
        return DealerFinanceEnquiryViewModel.State.FormData(
            firstName = formData.firstName,
            lastName = formData.lastName,
            phone = formData.phone,
            email = formData.email,
            deposit = formData.deposit.roundToInt().toString(),
            loanTerm = loanTermMap[formData.loanTerm] ?: resourceProvider.loanTerm(5, 60),
            loanTermOptions = loanTermMap.values.toList(),
            endOfLoanPayment = endOfLoanPaymentMap[formData.endOfLoanPaymentPercentage] ?: resourceProvider.endOfLoanPayment(0), // Default to 0%
            endOfLoanPaymentOptions = endOfLoanPaymentMap.values.toList(),
            residencyStatus = residencyMap[formData.residencyStatus] ?: resourceProvider.pleaseSelect,
            residencyStatusOptions = residencyMap.values.toList(),
            employmentType = employmentMap[formData.currentEmploymentType] ?: resourceProvider.pleaseSelect,
            employmentTypeOptions = employmentMap.values.toList(),
            driverLicence = driverLicenseMap[formData.driversLicense] ?: resourceProvider.pleaseSelect,
            driverLicenceOptions = driverLicenseMap.values.toList(),
            purchaseDate = purchaseTimeframeMap[formData.purchaseTimeframe] ?: resourceProvider.pleaseSelect,
            purchaseDateOptions = purchaseTimeframeMap.values.toList(),
            additionalDetails = formData.additionalDetails ?: "",
        )
    }

    /**
     * This is a linear scan that returns the first entry whose value equals the given one, or null
     * if none match.
     */
    private fun <K, V> findKey(
        map: Map<K, V>,
        value: V,
    ): K? = map.entries.find { it.value == value }?.key
}
